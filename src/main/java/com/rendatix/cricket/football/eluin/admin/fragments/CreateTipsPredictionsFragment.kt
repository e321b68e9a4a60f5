/*
 * Lets an admin create or edit a match prediction. A JSON copy of an existing AdminPrediction may
 * arrive in the "data" argument; when it parses, the form is filled from it, otherwise an empty
 * form with twenty blank rows per list is shown. Tapping a team logo checks storage permission,
 * picks an image, uploads it to Firebase Storage and keeps its download URL in team1Url or
 * team2Url. The time field runs a date dialog and then a time dialog, and onTimeSet writes both
 * the shown text and matchInMillis. Save builds a fresh AdminPrediction from the form, the two
 * URLs, matchInMillis and the filled adapter rows, then validates it. It then records both logos
 * and saves the prediction as new or as an update, depending on whether an existing prediction was
 * loaded.
 */
package com.rendatix.cricket.football.eluin.admin.fragments

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.app.ProgressDialog
import android.app.TimePickerDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.format.DateFormat
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.TimePicker
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import com.google.firebase.Timestamp
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.StorageReference
import com.google.gson.Gson
import com.rendatix.cricket.football.eluin.Common
import com.rendatix.cricket.football.eluin.R
import com.rendatix.cricket.football.eluin.admin.AdminActivity
import com.rendatix.cricket.football.eluin.admin.adapters.CreatePredictionsAdapter
import com.rendatix.cricket.football.eluin.admin.models.AdminPrediction
import com.rendatix.cricket.football.eluin.admin.models.ImagesLogos
import com.rendatix.cricket.football.eluin.admin.validations.Validation
import com.rendatix.cricket.football.eluin.databinding.FragmentCreateTipsPredictionsBinding
import com.rendatix.cricket.football.eluin.firebase.FirebaseDBHelper
import com.rendatix.cricket.football.eluin.listeners.SaveSuccess
import com.rendatix.cricket.football.eluin.models.Stats
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class CreateTipsPredictionsFragment: Fragment(),DatePickerDialog.OnDateSetListener,
    TimePickerDialog.OnTimeSetListener {

    lateinit var binding: FragmentCreateTipsPredictionsBinding
    private var predictionsAdapter: CreatePredictionsAdapter? = null
    private var reportsStatsAdapter: CreatePredictionsAdapter? = null
    private var progressDialog: ProgressDialog? = null
    /**
     * Parsed prediction being edited; null means the form creates a new one, and it decides
     * isSave, the kept id and the kept cAt on save.
     */
    private var predictionData: AdminPrediction ?= null
    private var predictionStr: String ?= null
    private lateinit var storage: FirebaseStorage
    private lateinit var storageRef: StorageReference
    private val storagePermission = Manifest.permission.READ_EXTERNAL_STORAGE
    private val storageRequestCode = 101
    /**
     * Set by the logo click just before picking, so the result callback knows which URL to fill.
     */
    var isTeam1 = false
    /**
     * Download URLs of the logos, filled from the loaded prediction or by an upload, and written
     * to team1Logo, team2Logo and the logo records on save.
     */
    var team1Url = ""
    var team2Url = ""
    /**
     * Holds a Timestamp; it stays as loaded from the edited prediction unless a new date and time
     * are picked.
     */
    private var matchInMillis: Timestamp? = null

    /**
     * Registered as a field so it exists before the fragment starts, as the Activity Result API
     * requires; a cancelled pick or one without a URI uploads nothing.
     */
    private val imagePickResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val uri: Uri? = result.data?.data
                // The logo tapped for this pick, kept in case the other one is tapped before the
                // upload ends.
                val forTeam1 = isTeam1
                if (uri != null) {
                    // Upload URI to Firebase Storage
                    val imageRef = storageRef.child("images/${System.currentTimeMillis()}_${uri.lastPathSegment}")
                    val uploadTask = imageRef.putFile(uri)
                    uploadTask.addOnSuccessListener {
                        // Retrieve image URL
                        imageRef.downloadUrl.addOnSuccessListener { uri ->
                            val downloadUrl = uri.toString()
                            Log.d("DebuggingCode: ","Image URL: $downloadUrl")
                            // The URL goes to the logo that was tapped for this pick.
                            if (forTeam1){
                                team1Url = downloadUrl
                            }else{
                                team2Url = downloadUrl
                            }
                            // Both logos are reloaded after each finished upload, but only those
                            // that have a URL, so an empty one is never loaded.
                            if (team1Url.isNotEmpty()){
                                Common.loadImage(binding.viewMatchInfo.team1Image, team1Url)
                            }
                            if (team2Url.isNotEmpty()){
                                Common.loadImage(binding.viewMatchInfo.team2Image, team2Url)
                            }
                        }
                    }.addOnFailureListener { Common.showShortToast("Image upload failed, try again") }
                }else{
                    Log.d("DebuggingCode: ","uriInfoo: is null")
                }
            }
        }

    /**
     * Initial values for the date and time dialogs, always taken from the current moment.
     */
    var day = 0
    var month = 0
    var year = 0
    var hour = 0
    var minute = 0

    /**
     * The chosen date and time: onDateSet fills the date part before opening the time dialog, and
     * onTimeSet combines them.
     */
    var myDay = 0
    var myYear = 0
    var myHour = 0
    var myMinute = 0
    var myMonth = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentCreateTipsPredictionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Get the arguments bundle
        predictionStr = arguments?.getString("data", null)
        // JSON that fails to parse is ignored, leaving predictionData null, so the screen behaves
        // as a new prediction and Save creates a new record.
        if (predictionStr.isNullOrEmpty().not()){
            try {
                predictionData = Gson().fromJson(predictionStr, AdminPrediction::class.java)
            }catch (ex: Exception){}
        }

        if (predictionData == null){
            initUI()
        }else{
            setDataInfo(predictionData)
        }


        // Only the upload callback uses this reference, and it runs after a logo tap, so setting
        // it after the form is filled is enough.
        storage = FirebaseStorage.getInstance()
        storageRef = storage.reference

        binding.viewMatchInfo.team1Image.setOnClickListener {
            isTeam1 = true
            checkAndLaunchIntent()
        }

        binding.viewMatchInfo.team2Image.setOnClickListener {
            isTeam1 = false
            checkAndLaunchIntent()
        }

        binding.viewMatchInfo.tvSelectTime.setOnClickListener {
            openCalendarView()
        }

        binding.btnSave.setOnClickListener {
            val seriesName = binding.viewMatchInfo.etSeries.text.toString().trim()
            val stadiumName = binding.viewMatchInfo.etStadium.text.toString().trim()
            val team1Name = binding.viewMatchInfo.etTeam1.text.toString().trim()
            val team2Name = binding.viewMatchInfo.etTeam2.text.toString().trim()
            val matchTime = binding.viewMatchInfo.tvSelectTime.text.toString()

            val adminPrediction = AdminPrediction()
            // Editing keeps the original id and creation time and refreshes only uAt; a new
            // prediction gets a generated id and a fresh cAt.
            adminPrediction.cAt = predictionData?.cAt ?: Timestamp.now()
            adminPrediction.uAt = Timestamp.now()
            adminPrediction.id = predictionData?.id ?: Common.generateRandomFirebaseId()
            adminPrediction.seriesName = seriesName
            adminPrediction.stadium = stadiumName
            adminPrediction.team1Name = team1Name
            adminPrediction.team2Name = team2Name
            adminPrediction.matchTime = matchTime
            adminPrediction.matchTimeMillis = matchInMillis
            adminPrediction.team1Logo = team1Url
            adminPrediction.team2Logo = team2Url
            adminPrediction.stats = getStatsInfo()
            adminPrediction.reports = getReportsInfo()
            // A checked schedule box stores isPast as null, which setDataInfo reads back as
            // checked; otherwise the old flag is kept, or false for a new prediction.
            adminPrediction.isPast = if (binding.viewMatchInfo.checkSchedule.isChecked) null else (predictionData?.isPast ?: false)
            adminPrediction.live = binding.checkBoxLive.isChecked

            // When validation fails, nothing is written and no progress is shown.
            if (!Validation.isValidAdminPrediction(adminPrediction)) {
                return@setOnClickListener
            }

            showProgress()
            // Both logo records are written before the prediction, each with the current team
            // name; their outcomes are neither awaited nor checked.
            saveLogosImages(team1Url, true)
            saveLogosImages(team2Url, false)
            // Taken now, so the lists still refresh if the admin leaves before the save answers.
            val adminActivity = activity as AdminActivity
            // isSave is true only when no prediction was loaded, so an edit is saved as an update
            // under the same id.
            FirebaseDBHelper().savePrediction(adminPrediction, object : SaveSuccess {
                override fun onSave(success: Boolean) {
                    // A failed save keeps the form open with the admin's input.
                    if (!success) {
                        hideProgress()
                        Common.showShortToast("Save failed, try again")
                        return
                    }
                    Common.showShortToast("Prediction Saved Success")
                    adminActivity.refreshPredictions()
                    activity?.onBackPressed()
                    hideProgress()
                    Log.d("DebuggingCode: ","adminPrediction: ${Gson().toJson(adminPrediction)}")
                }
            }, isSave = predictionData == null)
        }

        binding.llTipsPredictions.setOnClickListener {
            // Shows the predictions list and hides the reports list; the reports tab below does
            // the reverse.
            highlightView(binding.imgTips, binding.tvTips, binding.llTipsPredictions, R.drawable.tip_yellow)
            binding.rlPredictions.visibility = View.VISIBLE
            binding.rlReportsStats.visibility = View.GONE
        }

        binding.llReportsStats.setOnClickListener {
            highlightView(binding.imgReportsStats, binding.tvReportsStats, binding.llReportsStats, R.drawable.reports_yellow)
            binding.rlPredictions.visibility = View.GONE
            binding.rlReportsStats.visibility = View.VISIBLE
        }

        binding.rlBack.setOnClickListener {
            activity?.onBackPressed()
        }
    }

    /**
     * Resets both tabs to the unselected look (medium font, white icon, view_bg background), then
     * marks the given tab with a black background, bold font and the given icon.
     */
    private fun highlightView(img: ImageView, tv: TextView, ll: LinearLayout, res: Int) {
        val boldFont = ResourcesCompat.getFont(requireContext(), R.font.inter_bold)
        val mdFont = ResourcesCompat.getFont(requireContext(), R.font.inter_medium)
        binding.llTipsPredictions.setBackgroundColor(resources.getColor(R.color.view_bg))
        binding.llReportsStats.setBackgroundColor(resources.getColor(R.color.view_bg))
        binding.tvTips.typeface = mdFont
        binding.tvReportsStats.typeface = mdFont
        binding.imgTips.setImageResource(R.drawable.tip_white)
        binding.imgReportsStats.setImageResource(R.drawable.reports_white)

        img.setImageResource(res)
        ll.setBackgroundColor(resources.getColor(R.color.black))
        tv.typeface = boldFont
    }

    /**
     * Both lists always start with exactly twenty rows, and blank slots stay plain Stats. With no
     * loaded predictions, the blank prediction rows start with isFree false. With no loaded
     * reports, the blank report rows start with isFree true. When entries exist, blank rows keep
     * the Stats default. For example, three loaded predictions give three data rows followed by
     * seventeen blank ones.
     */
    private fun initUI(predictions: List<Stats>?= null, reports: List<Stats>?= null) {
        predictionsAdapter = CreatePredictionsAdapter()
        binding.rvPredictions.adapter = predictionsAdapter
        val statsArray = ArrayList<Stats>(20)
        for (index in 0..19) {
            statsArray.add(Stats().apply {
                if (predictions.isNullOrEmpty()){
                    isFree = false
                }
            })
        }
        // Existing entries take the first slots
        predictions?.forEachIndexed { index, stats -> statsArray[index] = stats }
        predictionsAdapter?.addList(statsArray, true)

        reportsStatsAdapter = CreatePredictionsAdapter()
        binding.rvReportsStats.adapter = reportsStatsAdapter
        val reportsArray = ArrayList<Stats>(20)
        for (index in 0..19) {
            reportsArray.add(Stats().apply {
                if (reports.isNullOrEmpty()){
                    isFree = true
                }
            })
        }
        reports?.forEachIndexed { index, stats -> reportsArray[index] = stats }
        reportsStatsAdapter?.addList(reportsArray)
    }

    /**
     * Starts the two-step picker: the date dialog opens on today, and its result goes to
     * onDateSet, which opens the time dialog.
     */
    private fun openCalendarView(){
        val calendar = Calendar.getInstance()
        day = calendar.get(Calendar.DAY_OF_MONTH)
        month = calendar.get(Calendar.MONTH)
        year = calendar.get(Calendar.YEAR)
        val datePickerDialog = DatePickerDialog(requireActivity(),this,
            year,month,day)
        datePickerDialog.show()
    }

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        // Access selected date
        myDay = dayOfMonth
        myYear = year
        myMonth = month
        val calendar = Calendar.getInstance()
        hour = calendar.get(Calendar.HOUR_OF_DAY)
        minute = calendar.get(Calendar.MINUTE)
        // The time dialog opens at the current hour and minute and follows the device's 12 or 24
        // hour setting; its result goes to onTimeSet.
        val timePickerDialog = TimePickerDialog(requireActivity(),this,hour,minute,
            DateFormat.is24HourFormat(requireContext())
        )
        timePickerDialog.show()
    }

    private fun checkAndLaunchIntent() {
        // When the permission is denied, onRequestPermissionsResult does nothing, so the picker
        // opens only after a grant.
        if (ContextCompat.checkSelfPermission(requireContext(), storagePermission) != PackageManager.PERMISSION_GRANTED) {
            // Permission not granted, request it
            requestPermissions(arrayOf(storagePermission), storageRequestCode)
        } else {
            // Permission already granted, launch intent
            pickImageFromGallery()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode == storageRequestCode) {
            // grantResults can be empty when the request is interrupted, so it is checked before
            // the first entry is read.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Permission granted, launch intent
                pickImageFromGallery()
            }
        }
    }

    /**
     * ACTION_PICK with an image MIME type lets the user choose from an app that offers images; the
     * result comes back to imagePickResultLauncher.
     */
    private fun pickImageFromGallery() {
        val intent = Intent(Intent.ACTION_PICK)
        intent.type = "image/*"
        imagePickResultLauncher.launch(intent)
    }

    override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute: Int) {
        // Access selected time
        myHour = hourOfDay
        myMinute = minute
        val displayCalendar = Calendar.getInstance()
        // Calendar.set(year, month, date, hour, minute) takes the zero-based month just as the
        // DatePicker gives it; seconds and milliseconds keep the current time's values.
        displayCalendar[myYear, myMonth, myDay, myHour] = myMinute
        // For hour 14 and minute 5 this shows 02:05 PM followed by the short weekday, month and
        // day in the device locale.
        val dateFormat = SimpleDateFormat("hh:mm a, EEE MMM d", Locale.getDefault())
        val matchTime = dateFormat.format(displayCalendar.time)
        binding.viewMatchInfo.tvSelectTime.text = matchTime

        // The same fields are set again on a separate calendar, and its millis become the
        // Timestamp saved as matchTimeMillis.
        val calendar = Calendar.getInstance()
        calendar[myYear, myMonth, myDay, myHour] = myMinute
        matchInMillis = Common.getTimeStampValue(calendar.timeInMillis)
        Log.d("DebuggingCode: ","onTimeSet: $matchTime \nmatchInMillis:$myYear, $myMonth, $myDay, $myHour, $myMinute")
    }

    /**
     * Builds a logo record from the given URL and the current text of the matching team name
     * field, then saves it; the save result is ignored.
     */
    private fun saveLogosImages(url: String, forTeam1: Boolean){
        val logo = ImagesLogos().apply {
            name = if (forTeam1) binding.viewMatchInfo.etTeam1.text.toString().trim() else binding.viewMatchInfo.etTeam2.text.toString().trim()
            this.url = url
            cAt = Timestamp.now()
            uAt = Timestamp.now()
        }
        FirebaseDBHelper().saveImagesLogos(logo, object: SaveSuccess {
            override fun onSave(success: Boolean) {

            }
        })
    }

    /**
     * Copies each adapter row's question, answer and isFree, keeping only rows where both texts
     * are filled; twenty rows with three filled give a list of three.
     */
    private fun getStatsInfo(): List<Stats> {
        val statsList = ArrayList<Stats>()
        Log.d("DebuggingCode: "," inffooo: ${Gson().toJson(predictionsAdapter?.getListInfo())}")
        predictionsAdapter?.getListInfo()?.apply {
            this.forEach {
                val stats = Stats().apply {
                    question = it.question
                    answer = it.answer
                    isFree = it.isFree
                }
                if (stats.question.isNullOrEmpty().not() && stats.answer.isNullOrEmpty().not()){
                    statsList.add(stats)
                }
            }
        }
        return statsList
    }

    /**
     * Uses the same filter as getStatsInfo but copies only question and answer, so isFree of
     * report rows is not carried over and stays at the Stats default.
     */
    private fun getReportsInfo(): List<Stats> {
        val reportsList = ArrayList<Stats>()
        reportsStatsAdapter?.getListInfo()?.forEach {
            val stats = Stats().apply {
                question = it.question
                answer = it.answer
            }
            if (stats.question.isNullOrEmpty().not() && stats.answer.isNullOrEmpty().not()){
                reportsList.add(stats)
            }
        }
        return reportsList
    }

    /**
     * The dialog is created once and reused; its title and message are set each time before it is
     * shown.
     */
    private fun showProgress(){
        if (progressDialog == null){
            progressDialog = ProgressDialog(requireActivity())
        }
        progressDialog?.setTitle("Saving")
        progressDialog?.setMessage("Please wait")
        progressDialog?.show()
    }

    internal fun hideProgress(){
        // dismiss lets go of the window; showProgress can still show the same instance again.
        progressDialog?.dismiss()
    }

    /**
     * Fills the form from the loaded prediction and sets the heading and button to Update. The
     * logo URLs and matchInMillis are copied into the fields, so Save writes them back unchanged
     * unless a new logo or time is picked. A null isPast turns the schedule box on, matching the
     * rule used on save.
     */
    private fun setDataInfo(predictionData: AdminPrediction?) {
        Log.d("DebuggingCode: ","inffooo: ${Gson().toJson(predictionData)}")
        predictionData?.apply {
            initUI(this.stats, this.reports)
            binding.tvHeading.text = "Update"
            binding.btnSave.text = "Update"
            binding.checkBoxLive.isChecked = this.live == true
            binding.viewMatchInfo.checkSchedule.isChecked = this.isPast == null
            binding.viewMatchInfo.etSeries.setText(this.seriesName)
            binding.viewMatchInfo.etStadium.setText(this.stadium)
            binding.viewMatchInfo.etTeam1.setText(this.team1Name)
            binding.viewMatchInfo.etTeam2.setText(this.team2Name)
            binding.viewMatchInfo.tvSelectTime.text = this.matchTime
            Common.loadImage(binding.viewMatchInfo.team1Image, this.team1Logo)
            Common.loadImage(binding.viewMatchInfo.team2Image, this.team2Logo)
            team1Url = this.team1Logo
            team2Url = this.team2Logo
            matchInMillis = this.matchTimeMillis
        }
    }
}
