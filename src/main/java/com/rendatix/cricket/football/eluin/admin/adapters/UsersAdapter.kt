/*
 * Shows a fixed, read-only list of users with name, join time, last-seen time, and country.
 * Tapping a row opens a dialog with the full record serialised to JSON. The list passed at
 * construction is only read, never changed.
 */
package com.rendatix.cricket.football.eluin.admin.adapters

import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.rendatix.cricket.football.eluin.Common
import com.rendatix.cricket.football.eluin.R
import com.rendatix.cricket.football.eluin.databinding.ItemUserBinding
import com.rendatix.cricket.football.eluin.helpers.getCountryName
import com.rendatix.cricket.football.eluin.models.BasicUserInfo

class UsersAdapter(
    private val itemList: List<BasicUserInfo>
) : RecyclerView.Adapter<UsersAdapter.ViewHolder>() {

    inner class ViewHolder(private val binding: ItemUserBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(data: BasicUserInfo) {
            try {
                // Rows with a null or empty name hide the name view entirely instead of showing a
                // blank line.
                binding.tvName.visibility = if (data.name.isNullOrEmpty()) View.GONE else View.VISIBLE
                // When createdAt is null the let yields null, and the template prints it as text,
                // giving "Joined At: null".
                binding.tvJoinedAt.text = "Joined At: ${data.createdAt?.let { Common.getLocalTimeFromFirebase(it) }}"
                // A null updatedAt likewise gives "Last Seen: null".
                binding.tvUpdatedAt.text = "Last Seen: ${data.updatedAt?.let { Common.getLocalTimeFromFirebase(it) }}"
                // The stored country value goes through getCountryName. A null country prints
                // "Country: null".
                binding.tvCountry.text = "Country: ${data.country?.let { getCountryName(it) }}"
                binding.tvName.text = data.name

                binding.root.setOnClickListener {
                    // The whole record is serialised, including fields not shown in the row.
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
        ViewHolder(ItemUserBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    /**
     * The message is shown in tvMessage of the custom layout. Both buttons only dismiss the
     * dialog.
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
