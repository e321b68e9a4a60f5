/*
 * Shows prediction Stats as question and answer rows. Each answer is replaced by a VIP message
 * unless the user is premium, the list is for a winner, or the stat is free. This is decided per
 * row in bind, which reads the premium status from the hosting MainActivity on every bind.
 */
package com.rendatix.cricket.football.eluin.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.rendatix.cricket.football.eluin.MainActivity
import com.rendatix.cricket.football.eluin.databinding.ItemPredictionBinding
import com.rendatix.cricket.football.eluin.models.Stats

class PredictionsDetailsAdapter(
    private val itemList: List<Stats>,
    private val activity: FragmentActivity?,
    private val isWinner: Boolean?
) :
    RecyclerView.Adapter<PredictionsDetailsAdapter.ViewHolder>() {
    inner class ViewHolder(private val binding: ItemPredictionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(data: Stats) {
            try {


                binding.tvQuestion.text = data.question


                // activity must be a MainActivity. If it is null or of another type, the cast
                // throws and the catch swallows it. The answer then keeps whatever text the
                // recycled row had, and the isFree check below is skipped.
                if ((activity as MainActivity).checkPremiumStatus() || isWinner == true) {
                    binding.tvAnswer.text = data.answer
                } else {
                    binding.tvAnswer.text = "Buy VIP to see this"
                }

                // This check runs after the premium check, so a free stat overrides the VIP
                // message. For example, with a non-premium user, isWinner false and isFree true,
                // the answer is shown.
                if (data.isFree == true) {
                    binding.tvAnswer.text = data.answer
                }


            } catch (e: Exception) {
            }
        }

    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemPredictionBinding.inflate(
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
