/*
 * Lists every prediction held in the Firebase store for an admin and offers a button that opens
 * the create screen. fetchPredictions shows the spinner, asks FirebaseDBHelper for all predictions
 * and, in the callback, either builds a fresh adapter or shows the empty message. The adapter's
 * click callback passes the tapped AdminPrediction up to the host, and its save callback calls
 * fetchPredictions again, so each save reloads the whole list. Both the button and the click cast
 * the host to AdminActivity, so the fragment only works inside that activity.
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
import com.rendatix.cricket.football.eluin.databinding.FragmentAdminTipsPredictionsBinding
import com.rendatix.cricket.football.eluin.firebase.FirebaseDBHelper
import com.rendatix.cricket.football.eluin.listeners.ClickPrediction
import com.rendatix.cricket.football.eluin.listeners.FirebaseConfigListener
import com.rendatix.cricket.football.eluin.listeners.SaveSuccess
import com.rendatix.cricket.football.eluin.models.PredictionData

class AdminTipsPredictionsFragment : Fragment() {
    private var adminPredictionsAdapter: AdminPredictionsAdapter? = null
    lateinit var binding: FragmentAdminTipsPredictionsBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentAdminTipsPredictionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        Log.d("DebuggingCode: ","")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws a ClassCastException if the fragment is hosted by any other activity.
        binding.fabAddNew.setOnClickListener {
            (activity as AdminActivity).launchFragment(CreateTipsPredictionsFragment())
        }
        // This runs after onCreateView has assigned the lateinit binding; fetchPredictions writes
        // to its views and would throw if it ran any earlier.
        fetchPredictions()
    }

    /**
     * This can run many times: once from onViewCreated and again after each save. Every non-empty
     * result builds a new adapter instead of adding to the old one.
     */
    fun fetchPredictions(){
        Log.d("DebuggingCode: ","refreshinnnngng")
        binding.progressBar.visibility = View.VISIBLE
        FirebaseDBHelper().getAllPredictions(
            object : FirebaseConfigListener.onFreePredictionDetails {
                override fun onDataFetch(config: PredictionData) {
                    binding.progressBar.visibility = View.GONE
                    // Both views are first set for the non-empty case, and the else branch below
                    // flips them back when the list is empty.
                    binding.tvNoTipsPredictions.visibility = View.GONE
                    binding.rvTipsPredictions.visibility = View.VISIBLE

                    if(config.predictions.isNotEmpty()) {
                        adminPredictionsAdapter = AdminPredictionsAdapter(
                            object :ClickPrediction{
                                override fun onPredictionClick(adminPrediction: AdminPrediction) {
                                    (activity as AdminActivity).onPredictionClicked(adminPrediction)
                                }
                            },
                            object : SaveSuccess {
                                override fun onSave(success: Boolean) {
                                    // The list reloads whatever the success flag says.
                                    fetchPredictions()
                                }

                            })
                        // The whole prediction list is serialized to JSON for the debug log on
                        // every fetch.
                        Log.d("DebuggingCode: ","predictionsInfo: "+ Gson().toJson(config.predictions))

                        adminPredictionsAdapter?.addList(config.predictions)
                        binding.rvTipsPredictions.adapter = adminPredictionsAdapter
                    }else {
                        binding.tvNoTipsPredictions.visibility = View.VISIBLE
                        binding.rvTipsPredictions.visibility = View.GONE
                    }
                }
            }
        )
    }

}
