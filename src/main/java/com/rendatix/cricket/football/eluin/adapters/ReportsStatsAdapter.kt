/*
 * Shows a fixed list of Stats rows in a RecyclerView, each row pairing a question with its answer.
 * The list is taken once at construction, and the row count follows its size.
 */
package com.rendatix.cricket.football.eluin.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rendatix.cricket.football.eluin.databinding.ItemReportsStatsBinding
import com.rendatix.cricket.football.eluin.models.Stats

class ReportsStatsAdapter(private val itemList: List<Stats>) : RecyclerView.Adapter<ReportsStatsAdapter.ViewHolder>() {

    inner class ViewHolder(private val binding: ItemReportsStatsBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Copies both texts onto the row, overwriting whatever a recycled holder showed before. An
         * exception raised while setting the text is caught and dropped.
         */
        fun bind(data: Stats) = try {
            binding.tvQuestion.text = data.question
            binding.tvAnswer.text = data.answer
        } catch (e: Exception) {
        }
    }

    override fun getItemCount() = itemList.size
    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(itemList[position])
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(ItemReportsStatsBinding.inflate(LayoutInflater.from(parent.context), parent, false))
}
