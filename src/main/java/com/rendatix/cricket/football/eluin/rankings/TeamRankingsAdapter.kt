/*
 * Shows a fixed list of team rankings as RecyclerView rows. onCreateViewHolder inflates one
 * ItemTeamRankBinding per row, and onBindViewHolder passes the item at that position to
 * ViewHolder.bind, which fills in the name, rank, rating and flag image. The list is taken once in
 * the constructor and never changed here, so showing new data needs a new adapter.
 */
package com.rendatix.cricket.football.eluin.rankings

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rendatix.cricket.football.eluin.Common
import com.rendatix.cricket.football.eluin.databinding.ItemTeamRankBinding
import com.rendatix.cricket.football.eluin.models.TeamRankings

class TeamRankingsAdapter(private val itemList: List<TeamRankings>) :
    RecyclerView.Adapter<TeamRankingsAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemTeamRankBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(itemList[position])
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    inner class ViewHolder(private val binding: ItemTeamRankBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: TeamRankings) {
            // Any exception from these steps is swallowed. The row then keeps the fields set
            // before the throw, and later fields may still hold a recycled row's values.
            try {
                binding.tvTeamName.text = data.name
                binding.tvTeamRank.text = data.ranking.toString()
                binding.tvTeamRating.text = data.rating.toString()

                val logo = data.logo
                // With no logo, an empty url shows the error image rather than the recycled flag.
                Common.loadImage(binding.imgTeamFlag, logo.orEmpty())
            } catch (ignored: Exception) {

            }
        }
    }
}
