/*
 * Lists Offer entries in a RecyclerView. Each row shows a logo, a star rating, a title and a
 * message, and tapping the row opens the offer's siteLink in a browser. Rows are created through
 * view binding and filled in ViewHolder.bind.
 */
package com.rendatix.cricket.football.eluin.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rendatix.cricket.football.eluin.Common
import com.rendatix.cricket.football.eluin.databinding.ItemOfferBinding
import com.rendatix.cricket.football.eluin.listeners.OfferClick
import com.rendatix.cricket.football.eluin.models.Offer

class OffersAdapter(
    private val itemList: List<Offer>,
    private val offerClick: OfferClick? = null
) :
    RecyclerView.Adapter<OffersAdapter.ViewHolder>() {
    inner class ViewHolder(private val binding: ItemOfferBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(data: Offer) {
            try {


                // A null logo or rating leaves that view untouched, so a recycled row can keep the
                // previous offer's image or stars.
                data.logo?.let {
                    Common.loadImage(binding.imgSite, it)
                }


                data.rating?.let {
                    // The rating is converted with toFloat() because the rating bar takes a Float.
                    binding.rating.rating = it.toFloat()
                }


                binding.tvOfferTitle.text = data.offerTitle

                binding.tvOfferDescription.text = data.offerMessage


                // With a null siteLink, the tap does nothing.
                binding.root.setOnClickListener {
                    data.siteLink?.let {
                        Common.openUrlInOtherBrowser(binding.root.context, it)
                    }

                }


            } catch (e: Exception) {
            }
        }

    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemOfferBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = itemList[position]
        holder.bind(data)
    }
}
