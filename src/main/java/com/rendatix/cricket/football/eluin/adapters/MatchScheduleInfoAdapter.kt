/*
 * Binds a list of ScheduleMatchInfo entries to RecyclerView rows showing the match name, local
 * time, two team names and two team logos. Each row is inflated through view binding in
 * onCreateViewHolder and filled by ViewHolder.bind. Any exception during binding is swallowed,
 * which leaves the row filled only up to the failing step.
 */
package com.rendatix.cricket.football.eluin.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rendatix.cricket.football.eluin.Common
import com.rendatix.cricket.football.eluin.databinding.ItemMatchScheduleInfoBinding
import com.rendatix.cricket.football.eluin.models.ScheduleMatchInfo

class MatchScheduleInfoAdapter(private val itemList: List<ScheduleMatchInfo>) :
    RecyclerView.Adapter<MatchScheduleInfoAdapter.ViewHolder>() {
    inner class ViewHolder(private val binding: ItemMatchScheduleInfoBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(data: ScheduleMatchInfo) {
            try {

                binding.tvMatchInfo.text = data.matchName


                // A null scheduleTime sets the text to null, which clears a time left over from a
                // recycled row. Otherwise Common.getLocalTimeFromFirebase formats the timestamp.
                binding.tvMatchTime.text = data.scheduleTime?.let { Common.getLocalTimeFromFirebase(it) }

                binding.tvTeam1.text = data.team1

                binding.tvTeam2.text = data.team2

                // A null logo loads an empty url, which shows the error image in place of the
                // previous row's logo.
                Common.loadImage(binding.imgTeam1, data.team1Logo.orEmpty())

                Common.loadImage(binding.imgTeam2, data.team2Logo.orEmpty())


            } catch (e: Exception) {
            }
        }

    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToParent is false because RecyclerView adds the row view to the list itself.
        val binding = ItemMatchScheduleInfoBinding.inflate(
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
