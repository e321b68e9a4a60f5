/*
 * Shows the trending entries for an admin, with a back arrow, a heading and a button that asks
 * AdminActivity to open the screen for a new entry. onViewCreated sets the heading and the
 * listeners first, then calls fetchTrendingList, which shows the spinner and asks FirebaseDBHelper
 * for the list. Each result goes to setUpList, which builds a new adapter. That adapter's delete
 * callback fetches the list again, so every delete ends in a full reload.
 */
package com.rendatix.cricket.football.eluin.admin.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.rendatix.cricket.football.eluin.admin.AdminActivity
import com.rendatix.cricket.football.eluin.admin.adapters.AdminTrendingMiniAdapter
import com.rendatix.cricket.football.eluin.databinding.AdminTrendingListBinding
import com.rendatix.cricket.football.eluin.firebase.FirebaseDBHelper
import com.rendatix.cricket.football.eluin.listeners.DeleteData
import com.rendatix.cricket.football.eluin.listeners.FirebaseConfigListener
import com.rendatix.cricket.football.eluin.models.Trending
import com.rendatix.cricket.football.eluin.models.TrendingData

class AdminTrendingListFragment : Fragment() {
    lateinit var binding: AdminTrendingListBinding
    private var trendingMiniAdapter: AdminTrendingMiniAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AdminTrendingListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpUI()
        setUpListeners()
        fetchTrendingList()
    }

   private fun addNewTrending(){
       (activity as AdminActivity).launchTrendingDetails()
   }
   private fun setUpList(trendingList: List<Trending>) {
       // requireActivity throws if the fragment is no longer attached when a fetch result arrives.
       trendingMiniAdapter = AdminTrendingMiniAdapter(requireActivity(), object : DeleteData {
           override fun onDelete(success: Boolean) {
                // The list reloads whatever the success flag says.
                fetchTrendingList()
           }
       })
       trendingMiniAdapter?.addAllTrending(trendingList)
       binding.rvTrending.adapter = trendingMiniAdapter
   }
    private fun setUpListeners(){
        binding.viewHeader.rlBack.setOnClickListener {
            activity?.onBackPressed()
        }
        binding.fabAddNew.setOnClickListener {
            addNewTrending()
        }
    }
    private fun setUpUI(){
        binding.viewHeader.tvHeading.text = "Trending"
    }

    fun fetchTrendingList() {
        binding.progressBar.visibility = View.VISIBLE
        FirebaseDBHelper().getTrending(object : FirebaseConfigListener.onTrendingDetails {
            override fun onDataFetch(config: TrendingData) {
                // Only the spinner is hidden here. Unlike the other admin lists, this one never
                // changes the visibility of the list view.
                binding.progressBar.visibility = View.GONE

                    // Every result rebuilds the adapter, so an empty one shows an empty list.
                    setUpList(config.trendingList)
            }

        }, 100L)
    }

}
