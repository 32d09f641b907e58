/*
 * Shows the invited restaurants from the dashboard response as list rows, each with a name, a
 * status label in its own colour and a Jalali registration date. New lists reach it through
 * ListAdapter's submitList, and DiffUtil compares them with the old list off the main thread so
 * only changed rows are rebound. onCreateViewHolder inflates a row binding, and onBindViewHolder
 * takes the item at that position and hands it to the holder's bindViews, which fills in the row's
 * views.
 */
package dev.lanlanex.r3p_marketing.presentation.dashboard.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import dev.lanlanex.r3p_marketing.R
import dev.lanlanex.r3p_marketing.data.api.model.ResponseGetDataDashboard
import dev.lanlanex.r3p_marketing.databinding.ItemRecyclerRestaurantDashboardBinding
import dev.lanlanex.r3p_marketing.presentation.dashboard.StatusRequest
import dev.lanlanex.r3p_marketing.utils.DateUtils

import javax.inject.Inject

class RestaurantDashboardAdapter @Inject constructor() :
    ListAdapter<ResponseGetDataDashboard.Result.InvitedRestaurant, RestaurantDashboardAdapter.RestaurantDashboardViewHolder>(
        object :
            DiffUtil.ItemCallback<ResponseGetDataDashboard.Result.InvitedRestaurant>() {
            /**
             * Rows are matched by id, so a restaurant whose other fields change keeps its row and
             * is rebound rather than removed and inserted again.
             */
            override fun areItemsTheSame(
                oldItem: ResponseGetDataDashboard.Result.InvitedRestaurant,
                newItem: ResponseGetDataDashboard.Result.InvitedRestaurant
            ): Boolean =
                oldItem.id == newItem.id


            /**
             * Uses the model's equals to decide whether a row with the same id must be rebound to
             * show new data.
             */
            override fun areContentsTheSame(
                oldItem: ResponseGetDataDashboard.Result.InvitedRestaurant,
                newItem: ResponseGetDataDashboard.Result.InvitedRestaurant
            ): Boolean = oldItem == newItem

        }
    ) {

    inner class RestaurantDashboardViewHolder(private val binding: ItemRecyclerRestaurantDashboardBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Runs on every bind and sets the name, status and date texts, so text left by the
         * previous item of a recycled row is replaced.
         */
        fun bindViews(item: ResponseGetDataDashboard.Result.InvitedRestaurant) {
            with(binding) {
                tvNameRestaurant.text = item.name
                // Matching is case-sensitive and covers these four strings; "paid" reuses the
                // approved colour. Any other status clears the label a recycled row may still hold.
                when (item.status) {
                    "approved" -> {
                        tvState.text = StatusRequest.approved.statusFa

                        tvState.setTextColor(
                            ContextCompat.getColor(
                                root.context,
                                R.color.text_state_approved_item_dashboard_page
                            )
                        )
                    }

                    "paid" -> {
                        tvState.text = StatusRequest.paid.statusFa

                        tvState.setTextColor(
                            ContextCompat.getColor(
                                root.context,
                                R.color.text_state_approved_item_dashboard_page
                            )
                        )
                    }

                    "rejected" -> {
                        tvState.text = StatusRequest.rejected.statusFa

                        tvState.setTextColor(
                            ContextCompat.getColor(
                                root.context,
                                R.color.text_state_reject_item_dashboard_page
                            )
                        )
                    }

                    "pending" -> {
                        tvState.text = StatusRequest.pending.statusFa

                        tvState.setTextColor(
                            ContextCompat.getColor(
                                root.context,
                                R.color.text_state_pending_item_dashboard_page
                            )
                        )
                    }

                    else -> tvState.text = ""
                }
                // A null or blank date shows empty text. Otherwise the ISO string is converted to
                // a Jalali date without the time part and with Persian digits. The null check also
                // lets the value be passed as a non-null string.
                tvDate.text =
                    if (!item.registrationDate.isNullOrBlank())
                        DateUtils.convertIsoToJalali(
                            item.registrationDate,
                            withTime = false,
                            persianDigits = true
                        )
                    else ""
            }
        }
    }


    // attachToParent is false because RecyclerView attaches the row itself. The parent is still
    // passed so the layout params of the row's root are resolved against it.
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RestaurantDashboardViewHolder {
        return RestaurantDashboardViewHolder(
            ItemRecyclerRestaurantDashboardBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    // getItem reads from the list the adapter's differ currently holds, so the position always
    // refers to the latest submitted list.
    override fun onBindViewHolder(holder: RestaurantDashboardViewHolder, position: Int) {
        holder.bindViews(getItem(position))
    }
}
