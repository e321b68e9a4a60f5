/*
 * Shows a fixed, read-only list of user transaction records given at construction. Each row shows
 * the user id, transaction id, amount, and two timestamps. Tapping the user id copies it to the
 * clipboard, and tapping the row opens a dialog with the whole record serialised to JSON. The
 * adapter never changes its list.
 */
package com.rendatix.cricket.football.eluin.admin.adapters

import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.rendatix.cricket.football.eluin.Common
import com.rendatix.cricket.football.eluin.R
import com.rendatix.cricket.football.eluin.databinding.ItemTransactionDetailsBinding
import com.rendatix.cricket.football.eluin.models.BasicUserInfo

class TransactionDetailsAdapter(
    private val itemList: List<BasicUserInfo>
) : RecyclerView.Adapter<TransactionDetailsAdapter.ViewHolder>() {

    inner class ViewHolder(private val binding: ItemTransactionDetailsBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(data: BasicUserInfo) {
            try {
                binding.tvUserId.text = data.uId
                binding.tvTransactionId.text = data.tid
                binding.tvAmount.text = data.amount
                // A null timestamp skips the conversion and sets the text to null, which leaves
                // the field empty.
                binding.tvJoinedAt.text = data.createdAt?.let { Common.getLocalTimeFromFirebase(it) }
                binding.tvUpdatedAt.text = data.updatedAt?.let { Common.getLocalTimeFromFirebase(it) }

                binding.tvUserId.setOnClickListener {
                    // This copies the shown text, trimmed, which is the uId set above.
                    Common.copyTextToClipboard(binding.tvUserId.text.toString().trim())
                    Common.showLongToast("UID copied")
                }

                binding.root.setOnClickListener {
                    // The whole record is serialised, not just the shown fields, so every property
                    // of BasicUserInfo appears in the dialog.
                    val json = Common.gson.toJson(data)
                    showAlertDialog(json,it.context)
                }
            } catch (e: Exception) {
            }
        }
    }

    override fun getItemCount(): Int = itemList.size

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        val item = itemList[position]
        holder.bind(item)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder =
        ViewHolder(ItemTransactionDetailsBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    /**
     * The message goes into the tvMessage view of the custom layout. Both buttons only dismiss, so
     * the dialog is read-only and nothing is returned to the adapter.
     */
    fun showAlertDialog(
        message: String,
        context: Context
    ) {
        val builder = AlertDialog.Builder(context)

        // Inflate the custom layout
        val customView = LayoutInflater.from(context).inflate(R.layout.custom_alert_dialog, null)

        // Set custom message in the TextView
        customView.findViewById<TextView>(R.id.tvMessage).text = message

        builder.setView(customView)
            .setPositiveButton("OK") { dialog, _ ->
                dialog.dismiss()
            }
            .setNegativeButton("Cancel") { dialog, _ ->
                dialog.dismiss()
            }

        val alertDialog = builder.create()
        alertDialog.show()
    }
}
