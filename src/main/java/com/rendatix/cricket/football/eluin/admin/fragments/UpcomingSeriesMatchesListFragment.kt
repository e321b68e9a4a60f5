/*
 * Loads the match schedule list through FirebaseDBHelper as soon as the view is created, sorts it
 * by priority and shows it in a RecyclerView. Each row click is passed to openScheduleFragment
 * through an OnMatchScheduleClick listener.
 */
package com.rendatix.cricket.football.eluin.admin.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.rendatix.cricket.football.eluin.admin.adapters.UpcomingSeriesAdapter
import com.rendatix.cricket.football.eluin.databinding.FragmentUpcomingSeriesMatchesListBinding
import com.rendatix.cricket.football.eluin.firebase.FirebaseDBHelper
import com.rendatix.cricket.football.eluin.listeners.FetchMatchSchedules
import com.rendatix.cricket.football.eluin.listeners.OnMatchScheduleClick
import com.rendatix.cricket.football.eluin.models.ScheduleMatch

class UpcomingSeriesMatchesListFragment: Fragment() {
    lateinit var binding: FragmentUpcomingSeriesMatchesListBinding

    private fun fetchUpcomingSeries() {
        binding.progressBar.visibility = View.VISIBLE
        FirebaseDBHelper().getMatchScheduleList(object : FetchMatchSchedules{
            override fun onMatchSchedule(scheduleList: List<ScheduleMatch>) {
                binding.progressBar.visibility = View.GONE
                // sortedBy sorts in ascending order and keeps ties in their fetched order. For
                // example, priorities 3, 1, 2 show as 1, 2, 3.
                setMatchScheduleData(scheduleList.sortedBy { it.priority })

            }

        })
    }

    // Clicking a scheduled match currently does nothing
    private fun openScheduleFragment(scheduleMatch: ScheduleMatch) {
    }

    private fun setMatchScheduleData(listSeries: List<ScheduleMatch>) {
        // A new adapter is built from the sorted list on every call and replaces the one already
        // attached.
        val upcomingSeriesAdapter = UpcomingSeriesAdapter(listSeries, object : OnMatchScheduleClick{
            override fun click(scheduleMatch: ScheduleMatch) {
                openScheduleFragment(scheduleMatch)
            }

        })
        binding.rvUpcomingSeries.adapter = upcomingSeriesAdapter
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding must be assigned here, before onViewCreated starts the fetch whose callback
        // reads it.
        binding = FragmentUpcomingSeriesMatchesListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fetchUpcomingSeries()
    }

}
