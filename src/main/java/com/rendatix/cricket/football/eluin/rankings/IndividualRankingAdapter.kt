/*
 * Shows a fixed list of ranking entries in a RecyclerView, one row per entry, filled from a name,
 * rank, rating and optional logo. onCreateViewHolder inflates a row binding, and onBindViewHolder
 * looks up the entry by position and hands it to the holder's bind. bind writes those fields into
 * the row's views.
 */
package com.rendatix.cricket.football.eluin.rankings

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rendatix.cricket.football.eluin.Common
import com.rendatix.cricket.football.eluin.databinding.ItemIndiviualRankBinding
import com.rendatix.cricket.football.eluin.models.TeamRankings

class IndividualRankingAdapter(private val itemList: List<TeamRankings>) :
    RecyclerView.Adapter<IndividualRankingAdapter.ViewHolder>() {

    inner class ViewHolder(private val binding: ItemIndiviualRankBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(data: TeamRankings) {
            // Any exception while filling the row is swallowed, so a bad entry leaves the row
            // partly filled instead of crashing the list.
            try {
                binding.tvTeamName.setText(data.name)
                binding.tvTeamRank.setText("${data.ranking}")
                binding.tvTeamRating.setText("${data.rating}")

                // The image loader is called only when the logo is non-null.
                data.logo?.apply {
                    Common.loadImage(binding.imgTeamFlag, this)
                }
            } catch (_: Exception) {
            }
        }
    }

    override fun getItemCount() = itemList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = itemList[position]
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemIndiviualRankBinding = ItemIndiviualRankBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }
}
