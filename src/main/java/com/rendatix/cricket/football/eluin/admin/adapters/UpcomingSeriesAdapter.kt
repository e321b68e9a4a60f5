/*
 * Shows a fixed list of scheduled series, each with a banner image, series name, and scheduled
 * dates. A tap on a row hands that row's ScheduleMatch to the OnMatchScheduleClick callback passed
 * in at construction. The adapter itself does nothing with the tap.
 */
package com.rendatix.cricket.football.eluin.admin.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rendatix.cricket.football.eluin.Common
import com.rendatix.cricket.football.eluin.databinding.ItemUpcomingSeriesBinding
import com.rendatix.cricket.football.eluin.listeners.OnMatchScheduleClick
import com.rendatix.cricket.football.eluin.models.ScheduleMatch

class UpcomingSeriesAdapter(
    private val itemList: List<ScheduleMatch>,
    private val onClick: OnMatchScheduleClick
) : RecyclerView.Adapter<UpcomingSeriesAdapter.ViewHolder>() {

    inner class ViewHolder(private val binding: ItemUpcomingSeriesBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(data: ScheduleMatch) {
            try {
                // No image load is started when url is null.
                data.url?.let { Common.loadImage(binding.imgSeriesBanner, it) }
                binding.tvSeriesName.text = data.seriesName
                binding.tvScheduleDate.text = data.datesScheduled

                binding.root.setOnClickListener {
                    // The callback receives the data object captured at this bind. That object is
                    // the item at the bound position.
                    onClick.click(data)
                }
            } catch (e: Exception) {
            }
        }
    }

    override fun getItemCount(): Int = itemList.size

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        val item = itemList[position]
        holder.bind(item)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder =
        ViewHolder(ItemUpcomingSeriesBinding.inflate(LayoutInflater.from(parent.context), parent, false))
}
