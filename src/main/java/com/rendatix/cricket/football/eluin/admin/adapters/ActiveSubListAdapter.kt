/*
 * A RecyclerView adapter that lists subscription records using the VipDetails row layout. addList
 * swaps in a new set of records and redraws every row. Each row shows the type, the amount and the
 * start and end dates, with dates passed through Common.getLocalTimeFromFirebase. Tapping a row
 * hands its record to the optional SubscriptionClick.
 */
package com.rendatix.cricket.football.eluin.admin.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rendatix.cricket.football.eluin.Common
import com.rendatix.cricket.football.eluin.databinding.VipDetailsBinding
import com.rendatix.cricket.football.eluin.listeners.SubscriptionClick
import com.rendatix.cricket.football.eluin.models.SubscriptionInfo

class ActiveSubListAdapter(private val subClick:SubscriptionClick?=null): RecyclerView.Adapter<ActiveSubListAdapter.ViewHolder>()  {
    private val activeSubList = mutableListOf<SubscriptionInfo>()

    /**
     * Copies the items into the adapter's own list, so later changes to the caller's list have no
     * effect until the next addList. notifyDataSetChanged redraws all rows, because no per-item
     * diff is computed.
     */
    fun addList(activeSubs: List<SubscriptionInfo>) {
        activeSubList.clear()
        activeSubList.addAll(activeSubs)
        notifyDataSetChanged()
    }


    override fun getItemCount(): Int {
        return activeSubList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(activeSubList[position]);
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            VipDetailsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(private val binding: VipDetailsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(subscriptionInfo: SubscriptionInfo) {
            try {

                // These views are made visible on every bind, because a row view can be recycled
                // for any record.
                binding.tvAmount.visibility = View.VISIBLE
                binding.viewLine.visibility=View.VISIBLE
                binding.tvPlanType.text = "Type: ${subscriptionInfo.type}"
                binding.tvAmount.text = "Amount: ${subscriptionInfo.amount}"
                // A null startDate makes let yield null, and the template then prints the text
                // "Start Date: null". The same applies to endDate below.
                binding.tvPlanStartDate.text = "Start Date: ${subscriptionInfo.startDate?.let {
                    Common.getLocalTimeFromFirebase(
                        it
                    )
                }}"
                binding.tvPlanEndDate.text ="End Date: ${subscriptionInfo.endDate?.let { Common.getLocalTimeFromFirebase(it) }}"
                // The listener captures the record bound in this call, so a recycled row always
                // reports its current record. If subClick is null, taps do nothing.
                binding.root.setOnClickListener {
                    subClick?.onSubClick(subscriptionInfo)
                }
            } catch (_: Exception) {
            }
        }
    }
}
