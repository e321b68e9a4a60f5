/*
 * Shows the admin a list of notifications from FirebaseDBHelper and lets them add, edit or delete
 * entries. onViewCreated shows the progress view, wires the add button, starts the list fetch and,
 * separately, starts a purge of old Firestore notifications. Saving from the bottom sheet and
 * deleting an item both end by calling fetchNotifications again. That call hides the progress view
 * and rebuilds the adapter from the new list. binding is assigned in onCreateView, before
 * onViewCreated starts any of the calls that use it.
 */
package com.rendatix.cricket.football.eluin.admin.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.firebase.firestore.FirebaseFirestore
import com.rendatix.cricket.football.eluin.Common
import com.rendatix.cricket.football.eluin.databinding.FragmentAdminNotificationsBinding
import com.rendatix.cricket.football.eluin.firebase.FirebaseDBHelper
import com.rendatix.cricket.football.eluin.listeners.FirebaseConfigListener
import com.rendatix.cricket.football.eluin.listeners.ImageUpload
import com.rendatix.cricket.football.eluin.listeners.NotificationClick
import com.rendatix.cricket.football.eluin.listeners.NotificationDelete
import com.rendatix.cricket.football.eluin.listeners.SaveSuccess
import com.rendatix.cricket.football.eluin.models.Notification
import com.rendatix.cricket.football.eluin.notifications.NotificationsAdapter
import java.util.Calendar

class AdminNotificationsFragment : Fragment() {
    lateinit var binding: FragmentAdminNotificationsBinding
    private var notificationsAdapter: NotificationsAdapter? = null

    /**
     * The list reloads once the delete callback fires, whatever its success flag, so a failed
     * delete just shows the same list again.
     */
    fun deleteNotification(notification: Notification) {
        FirebaseDBHelper().deleteNotification(notification, object : SaveSuccess {
            override fun onSave(success: Boolean) {
                fetchNotifications()
            }
        })
    }

    private fun fetchNotifications() {
        FirebaseDBHelper().getNotifications(object : FirebaseConfigListener.NotificationFetch {
            override fun onDataFetch(config: List<Notification>) {
                binding.viewProgress.root.visibility = View.GONE
                // A fresh adapter is built on each fetch, an empty one too. Its click opens the
                // edit sheet; its delete removes the item and reloads.
                notificationsAdapter = NotificationsAdapter(
                    config,
                    NotificationClick {
                        launchAddNotificationsFragment(it)
                    },
                    NotificationDelete {
                        deleteNotification(it)
                    })
                binding.rvNotifications.adapter = notificationsAdapter
                if (config.isEmpty()) {
                    Common.showLongToast("No notification found! Start Adding")
                }
            }
        })
    }

    /**
     * A null notification opens the sheet for a new entry, and a non-null one is handed to setData
     * for editing. isAdded stops the sheet from opening once the fragment is detached, and nothing
     * is shown when there is no activity. The upload callback ignores url and affiliateLink and
     * only refetches.
     */
    fun launchAddNotificationsFragment(notification: Notification? = null) {
        if (isAdded) {
            val bottomSheetSendNotification = BottomSheetSendNotification()
            bottomSheetSendNotification.setData(object : ImageUpload {
                override fun onUpload(
                    url: String?,
                    affiliateLink: String?
                ) {
                    fetchNotifications()
                }
            }, notification)
            activity?.supportFragmentManager?.let {
                bottomSheetSendNotification.show(it, bottomSheetSendNotification.tag)
            }
        }
    }

    /**
     * The progress view stays visible until a fetch result arrives and hides it.
     */
    private fun setUI() {
        binding.viewProgress.root.visibility = View.VISIBLE
    }

    private fun setUpListeners() {
        binding.fabAddNew.setOnClickListener {
            launchAddNotificationsFragment()
        }
    }

    /**
     * This runs on every view creation and does not wait for the list fetch, so the list on screen
     * can still show items it removes until the next reload. With the 60-day cutoff, a document
     * whose createdAt is 61 days old matches whereLessThan and is deleted, while one 59 days old
     * stays.
     */
    fun deleteOldNotifications() {
        val db = FirebaseFirestore.getInstance()
        val collectionRef = db.collection("notifications")

        // Get the date 60 days ago
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DATE, -60)
        val cutoffDate = calendar.time

        // Query documents with createdAt older than the cutoff date
        collectionRef
            .whereLessThan("createdAt", cutoffDate)
            .get()
            .addOnSuccessListener { querySnapshot ->
                val batch = db.batch()
                for (document in querySnapshot.documents) {
                    // All matches go into one batch so a single commit applies them together, and
                    // an empty query commits an empty batch.
                    batch.delete(collectionRef.document(document.id))
                }

                // Commit the batch delete operation
                batch.commit()
                    .addOnSuccessListener {
                        // Both outcomes are only printed, and the fragment's list is not refreshed
                        // afterwards.
                        println("Notifications older than 30 days deleted successfully")
                    }
                    .addOnFailureListener { e ->
                        println("Error deleting notifications older than 30 days: $e")
                    }
            }
            .addOnFailureListener { e ->
                println("Error getting notifications older than 30 days: $e")
            }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = FragmentAdminNotificationsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUI()
        setUpListeners()
        fetchNotifications()
        deleteOldNotifications()
    }
}
