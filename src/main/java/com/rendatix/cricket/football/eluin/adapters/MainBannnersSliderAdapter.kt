/*
 * Feeds a list of Banner items to an auto image slider. Each page loads the banner's url with
 * Glide, and a tap opens its affLink through Common.openUrlInOtherBrowser. The page count equals
 * the list size, and each position indexes straight into the list.
 */
package com.rendatix.cricket.football.eluin.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.smarteist.autoimageslider.SliderViewAdapter
import com.rendatix.cricket.football.eluin.Common
import com.rendatix.cricket.football.eluin.R
import com.rendatix.cricket.football.eluin.models.Banner

class MainBannnersSliderAdapter(private val sliderList: List<Banner>) :
    SliderViewAdapter<MainBannnersSliderAdapter.SliderViewHolder>() {


    override fun getCount() = sliderList.size

    override fun onCreateViewHolder(parent: ViewGroup?): SliderViewHolder {


        // The item is inflated with a null root, so the layout params of its root view are not
        // resolved against a parent. The !! throws if the slider passes a null parent.
        return SliderViewHolder(

            LayoutInflater.from(parent!!.context).inflate(
                R.layout.item_home_main_slider,
                null
            )
        )
    }

    override fun onBindViewHolder(viewHolder: SliderViewHolder?, position: Int) {


        val banner = sliderList[position]


        viewHolder?.sliderIV?.let {
            Glide.with(it)
                .load(banner.url)
                .fitCenter()
                .into(it)
        }




        viewHolder?.itemView?.setOnClickListener {

            // When affLink is null or empty, the listener is still set but the tap does nothing.
            if (!banner.affLink.isNullOrEmpty()) {
                Common.openUrlInOtherBrowser(it.context, banner.affLink)
            }

        }


    }


    class SliderViewHolder(itemView: View) :
        SliderViewAdapter.ViewHolder(itemView) {
        val sliderIV: ImageView = itemView.findViewById(R.id.imgSlider)
    }


}
