/*
 * Slider adapter for ScheduleMatch items. Each page loads the match's url image with Glide, and a
 * tap hands that match to the hosting MainActivity's loadMatchScheduleFragment. The activity
 * passed in must be a MainActivity, because the click handler casts it without checking.
 */
package com.rendatix.cricket.football.eluin.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.smarteist.autoimageslider.SliderViewAdapter
import com.rendatix.cricket.football.eluin.MainActivity
import com.rendatix.cricket.football.eluin.R
import com.rendatix.cricket.football.eluin.models.ScheduleMatch

class MatchScheduleSliderAdapter(
    private val sliderList: List<ScheduleMatch>,
    private val activity: Activity
) : SliderViewAdapter<MatchScheduleSliderAdapter.SliderViewHolder>() {


    override fun getCount() = sliderList.size

    override fun onCreateViewHolder(parent: ViewGroup?): SliderViewHolder {


        // The !! throws if parent is null, and the null root means the item's layout params are
        // not resolved against a parent.
        return SliderViewHolder(

            LayoutInflater.from(parent!!.context).inflate(
                R.layout.item_home_schedule_slider,
                null
            )
        )
    }

    override fun onBindViewHolder(viewHolder: SliderViewHolder?, position: Int) {


        val match = sliderList[position]


        viewHolder?.sliderIV?.let {
            Glide.with(it)
                .load(match.url)
                .fitCenter()
                .into(it)
        }




        viewHolder?.itemView?.setOnClickListener {
            // An activity of any other type makes this cast throw ClassCastException on the tap.
            val mainActivity = activity as MainActivity
            mainActivity.loadMatchScheduleFragment(match)
        }


    }


    class SliderViewHolder(itemView: View) :
        SliderViewAdapter.ViewHolder(itemView) {
        val sliderIV: ImageView = itemView.findViewById(R.id.imgSlider)
    }


}
