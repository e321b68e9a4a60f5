/*
 * Lets an admin look up users, either by an exact tid typed into the search box or by loading the
 * full list through FirebaseDBHelper.getTransactionDetails. Nothing loads when the view opens,
 * because onViewCreated only wires the two click handlers. Each path shows the progress overlay,
 * builds a new TransactionDetailsAdapter from its result and sets it on the RecyclerView, which
 * replaces whatever list was shown before.
 */
package com.rendatix.cricket.football.eluin.admin.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.firebase.firestore.FirebaseFirestore
import com.rendatix.cricket.football.eluin.Common
import com.rendatix.cricket.football.eluin.admin.adapters.TransactionDetailsAdapter
import com.rendatix.cricket.football.eluin.databinding.FragmentTransactionDetailsBinding
import com.rendatix.cricket.football.eluin.firebase.FirebaseDBHelper
import com.rendatix.cricket.football.eluin.listeners.UsersFetch
import com.rendatix.cricket.football.eluin.models.BasicUserInfo

class TransactionDetailsFragment: Fragment() {
    lateinit var binding: FragmentTransactionDetailsBinding
    private var transactionDetailsAdapter: TransactionDetailsAdapter? = null


    /**
     * Queries the Firestore users collection directly, without going through FirebaseDBHelper.
     */
    private fun fetchUsers(value: String? = null, searchText: String? = null) {
        binding.viewProgress.root.visibility = View.VISIBLE
        val firestore = FirebaseFirestore.getInstance()

        val usersRef = firestore.collection("users")
        // whereEqualTo matches the whole value exactly, so a partial tid returns no documents.
        val query = usersRef.whereEqualTo("tid", searchText)

        query.get()
            .addOnSuccessListener { documents ->
                val users = mutableListOf<BasicUserInfo>()
                // Documents that toObject cannot map to BasicUserInfo come back as null and are
                // skipped. A query with no matches still succeeds and shows an empty list, without
                // the toast.
                for (document in documents.documents) {
                    val user = document.toObject(BasicUserInfo::class.java)
                    if (user != null) {
                        users.add(user)
                    }
                }

                transactionDetailsAdapter = TransactionDetailsAdapter(users)
                binding.viewProgress.root.visibility = View.GONE
                binding.rvUsers.adapter = transactionDetailsAdapter
            }
            .addOnFailureListener { exception ->
                println("Error searching users by tid: $exception")
                // On failure the previous adapter stays attached, so earlier results stay on
                // screen under the toast.
                binding.viewProgress.root.visibility = View.GONE
                Common.showLongToast("No Users Found")
            }
    }

    private fun setUpClickEvents(){
        binding.imgSearch.setOnClickListener {
            // The text is trimmed so that stray spaces do not break the exact tid match.
            fetchUsers(searchText = binding.etSearch.text.toString().trim())
        }
        binding.btnAllTxns.setOnClickListener {
            binding.viewProgress.root.visibility = View.VISIBLE
            // The callback hands over a full ArrayList, and the adapter wraps it directly. The
            // field name updatedAt is passed to the helper with the callback.
            FirebaseDBHelper().getTransactionDetails(object : UsersFetch {
                override fun getUsers(usersList: ArrayList<BasicUserInfo>) {
                    transactionDetailsAdapter = TransactionDetailsAdapter(usersList)
                    binding.viewProgress.root.visibility = View.GONE
                    binding.rvUsers.adapter = transactionDetailsAdapter
                }
            }, "updatedAt")
        }

    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentTransactionDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpClickEvents()
    }
}
