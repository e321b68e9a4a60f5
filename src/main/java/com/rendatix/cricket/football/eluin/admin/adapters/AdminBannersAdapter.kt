/*
 * A RecyclerView adapter for the admin banner list. addList replaces all items. Each row loads its
 * banner image and offers edit and delete buttons. Edit goes straight to the BannerEdit listener,
 * while delete first asks for confirmation and then reports only the row position to the optional
 * DeleteBanner listener. The adapter never removes items itself, so the caller must reload the
 * list after a delete.
 */
package com.rendatix.cricket.football.eluin.admin.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rendatix.cricket.football.eluin.Common
import com.rendatix.cricket.football.eluin.databinding.ItemAdminBannerBinding
import com.rendatix.cricket.football.eluin.listeners.BannerEdit
import com.rendatix.cricket.football.eluin.listeners.DeleteBanner
import com.rendatix.cricket.football.eluin.models.Banner

class AdminBannersAdapter(private val bannerEdit: BannerEdit, private val onDeleteData: DeleteBanner?=null): RecyclerView.Adapter<AdminBannersAdapter.ViewHolder>()  {
    private val bannersList = mutableListOf<Banner>()

    /**
     * The "yes" action forwards the position captured at tap time. The empty trailing lambda is
     * the "no" action, which just closes the dialog.
     */
    private fun showAlert(position: Int, context: Context) {
        Common.showYesNoAlertDialog(context, "Confirm ?",
            "Are you sure you want to Delete ?",
            {
               onDeleteData?.onDelete(position)
            }) {

        }
    }

    /**
     * Clears the list and refills it, then redraws every row.
     */
    fun addList(banners: List<Banner>, isPredictions:Boolean?=false) {
        bannersList.clear()
        bannersList.addAll(banners)
        notifyDataSetChanged()
    }


    override fun getItemCount(): Int {
        return bannersList.size
    }
    /**
     * Returns the adapter's own mutable list behind a read-only type, so it reflects any later
     * addList.
     */
    fun getListInfo():List<Banner>{
        return bannersList;
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(bannersList[position]);
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemAdminBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(private val binding: ItemAdminBannerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(banner: Banner) {
            try {

                // The image loads only when the banner has a url.
                banner.url?.let {
                    Common.loadImage(binding.imgSlider,it);
                }
                // adapterPosition is read at click time rather than bind time, so the listener
                // reports the row's current position.
                binding.btnEdit.setOnClickListener {
                    bannerEdit.onEdit(banner,adapterPosition)
                }
                binding.btnDelete.setOnClickListener {
                    showAlert(adapterPosition,it.context)
                }
            } catch (_: Exception) {
            }
        }
    }
}
