/*
 * Shows admins the scheduled predictions loaded through FirebaseDBHelper and offers a button to
 * create a new one. onViewCreated wires the add button and then calls fetchScheduled, whose
 * callback switches between the progress bar, the empty label and the RecyclerView. When
 * predictions exist, each fetch builds a new adapter: prediction clicks go to the host
 * AdminActivity, and a save reruns fetchScheduled, so the whole list reloads after every save.
 * Both callbacks cast the host to AdminActivity, so this fragment must only be shown inside that
 * activity.
 */
package com.rendatix.cricket.football.eluin.admin.fragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.rendatix.cricket.football.eluin.admin.AdminActivity
import com.rendatix.cricket.football.eluin.admin.adapters.AdminPredictionsAdapter
import com.rendatix.cricket.football.eluin.admin.models.AdminPrediction
import com.rendatix.cricket.football.eluin.databinding.FragmentScheduledBinding
import com.rendatix.cricket.football.eluin.firebase.FirebaseDBHelper
import com.rendatix.cricket.football.eluin.listeners.ClickPrediction
import com.rendatix.cricket.football.eluin.listeners.FirebaseConfigListener
import com.rendatix.cricket.football.eluin.listeners.SaveSuccess
import com.rendatix.cricket.football.eluin.models.PredictionData

class ScheduledFragment: Fragment() {
    /**
     * Assigned in onCreateView, so reading it before that, such as from a callback set up earlier,
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentScheduledBinding
    private var adminPredictionsAdapter: AdminPredictionsAdapter? = null


    private fun setUpListeners(){
        binding.fabAddNew.setOnClickListener {
            (activity as AdminActivity).launchFragment(CreateTipsPredictionsFragment())
        }
    }
    fun fetchScheduled(){
        binding.progressBar.visibility = View.VISIBLE
        // The result arrives asynchronously, and the progress bar stays visible until onDataFetch
        // runs.
        FirebaseDBHelper().getScheduledPredictions(object: FirebaseConfigListener.onFreePredictionDetails{
            override fun onDataFetch(config: PredictionData) {
                binding.progressBar.visibility = View.GONE
                // The list is made visible first, and the empty branch below hides it again, so
                // each outcome ends with exactly one of the label and the list showing.
                binding.tvNoTipsPredictions.visibility = View.GONE
                binding.rvTipsPredictions.visibility = View.VISIBLE

                if (config.predictions.isNotEmpty()){
                 // A new adapter replaces the previous one on every fetch instead of updating it
                 // in place.
                 adminPredictionsAdapter =  AdminPredictionsAdapter(object: ClickPrediction{
                        override fun onPredictionClick(adminPrediction: AdminPrediction) {
                          (activity as AdminActivity).onPredictionClicked(adminPrediction)
                        }
                    }, object : SaveSuccess{
                        override fun onSave(success: Boolean) {
                            // Reloads the full list after a save, which rebuilds the adapter
                            // through this same method.
                            fetchScheduled()
                        }
                    })

                    // Serializes the fetched predictions to JSON with Gson for the debug log.
                    Log.d("DebuggingCode: ", "predictionsInfo: ${Gson().toJson(config.predictions)}")

                    // The list is filled before the adapter is attached, so the RecyclerView gets
                    // the complete data in one step.
                    adminPredictionsAdapter?.addList(config.predictions)
                    binding.rvTipsPredictions.adapter = adminPredictionsAdapter

                }else{
                    binding.tvNoTipsPredictions.visibility = View.VISIBLE
                    binding.rvTipsPredictions.visibility = View.GONE
                }
            }

        })

    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentScheduledBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpListeners()
        fetchScheduled()
    }

}
