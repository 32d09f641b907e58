/*
 * Shows withdrawal requests as rows of a RecyclerView list. As a ListAdapter it keeps the
 * submitted list and uses the DiffUtil callback below to work out which rows changed between two
 * lists. Each row's view holder fills in the tracking code, the formatted amount, the status and a
 * Jalali date from DateUtils.
 */
package dev.lanlanex.r3p_marketing.presentation.wallet.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import dev.lanlanex.r3p_marketing.data.api.model.ResponseGetRequestWithdrawal
import dev.lanlanex.r3p_marketing.databinding.ItemRecyclerRequestWalletBinding
import dev.lanlanex.r3p_marketing.utils.DateUtils
import javax.inject.Inject

class RequestAdapter @Inject constructor() : ListAdapter<ResponseGetRequestWithdrawal.Result.WithdrawalRequest, RequestAdapter.RequestViewHolder>(
    object : DiffUtil.ItemCallback<ResponseGetRequestWithdrawal.Result.WithdrawalRequest>() {
        /**
         * Rows match by id, so an item whose id stays the same counts as the same row even if its
         * other fields change.
         */
        override fun areItemsTheSame(
            oldItem: ResponseGetRequestWithdrawal.Result.WithdrawalRequest,
            newItem: ResponseGetRequestWithdrawal.Result.WithdrawalRequest
        ): Boolean = oldItem.id == newItem.id

        /**
         * Compares with equals; when this is false for a matched id, the row is rebound in place
         * instead of being removed and inserted.
         */
        override fun areContentsTheSame(
            oldItem: ResponseGetRequestWithdrawal.Result.WithdrawalRequest,
            newItem: ResponseGetRequestWithdrawal.Result.WithdrawalRequest
        ): Boolean = oldItem == newItem
    }
) {
    inner class RequestViewHolder(val binding: ItemRecyclerRequestWalletBinding):RecyclerView.ViewHolder(binding.root){
        fun bindViews(item: ResponseGetRequestWithdrawal.Result.WithdrawalRequest) {
            binding.apply {
                tvNumberRequest.text =item.trackingCode
                // The grouping separator follows the default locale, e.g. 1500000 shows as
                // 1,500,000. An amount that is not a whole number is shown as sent.
                tvAmount.text = item.amount?.toLongOrNull()?.let { String.format("%,d", it) } ?: item.amount.orEmpty()
                tvState.text = item.status
                // A null or blank createdAt gives an empty date, and so does text DateUtils cannot
                // parse, because it returns an empty string then.
                val dateText = item.createdAt?.takeIf { it.isNotBlank() }
                    ?.let { DateUtils.convertIsoToJalali(it, withTime = false, persianDigits = true) }
                    ?: ""
                tvDate.text = dateText // This already converts to Jalali and Persian digits if pass true
            }
        }
    }
    

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RequestViewHolder {
       // attachToRoot is false because RecyclerView adds the row view itself.
       return RequestViewHolder(
           ItemRecyclerRequestWalletBinding.inflate(
               LayoutInflater.from(parent.context),
               parent,
               false
           ))
    }

    override fun onBindViewHolder(holder: RequestViewHolder, position: Int) {
        holder.bindViews(getItem(position))
    }

}
