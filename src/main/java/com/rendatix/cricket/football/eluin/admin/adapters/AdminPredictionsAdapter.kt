/*
 * Shows admin prediction rows in a RecyclerView and lets the admin open, finish or revert, or
 * delete each match. addList swaps in a new list, and the framework then calls onCreateViewHolder
 * and onBindViewHolder for each row. Each row's buttons go through showAlert, which asks for
 * confirmation before calling FirebaseDBHelper. The outcome of that Firebase write is passed
 * unchanged to the saveSuccess listener given at construction.
 */
package com.rendatix.cricket.football.eluin.admin.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rendatix.cricket.football.eluin.Common
import com.rendatix.cricket.football.eluin.admin.models.AdminPrediction
import com.rendatix.cricket.football.eluin.databinding.ItemAdminPredictionBinding
import com.rendatix.cricket.football.eluin.firebase.FirebaseDBHelper
import com.rendatix.cricket.football.eluin.listeners.ClickPrediction
import com.rendatix.cricket.football.eluin.listeners.SaveSuccess

/**
 * callback receives both row taps and Edit taps, while saveSuccess receives the outcome of every
 * finish, revert or delete write.
 */
class AdminPredictionsAdapter(
    private val callback: ClickPrediction,
    val saveSuccess: SaveSuccess
) :
    RecyclerView.Adapter<AdminPredictionsAdapter.ViewHolder>() {
    private var predictionsList = ArrayList<AdminPrediction>()
    private var isPredictions = false

    /**
     * Replaces the contents rather than appending, so the old rows are gone after each call; a
     * null or false isPredictions both store false.
     */
    fun addList(predictions: List<AdminPrediction>, isPredictions: Boolean? = false) {
        predictionsList.clear()
        predictionsList.addAll(predictions)
        this.isPredictions = isPredictions == true
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return predictionsList.size
    }

    /**
     * Returns the adapter's own backing ArrayList, not a copy, so a later addList also changes
     * what the caller holds.
     */
    fun getListInfo(): List<AdminPrediction> {
        return predictionsList
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(predictionsList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemAdminPredictionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    inner class ViewHolder(private val binding: ItemAdminPredictionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(prediction: AdminPrediction) {

            // Any exception thrown while binding is caught and ignored, so the row stays as far as
            // binding got.
            try {

                // Fields are blanked first so that if a later step throws, the row does not keep
                // text from the item this recycled holder showed before.
                binding.tvSeries.text = ""
                binding.tvMatchName.text = ""
                binding.tvMatchTime.text = ""

                binding.tvSeries.text = prediction.seriesName
                binding.tvMatchName.text =
                    prediction.team1Name + " VS " + prediction.team2Name
                binding.tvMatchTime.text = prediction.matchTime

                // Tapping the whole row and tapping Edit have the same effect.
                binding.root.setOnClickListener {
                    callback.onPredictionClick(prediction)
                }

                binding.btnEdit.setOnClickListener {
                    callback.onPredictionClick(prediction)
                }

                binding.btnMatchCompleted.setOnClickListener {

                    // The dialog text is built from the current state; only "Yes" flips it
                    showAlert(prediction, false, binding.root.context)

                }

                binding.btnDelete.setOnClickListener {

                    showAlert(prediction, true, binding.root.context)

                }

                // Reset on every bind because holders are reused; without it a finished row's
                // badge and "Revert" label would carry over to an unfinished one. A null or false
                // isPast leaves "Finish".
                binding.imgFinished.visibility = View.GONE
                binding.btnMatchCompleted.text = "Finish"

                if (prediction.isPast == true) {
                    binding.imgFinished.visibility = View.VISIBLE
                    binding.btnMatchCompleted.text = "Revert"
                }

            } catch (e: Exception) {
            }

        }
    }

    private fun showAlert(prediction: AdminPrediction, isDelete: Boolean, context: Context) {

        // The wording reads the current isPast: true means the match is finished and is being
        // reverted, anything else means it is being finished.
        Common.showYesNoAlertDialog(context,
            "Confirm ?",
            "Are you sure you want to ${
                if (isDelete) "Delete Match" else {
                    if (prediction.isPast == true) "Revert Match Status" else "Finish Match "
                }
            }?",
            onYesClicked = {
                if (!isDelete) {
                    // Toggles isPast in memory before the write: true becomes false, while false
                    // or null becomes true. The row's label is not rebound here.
                    prediction.isPast = prediction.isPast != true
                    // A new helper is created for each action, and its result goes straight to
                    // saveSuccess.
                    FirebaseDBHelper().markCompleted(prediction, object : SaveSuccess {
                        override fun onSave(success: Boolean) {
                            saveSuccess.onSave(success)
                        }
                    })
                } else {
                    // The adapter does not remove the row itself; only saveSuccess learns whether
                    // the delete succeeded.
                    FirebaseDBHelper().deletePrediction(prediction, object : SaveSuccess {
                        override fun onSave(success: Boolean) {
                            saveSuccess.onSave(success)
                        }
                    })
                }
            },
            onNoClicked = {})

    }
}
