/*
 * Shows the users fetched through FirebaseDBHelper in a RecyclerView, along with a count.
 * onViewCreated starts a fetch ordered by createdAt and wires up three buttons. Each button works
 * from the cached usersList, which only the fetch callback sets. Two of them install a new adapter
 * and the third rewrites the count text.
 */
package com.rendatix.cricket.football.eluin.admin.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.rendatix.cricket.football.eluin.Common
import com.rendatix.cricket.football.eluin.admin.adapters.UsersAdapter
import com.rendatix.cricket.football.eluin.databinding.FragmentUsersBinding
import com.rendatix.cricket.football.eluin.firebase.FirebaseDBHelper
import com.rendatix.cricket.football.eluin.listeners.UsersFetch
import com.rendatix.cricket.football.eluin.models.BasicUserInfo

class UsersFragment : Fragment() {
    lateinit var binding: FragmentUsersBinding
    private var usersAdapter:UsersAdapter?=null
    private var usersList: ArrayList<BasicUserInfo>?=null

    /**
     * Requests all users sorted by the given field. The callback hides the progress view and shows
     * the total. Only for a non-empty result does it cache the list and install a new adapter.
     */
    private fun fetchUsers(orderBy: String) {
        FirebaseDBHelper().getAllUsers(object : UsersFetch {
            override fun getUsers(usersList: ArrayList<BasicUserInfo>) {
                binding.viewProgress.root.visibility = View.GONE
                binding.tvCount.text = "Total: ${usersList.size}"
                if (usersList.isNotEmpty()){
                    this@UsersFragment.usersList=usersList
                    usersAdapter= UsersAdapter(usersList)
                    binding.rvUsers.adapter=usersAdapter
                }
                else{
                    Common.showLongToast("No Users Found!")
                }
            }
        }, orderBy)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentUsersBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The progress view stays visible until the fetch callback hides it.
        binding.viewProgress.root.visibility = View.VISIBLE
        fetchUsers("createdAt")
        binding.btnUpdatedAt.setOnClickListener {
            // Sorting ascending by updatedAt and then reversing puts the newest updates first.
            usersAdapter= usersList?.sortedBy { it.updatedAt }?.reversed()?.let { UsersAdapter(it) }
            binding.rvUsers.adapter=usersAdapter
        }
        binding.btnLastSeenCount.setOnClickListener {
            // Counts users whose last update differs from their creation time
            var count=0
            usersList?.forEach {
                // Only whole seconds are compared, as JSON strings, so sub-second changes don't
                // count and two null timestamps match.
                if (Common.gson.toJson(it.createdAt?.seconds)!=Common.gson.toJson(it.updatedAt?.seconds)){
                    count++
                }
            }
            binding.tvCount.text="$count"
        }
        binding.btnNames.setOnClickListener {
            // Users with a null or empty name are dropped, and before any list is cached this
            // installs an empty adapter.
            usersAdapter= UsersAdapter(usersList?.filter { !it.name.isNullOrEmpty() } ?: emptyList())
            binding.rvUsers.adapter=usersAdapter
        }
    }

}
