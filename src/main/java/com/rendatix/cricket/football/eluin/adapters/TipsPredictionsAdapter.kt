/*
 * Lists match predictions in a RecyclerView, lets the host narrow them by team name, and sends
 * each tap either to a prediction detail screen or to the VIP screen. addAllPredictions fills both
 * a full copy and the shown list, and filter rebuilds the shown list from that copy. Rows marked
 * displayVIP show only a VIP overlay. The first tap of each kind sets a flag on the user info,
 * then writes it to Firebase and to SharedPref, choosing the winner or home flag by the adapter's
 * mode. The activity is cast to MainActivity, so it must be one.
 */
package com.rendatix.cricket.football.eluin.adapters

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.rendatix.cricket.football.eluin.Common
import com.rendatix.cricket.football.eluin.MainActivity
import com.rendatix.cricket.football.eluin.R
import com.rendatix.cricket.football.eluin.SharedPref
import com.rendatix.cricket.football.eluin.databinding.ItemTipsBinding
import com.rendatix.cricket.football.eluin.firebase.FirebaseDBHelper
import com.rendatix.cricket.football.eluin.fragments.PredictionsFragment
import com.rendatix.cricket.football.eluin.models.Prediction
import java.util.Locale

/**
 * Only true selects winner mode. Null acts like home mode for flags and navigation arguments, but
 * like winner mode for the live badge, since that check needs an explicit false.
 */
class TipsPredictionsAdapter(private val activity: FragmentActivity, isWinnerFragment: Boolean? = false) : RecyclerView.Adapter<TipsPredictionsAdapter.ViewHolder>() {

    /**
     * Rows currently shown. filter rebuilds this list.
     */
    private val list = arrayListOf<Prediction>()
    /**
     * Full set from the last addAllPredictions, which filter always starts from.
     */
    private val listTotal = arrayListOf<Prediction>()

    /**
     * Records the first VIP tap once per mode: if the matching flag is not already true, it is
     * set, pushed to Firebase, and saved as JSON locally.
     */
    private fun logEventInfo(context: Context) {
        val userInfo = Common.getUserinfo(context)
        if (isWinnerFragment == true) {
            if (userInfo?.vipVisitWinner != true) {
                userInfo?.vipVisitWinner = true
                FirebaseDBHelper().updateUserInfo(userInfo)
                val userJson = Common.gson.toJson(userInfo)
                SharedPref.setUserInfo(context, userJson)
            }
        } else {
            if (userInfo?.vipVisit != true) {
                userInfo?.vipVisit = true
                FirebaseDBHelper().updateUserInfo(userInfo)
                val userJson = Common.gson.toJson(userInfo)
                SharedPref.setUserInfo(context, userJson)
            }
        }
    }

    private fun showVIPFragment() {
        (activity as MainActivity).launchVIPFragment()
    }

    inner class ViewHolder(private val binding: ItemTipsBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Replaces fragment_container with a detail fragment and adds it to the back stack, so
         * Back returns to the list. Navigation always happens. The flag write after it runs only
         * the first time per mode, because the early returns skip it.
         */
        private fun showTipsBottomSheet(data: Prediction) {
            val fragment = PredictionsFragment()
            val bundle = Bundle()
            bundle.putBoolean("isWinner", isWinnerFragment == true)
            fragment.arguments = bundle
            fragment.setPredictionsData(data)
            activity.supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, fragment)
                .addToBackStack(null)
                .commit()

            // Reads the user info through the activity, unlike logEventInfo, which uses Common.
            val userInfo = (activity as MainActivity).getUserinfo()

            if (isWinnerFragment == true) {
                if (userInfo?.predictionWinnersPage == true) {
                    return
                } else {
                    userInfo?.predictionWinnersPage = true
                }
            } else {
                if (userInfo?.predictionHomePage == true) {
                    return
                } else {
                    userInfo?.predictionHomePage = true
                }
            }
            FirebaseDBHelper().updateUserInfo(userInfo)
            val userJson = Common.gson.toJson(userInfo)
            SharedPref.setUserInfo(activity, userJson)
        }

        fun bind(data: Prediction) {
            // Visibility is reset on every bind because holders are recycled. Without it, a row
            // reused after a VIP item would keep its content hidden.
            binding.viewVIP.root.visibility = View.GONE
            binding.llContent.visibility = View.VISIBLE

            if (data.displayVIP == true) {
                binding.viewVIP.root.visibility = View.VISIBLE
                binding.llContent.visibility = View.GONE
                // This return skips the text, the images and the tips listeners, so a VIP row
                // opens only the VIP screen.
                binding.root.setOnClickListener {
                    logEventInfo(it.context)
                    showVIPFragment()
                }
                return
            }
            binding.tvSeries.text = data.seriesName
            binding.tvTeam1.text = data.team1Name
            binding.tvTeam2.text = data.team2Name
            // Prefers the millisecond time converted to local time. When it is null, the raw
            // matchTime text is shown.
            data.matchTimeMillis?.let { matchTimeMillis ->
                val localTime = Common.getLocalTimeFromFirebase(matchTimeMillis)
                binding.tvMatchTime.text = localTime
            } ?: run {
                binding.tvMatchTime.text = data.matchTime
            }
            binding.tvStadiumName.text = data.stadium

            Common.loadImage(binding.imgSeries, data.seriesLogo)
            Common.loadImage(binding.team1Image, data.team1Logo)
            Common.loadImage(binding.team2Image, data.team2Logo)

            // Also reset for recycling. For example, with live == true, the badge shows only when
            // isWinnerFragment is exactly false.
            binding.imgLive.visibility = View.GONE
            if (isWinnerFragment == false && data.live == true) {
                binding.imgLive.visibility = View.VISIBLE
            }
            // Setting this replaces any VIP listener left on a recycled root. Both the row and the
            // tips button open the same screen.
            binding.root.setOnClickListener {
                showTipsBottomSheet(data)
            }
            binding.tvViewTips.setOnClickListener {
                showTipsBottomSheet(data)
            }
        }
    }

    /**
     * Replaces both lists, so any active filter is dropped and the full set is shown.
     */
    fun addAllPredictions(predictions: List<Prediction>) {
        list.clear()
        listTotal.clear()
        list.addAll(predictions)
        listTotal.addAll(predictions)
        notifyDataSetChanged()
    }

    fun filter(charText: String) {
        // Query and names are lowercased with the default locale, so "IND" matches a team named
        // "India".
        val charText = charText.lowercase(Locale.getDefault())
        list.clear()
        // An empty query restores every row from listTotal.
        if (charText.length == 0) {
            list.addAll(listTotal)
        } else {
            // A match is listed when either team name contains the query, so listTwo below only
            // runs when no match has it.
            val listOne = listTotal.filter { it.team1Name.lowercase(Locale.getDefault()).contains(charText) ||
                    it.team2Name.lowercase(Locale.getDefault()).contains(charText) }
            if (listOne.isNotEmpty()) {
                list.addAll(listOne)
            } else {
                val listTwo = listTotal.filter { it.team2Name.lowercase(Locale.getDefault()).contains(charText) }
                list.addAll(listTwo)
            }
        }
        notifyDataSetChanged()
    }

    /**
     * Keeps the constructor argument as a property for the members to read. It is assigned during
     * construction, before any method can run.
     */
    private val isWinnerFragment: Boolean? = isWinnerFragment
    override fun getItemCount() = list.size
    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(list[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemTipsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }
}
