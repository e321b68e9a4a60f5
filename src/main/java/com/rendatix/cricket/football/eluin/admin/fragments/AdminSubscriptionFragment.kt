/*
 * Lists subscriptions for the admin and opens an add or edit screen for them. onViewCreated
 * fetches all subscriptions through FirebaseDBHelper, and the progress bar stays up until the
 * result arrives. setSubToUI then builds an ActiveSubListAdapter ordered by latest start date
 * first. Tapping an item or the add button launches AdminAddSubscriptionFragment through the host,
 * which has to be an AdminActivity, and its save callback triggers a fresh fetch.
 */
package com.rendatix.cricket.football.eluin.admin.fragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.rendatix.cricket.football.eluin.Common
import com.rendatix.cricket.football.eluin.admin.AdminActivity
import com.rendatix.cricket.football.eluin.admin.adapters.ActiveSubListAdapter
import com.rendatix.cricket.football.eluin.databinding.FragmentAdminSubscriptionBinding
import com.rendatix.cricket.football.eluin.firebase.FirebaseDBHelper
import com.rendatix.cricket.football.eluin.listeners.ActiveSubscriptionFetch
import com.rendatix.cricket.football.eluin.listeners.SaveSuccess
import com.rendatix.cricket.football.eluin.listeners.SubscriptionClick
import com.rendatix.cricket.football.eluin.models.SubscriptionInfo

class AdminSubscriptionFragment : Fragment() {

    lateinit var binding: FragmentAdminSubscriptionBinding
    private var list: List<SubscriptionInfo>? = null

    /**
     * A null argument opens the screen for a new subscription, and a non-null one is passed to
     * setEditMode. Any save callback, success or not, refetches the list.
     */
    private fun addNewSubscription(subscriptionInfo: SubscriptionInfo? = null) {
        val addSubscriptionsFragment = AdminAddSubscriptionFragment()
        addSubscriptionsFragment.setCallBack(object : SaveSuccess {
            override fun onSave(success: Boolean) {
                fetchActiveSubscriptions()
            }
        })
        addSubscriptionsFragment.setEditMode(subscriptionInfo)
        (activity as AdminActivity).launchFragment(addSubscriptionsFragment)
    }

    private fun fetchActiveSubscriptions() {
        binding.progressBar.visibility = View.VISIBLE
        FirebaseDBHelper().fetchAllSubscriptions(object : ActiveSubscriptionFetch {
            override fun onActiveSubFetch(list: List<SubscriptionInfo>) {
                binding.progressBar.visibility = View.GONE
                // Every result replaces the adapter and stored list, so an empty one shows an
                // empty list.
                setSubToUI(list)
            }
        })
    }

    private var activeSubListAdapter: ActiveSubListAdapter? = null
    private fun setSubToUI(list: List<SubscriptionInfo>) {
        Log.d("DebuggingCode: ", "actvSub: " + Common.gson.toJson(list))
        this.list = list
        activeSubListAdapter = ActiveSubListAdapter(object : SubscriptionClick {
            override fun onSubClick(info: SubscriptionInfo) {
                addNewSubscription(info)
            }
        })
        // Items are sorted ascending by startDate and then reversed, so start dates 5, 9, 2 become
        // 2, 5, 9 and then 9, 5, 2. Entries with equal dates end up in the reverse of their
        // fetched order.
        activeSubListAdapter?.addList(list.sortedBy { it.startDate }.reversed())
        binding.rvActiveSubs.adapter = activeSubListAdapter
    }

    private fun setUpListeners() {
        binding.fabAddNew.setOnClickListener {
            addNewSubscription()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAdminSubscriptionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fetch starts before the add button is wired.
        fetchActiveSubscriptions()
        setUpListeners()
    }
}
