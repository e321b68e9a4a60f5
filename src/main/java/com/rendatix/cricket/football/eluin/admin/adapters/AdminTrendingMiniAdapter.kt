/*
 * Lists trending items for the admin, each with a title, a description, an optional image, a
 * delete button and a divider. Tapping a row hands the item to the hosting AdminActivity to open
 * its details. Delete first asks for confirmation, then calls FirebaseDBHelper.deleteTrending and
 * passes the result to the optional deleteData listener.
 */
package com.rendatix.cricket.football.eluin.admin.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.rendatix.cricket.football.eluin.Common
import com.rendatix.cricket.football.eluin.admin.AdminActivity
import com.rendatix.cricket.football.eluin.databinding.ItemTrendingListBinding
import com.rendatix.cricket.football.eluin.firebase.FirebaseDBHelper
import com.rendatix.cricket.football.eluin.listeners.DeleteData
import com.rendatix.cricket.football.eluin.models.Trending

/**
 * activity must be an AdminActivity, or the cast in launchTrendingDetails throws when a row is
 * tapped.
 */
class AdminTrendingMiniAdapter(
    private val activity: FragmentActivity,
    val deleteData: DeleteData? = null
) :
    RecyclerView.Adapter<AdminTrendingMiniAdapter.ViewHolder>() {

    private var trendingList: ArrayList<Trending> = ArrayList()

    /**
     * Appends rather than replacing, so passing the same list twice shows every item twice.
     */
    fun addAllTrending(trendings: List<Trending>) {
        trendingList.addAll(trendings)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return trendingList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(trendingList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemTrendingListBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    inner class ViewHolder(private val binding: ItemTrendingListBinding) : RecyclerView.ViewHolder(binding.root) {

        private fun launchTrendingDetails(data: Trending) {

            (activity as AdminActivity).launchTrendingDetails(data)

        }

        fun bind(data: Trending) {

            binding.tvTitle.text = data.title
            binding.tvDescription.text = data.description
            binding.btnDelete.visibility = View.VISIBLE

            // When image is null, loading is skipped.
            data.image?.let {
                Common.loadImage(binding.img, it)
            }

            binding.root.setOnClickListener {
                launchTrendingDetails(data)
            }

            binding.btnDelete.setOnClickListener {
                showAlert(data, it.context)
            }

            // The divider is hidden only on the last row. For example, with 3 items the row at
            // position 2 hides it. notifyDataSetChanged in addAllTrending rebinds rows, so the
            // earlier last row shows its divider again.
            binding.viewLine.visibility = View.VISIBLE
            if (adapterPosition == trendingList.size - 1) {
                binding.viewLine.visibility = View.GONE
            }


        }
    }

    private fun showAlert(data: Trending, context: Context) {

        // The list is not changed here; the row stays until the owner reacts to deleteData.
        Common.showYesNoAlertDialog(context,
            "Confirm ?",
            "Are you sure you want to Delete ?",
            onYesClicked = {
                FirebaseDBHelper().deleteTrending(data.id.toString(), object : DeleteData {
                    override fun onDelete(success: Boolean) {
                        // With no deleteData supplied, the delete result is dropped.
                        deleteData?.onDelete(success)
                    }
                })
            },
            onNoClicked = {}
        )

    }
}
