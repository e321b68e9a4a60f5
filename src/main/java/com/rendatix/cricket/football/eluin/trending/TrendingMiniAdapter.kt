/*
 * Shows Trending items in a RecyclerView in one of two layouts, chosen by isMini: compact home
 * rows when true, full list rows when false. Items are appended through addAllTrending, and each
 * bind fills the title, description and image, and hides the divider on the last row. Tapping a
 * compact row opens TrendingListActivity, with ad and premium extras taken from the hosting
 * MainActivity. Tapping a list row hands the item to the hosting TrendingListActivity. The same
 * isMini test must choose the binding type in onCreateViewHolder and the matching cast in bind.
 */
package com.rendatix.cricket.football.eluin.trending

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.rendatix.cricket.football.eluin.Common
import com.rendatix.cricket.football.eluin.MainActivity
import com.rendatix.cricket.football.eluin.databinding.ItemTrendingHomeBinding
import com.rendatix.cricket.football.eluin.databinding.ItemTrendingListBinding
import com.rendatix.cricket.football.eluin.models.Trending
import java.io.Serializable

class TrendingMiniAdapter(
    private val activity: FragmentActivity,
    private val isMini: Boolean? = true
) : RecyclerView.Adapter<TrendingMiniAdapter.ViewHolder>() {
    /**
     * Only grows: addAllTrending appends and nothing here removes items.
     */
    private val trendingList: MutableList<Trending> = mutableListOf()

    fun addAllTrending(trendings: List<Trending>) {
        trendingList.addAll(trendings)
        // A full refresh is needed because appending changes which row is last. With 3 items plus
        // 2 more, row 2 must be rebound so that its divider shows again.
        notifyDataSetChanged()
    }

    override fun getItemCount() = trendingList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(trendingList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val binding: ViewBinding
        // Only an explicit false selects the list layout, which bind then expects through its else
        // branch.
        if (isMini == false) {
            binding =
                ItemTrendingListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        } else {
            binding =
                ItemTrendingHomeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        }
        return ViewHolder(binding)
    }

    /**
     * Keeps the binding as the ViewBinding supertype, and bind casts it back using the same isMini
     * test that created it.
     */
    inner class ViewHolder(private val binding: ViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: Trending) {
            if (isMini == true) {
                binding as ItemTrendingHomeBinding
                binding.tvTitle.text = data.title
                binding.tvDescription.text = data.description
                data.image?.let { Common.loadImage(binding.img, it) }
                binding.root.setOnClickListener {
                    launchTrendingList(data)
                }
                // Reset to visible first because holders are recycled, and a holder that once
                // showed the last row would otherwise keep its divider hidden. With 5 items, only
                // position 4 hides it.
                binding.viewLine.visibility = View.VISIBLE
                if (adapterPosition == trendingList.size - 1) {
                    binding.viewLine.visibility = View.GONE
                }

            } else {
                binding as ItemTrendingListBinding
                binding.tvTitle.text = data.title
                binding.tvDescription.text = data.description
                data.image?.let { Common.loadImage(binding.img, it) }
                binding.root.setOnClickListener {
                    launchTrendingList(data)
                }
                binding.viewLine.visibility = View.VISIBLE
                if (adapterPosition == trendingList.size - 1) {
                    binding.viewLine.visibility = View.GONE
                }
            }
        }

        private fun launchTrendingList(data: Trending) {
            // Compact mode requires the host to be a MainActivity, while list mode requires a
            // TrendingListActivity, because each branch casts activity.
            if (isMini == true) {
                val intent =
                    Intent(activity, TrendingListActivity::class.java)
                intent.putExtra(
                    "isShowAds",
                    (activity as MainActivity).cautionInfo?.showAds as Serializable?
                )
                intent.putExtra("isPremium", activity.checkPremiumStatus())
                activity.startActivity(intent)
            } else {
                (activity as TrendingListActivity).launchTrendingDetails(data)
            }

        }
    }


}
