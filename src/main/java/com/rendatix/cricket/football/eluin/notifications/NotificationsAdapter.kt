/*
 * Binds Notification items to rows with title, description, a time converted by Common, and an
 * optional image. Row clicks and the delete button are turned on only when notificationClick is
 * non-null. A delete tap opens a yes/no dialog, and confirming passes the item to deleteData. The
 * list is set at construction, and no shown method replaces it.
 */
package com.rendatix.cricket.football.eluin.notifications

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rendatix.cricket.football.eluin.Common
import com.rendatix.cricket.football.eluin.databinding.ItemNotificationsBinding
import com.rendatix.cricket.football.eluin.listeners.NotificationClick
import com.rendatix.cricket.football.eluin.listeners.NotificationDelete
import com.rendatix.cricket.football.eluin.models.Notification

class NotificationsAdapter(
    private var itemList: List<Notification>,
    private val notificationClick: NotificationClick? = null,
    private val deleteData: NotificationDelete? = null
) : RecyclerView.Adapter<NotificationsAdapter.ViewHolder>() {

    /**
     * Confirming only notifies deleteData, and nothing happens if it is null; the adapter does not
     * remove the item or refresh itself. "No" does nothing.
     */
    private fun showAlert(notification: Notification, context: Context) {
        Common.showYesNoAlertDialog(
            context, "Confirm ?",
            "Are you sure you want to Delete ?"
        ,
            {
                deleteData?.onNotificationDelete(notification)
            },{}

        )
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(itemList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemNotificationsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * Inner so that bind can reach notificationClick and showAlert.
     */
    inner class ViewHolder(private val binding: ItemNotificationsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: Notification) {
            try {
                binding.apply {
                    tvTitle.text = data.title
                    tvMessage.text = data.description
                    // A null createdAt sets the text to null, which clears a recycled row's old
                    // time.
                    tvTime.text = data.createdAt?.let { Common.getLocalTimeFromFirebase(it) }
                    // Hidden first because holders are recycled; without this reset, a row with no
                    // image would keep the previous item's image.
                    imgNotification.visibility = View.GONE
                    data.image?.apply {
                        imgNotification.visibility = View.VISIBLE
                        Common.loadImage(imgNotification,this)
                    }
                    // Visibility follows notificationClick, not deleteData, so the button can
                    // appear even when confirming a delete reaches no listener.
                    btnDelete.visibility = View.GONE
                    if(notificationClick!=null){
                        btnDelete.visibility = View.VISIBLE

                        root.setOnClickListener {
                            notificationClick.onNotificationClick(data)
                        }
                    }
                    // Attached on every bind, even while the button is hidden.
                    btnDelete.setOnClickListener {
                        showAlert(data, it.context)
                    }
                }
            } catch (e: Exception) {

            }
        }
    }
}
