package dev.lanlanex.r3p_marketing.presentation.dashboard.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import dev.lanlanex.r3p_marketing.data.api.model.ResponseGetDataReceipts
import dev.lanlanex.r3p_marketing.databinding.ItemRecyclerReceiptDashboardBinding
import dev.lanlanex.r3p_marketing.utils.DateUtils

import javax.inject.Inject

class ReceiptDashboardAdapter @Inject constructor() :
    ListAdapter<ResponseGetDataReceipts.Receipt, ReceiptDashboardAdapter.ReceiptDashboardViewHolder>(
        object : DiffUtil.ItemCallback<ResponseGetDataReceipts.Receipt>() {
            override fun areItemsTheSame(
                oldItem: ResponseGetDataReceipts.Receipt,
                newItem: ResponseGetDataReceipts.Receipt
            ): Boolean = oldItem.id == newItem.id

            override fun areContentsTheSame(
                oldItem: ResponseGetDataReceipts.Receipt,
                newItem: ResponseGetDataReceipts.Receipt
            ): Boolean = oldItem == newItem
        }
    ) {

    inner class ReceiptDashboardViewHolder(private val binding: ItemRecyclerReceiptDashboardBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindViews(item: ResponseGetDataReceipts.Receipt) {
            with(binding) {
                tvNameRestaurant.text = item.restaurantName
                tvAmount.text = String.format("%,d", item.amount?.toLongOrNull())
                tvDate.text =
                    if (!item.createdAt.isNullOrBlank())
                        DateUtils.convertIsoToJalali(
                            item.createdAt,
                            withTime = false,
                            persianDigits = true
                        )
                    else ""
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ReceiptDashboardViewHolder {
        return ReceiptDashboardViewHolder(
            ItemRecyclerReceiptDashboardBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ReceiptDashboardViewHolder, position: Int) {
        holder.bindViews(getItem(position))
    }
}
