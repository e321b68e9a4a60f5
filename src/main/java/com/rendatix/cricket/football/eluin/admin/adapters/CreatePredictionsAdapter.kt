/*
 * Shows an editable list of question and answer entries, each with a "free" checkbox, and writes
 * every edit straight back into the adapter's own list. The caller fills the list with addList and
 * reads the edited result back with getListInfo, which returns that same mutable list rather than
 * a copy. Each holder detaches the watchers and checkbox listener from its previous bind before
 * attaching new ones, so a recycled row writes only into the entry at its current position.
 */
package com.rendatix.cricket.football.eluin.admin.adapters

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.rendatix.cricket.football.eluin.databinding.ItemAddPredictionBinding
import com.rendatix.cricket.football.eluin.models.Stats

class CreatePredictionsAdapter() :
    RecyclerView.Adapter<CreatePredictionsAdapter.ViewHolder>() {

    inner class ViewHolder(private val binding: ItemAddPredictionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        // The watchers of the last bind, removed before the next bind adds its own.
        private var questionWatcher: TextWatcher? = null
        private var answerWatcher: TextWatcher? = null
        fun bind(stat: Stats) {
            try {
                // The listener is cleared before isChecked is restored. Otherwise, restoring the
                // bound value would fire the previous bind's listener and overwrite the isFree of
                // whatever entry that row showed before.
                binding.checkFree.setOnCheckedChangeListener(null)
                binding.checkFree.isChecked = stat.isFree == true

                // Without removing them, a recycled row would keep its old watchers. Every
                // keystroke would then also be written through them.
                binding.etQuestion.removeTextChangedListener(questionWatcher)
                binding.etAnswer.removeTextChangedListener(answerWatcher)
                questionWatcher = object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {

                    }

                    override fun onTextChanged(
                        s: CharSequence,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                        // Each keystroke stores the whole trimmed text into the entry at the
                        // holder's current position. For example, typing " Who wins? " stores "Who
                        // wins?".
                        predictionsList[adapterPosition].question = s.toString().trim()
                    }

                    override fun afterTextChanged(s: Editable) {

                    }
                }
                binding.etQuestion.addTextChangedListener(questionWatcher)

                answerWatcher = object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {

                    }

                    override fun onTextChanged(
                        s: CharSequence,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                        predictionsList[adapterPosition].answer = s.toString().trim()
                    }

                    override fun afterTextChanged(s: Editable) {

                    }
                }
                binding.etAnswer.addTextChangedListener(answerWatcher)

                // This listener is attached only after the bound state is restored, so restoring
                // it does not write back.
                binding.checkFree.setOnCheckedChangeListener { _, isChecked ->
                    predictionsList[adapterPosition].isFree = isChecked
                }

                // The watchers are already attached at this point, so these setText calls fire
                // onTextChanged. They write the trimmed bound text back into the same entry even
                // when nothing was edited.
                binding.etQuestion.setText(stat.question)
                binding.etAnswer.setText(stat.answer)
                // The checkbox shows only when addList was called with isPredictions true. Both
                // null and false hide it.
                binding.checkFree.isVisible = isPredictions==true

                // Emptying the fields fires the watchers, which write empty strings into the
                // entry. Unchecking fires the listener only if the box was checked. After that,
                // the entry is replaced with a fresh Stats(), so the list holds a default object
                // in that slot.
                binding.tvClear.setOnClickListener {
                    binding.etQuestion.setText("")
                    binding.etAnswer.setText("")
                    binding.checkFree.isChecked = false
                    predictionsList[adapterPosition] = Stats()
                }

                // This does the same reset as tvClear, so both controls leave the entry as a fresh
                // Stats().
                binding.imgClear.setOnClickListener {
                    binding.etQuestion.setText("")
                    binding.etAnswer.setText("")
                    binding.checkFree.isChecked = false
                    predictionsList[adapterPosition] = Stats()
                }
            } catch (_: Exception) {
            }
        }
    }

    override fun getItemCount(): Int = predictionsList.size
    private var isPredictions: Boolean = false
    private val predictionsList = mutableListOf<Stats>()

    /**
     * The watchers write into this live list, so edits show up here with no further call.
     */
    fun getListInfo() = predictionsList

    /**
     * This replaces the contents instead of appending. A null isPredictions counts as false, and
     * notifyDataSetChanged rebinds every visible row.
     */
    fun addList(stats: List<Stats>, isPredictions: Boolean? = false) {
        predictionsList.clear()
        predictionsList.addAll(stats)
        this.isPredictions = isPredictions==true
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        val stat = predictionsList[position]
        holder.bind(stat)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder =
        ViewHolder(
            ItemAddPredictionBinding
                .inflate(
                    LayoutInflater
                        .from(
                            parent.context
                        ),
                    parent,
                    false
                )
        )

}
