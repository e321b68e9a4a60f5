/*
 * Fills a RecyclerView with PremiumInfo entries, one row per entry, showing only its title. Rows
 * are inflated via view binding in onCreateViewHolder and filled in bind, and any exception during
 * binding is silently ignored.
 */
package com.rendatix.cricket.football.eluin.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rendatix.cricket.football.eluin.databinding.ItemVipInfoBinding
import com.rendatix.cricket.football.eluin.models.PremiumInfo

class PremiumInfoAdapter(private val itemList: List<PremiumInfo>) :
    RecyclerView.Adapter<PremiumInfoAdapter.ViewHolder>() {
    inner class ViewHolder(private val binding: ItemVipInfoBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(data: PremiumInfo) {
            try {


                binding.tvTitle.text = data.title


            } catch (e: Exception) {
            }
        }

    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemVipInfoBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    /**
     * position comes from RecyclerView and stays in 0 until itemList.size because getItemCount
     * returns the list size. The list is not copied, so changing it without notifying the adapter
     * can break that range.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = itemList[position]
        holder.bind(data)
    }
}
