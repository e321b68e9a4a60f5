/*
 * An admin screen made of menu rows, where each row opens a management screen as a fragment
 * stacked over the menu in fragment_container. The Back button removes the top fragment before it
 * leaves the activity. The activity keeps references to the prediction, scheduled and trending
 * list fragments. Child screens call refreshPredictions or the trending save callback, and these
 * references let those calls make the open lists fetch their data again.
 */
package com.rendatix.cricket.football.eluin.admin

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.rendatix.cricket.football.eluin.Common
import com.rendatix.cricket.football.eluin.MainActivity
import com.rendatix.cricket.football.eluin.R
import com.rendatix.cricket.football.eluin.SharedPref
import com.rendatix.cricket.football.eluin.admin.fragments.AdminNotificationsFragment
import com.rendatix.cricket.football.eluin.admin.fragments.AdminSubscriptionFragment
import com.rendatix.cricket.football.eluin.admin.fragments.AdminTipsPredictionsFragment
import com.rendatix.cricket.football.eluin.admin.fragments.AdminTrendingListFragment
import com.rendatix.cricket.football.eluin.admin.fragments.BannersListFragment
import com.rendatix.cricket.football.eluin.admin.fragments.CreateTipsPredictionsFragment
import com.rendatix.cricket.football.eluin.admin.fragments.FragmentAddTrending
import com.rendatix.cricket.football.eluin.admin.fragments.ScheduledFragment
import com.rendatix.cricket.football.eluin.admin.fragments.TransactionDetailsFragment
import com.rendatix.cricket.football.eluin.admin.fragments.UpcomingSeriesMatchesListFragment
import com.rendatix.cricket.football.eluin.admin.fragments.UsersFragment
import com.rendatix.cricket.football.eluin.admin.models.AdminPrediction
import com.rendatix.cricket.football.eluin.databinding.ActivityAdminBinding
import com.rendatix.cricket.football.eluin.listeners.SaveSuccess
import com.rendatix.cricket.football.eluin.models.BasicUserInfo
import com.rendatix.cricket.football.eluin.models.Trending

class AdminActivity : AppCompatActivity() {
    private lateinit var binding: ActivityAdminBinding
    /**
     * Each of these three holds the instance made by the most recent menu click, or null if that
     * row was never tapped. Only that latest instance is asked to refetch.
     */
    private var adminTipsPredictionsFragment:AdminTipsPredictionsFragment?=null
    private var scheduledFragment:ScheduledFragment?=null
    private var adminTrendingListFragment:AdminTrendingListFragment?=null
    /**
     * Every click builds a new fragment instance, so tapping the same row twice stacks two copies
     * in the container.
     */
    private fun setUpListeners() {
        binding.rlTipPredictions.setOnClickListener {
            adminTipsPredictionsFragment=AdminTipsPredictionsFragment();
            launchFragment(adminTipsPredictionsFragment!!);
        }
        binding.rlBanners.setOnClickListener {
            launchFragment(BannersListFragment());
        }
        binding.rlGoToApp.setOnClickListener {
            startActivity(Intent(this, MainActivity::class.java));
        }
        binding.rlUsers.setOnClickListener {
            launchFragment(UsersFragment());
        }
        binding.rlNotifications.setOnClickListener {
            launchFragment(AdminNotificationsFragment());
        }
        binding.rlScheduled.setOnClickListener {
            scheduledFragment=ScheduledFragment();
            launchFragment(scheduledFragment!!);
        }
        binding.rlSubscriptions.setOnClickListener{
            launchFragment(AdminSubscriptionFragment());
        }
        binding.rlTrending.setOnClickListener{
            adminTrendingListFragment=AdminTrendingListFragment();
            launchFragment(adminTrendingListFragment!!);
        }
        binding.rlTransactionDetails.setOnClickListener {
            launchFragment(TransactionDetailsFragment())
        }
        binding.rlAddSeriesSchedules.setOnClickListener {
            launchFragment(UpcomingSeriesMatchesListFragment())
        }
    }
    /**
     * Parses the stored user JSON into BasicUserInfo. If the stored value is null or empty, or
     * parsing throws, it returns a default BasicUserInfo() and never throws.
     */
    fun getUserinfo(): BasicUserInfo {
        SharedPref.getUserInfo(this)?.let { rawData ->
            if (!rawData.isNullOrEmpty()) {
                try {
                    return Common.gson.fromJson(rawData, BasicUserInfo::class.java)
                } catch (e: Exception) {

                }
            }
        }
        return BasicUserInfo();
    }
    /**
     * The fragment is added rather than replaced and no back stack entry is recorded. Earlier
     * fragments stay underneath, and onBackPressed is what removes them, one at a time.
     */
    fun launchFragment(frag:Fragment){
        supportFragmentManager.beginTransaction().add(R.id.fragment_container, frag).commit();
    }
    /**
     * A null data value is passed straight to setInfo. The save callback ignores its success flag
     * and reloads the trending list only if that list was opened from the menu.
     */
    fun launchTrendingDetails(data: Trending?=null){
        val addTrending = FragmentAddTrending();
        addTrending.setInfo(data,object:SaveSuccess {
            override fun onSave(success: Boolean) {
                adminTrendingListFragment?.fetchTrendingList();
            }
        })
        launchFragment(addTrending)
    }

    /**
     * findFragmentById returns the most recently added fragment in the container, so each press
     * pops one layer. When the container is empty, the default back handling runs and normally
     * finishes the activity.
     */
    override fun onBackPressed() {
        supportFragmentManager.findFragmentById(R.id.fragment_container)?.let {
            supportFragmentManager.beginTransaction().remove(it).commit();
        } ?: super.onBackPressed()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding=ActivityAdminBinding.inflate(layoutInflater);
        setContentView(binding.root);
        // The listeners go on after setContentView because every handler reads views from binding.
        setUpListeners();
    }
    /**
     * The prediction is serialized with Gson and passed as a JSON string under the argument key
     * "data" for the editor fragment.
     */
    fun onPredictionClicked(data:AdminPrediction){
        val predictionFragment=CreateTipsPredictionsFragment();
        val args= Bundle();
        args.putString("data",Gson().toJson(data))
        predictionFragment.arguments=args;
        launchFragment(predictionFragment);
    }
    /**
     * Both calls are null-safe, so a list whose menu row was never opened is skipped.
     */
    fun refreshPredictions(){
        adminTipsPredictionsFragment?.fetchPredictions();
        scheduledFragment?.fetchScheduled();
    }
}
