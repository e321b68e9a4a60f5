/*
 * Lets an admin create, update or delete a subscription record through a form. The host is
 * expected to call setEditMode and setCallBack before the view exists, because onViewCreated reads
 * the stored record to decide between create and edit mode. Tapping a date field records which
 * field is being edited and opens a date picker. Its onDateSet opens a time picker, and onTimeSet
 * writes both the display text and the Timestamp that is saved. Save and delete call
 * FirebaseDBHelper and report through the SaveSuccess callback before leaving the screen through
 * the host activity.
 */
package com.rendatix.cricket.football.eluin.admin.fragments

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.os.Bundle
import android.text.format.DateFormat
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.TimePicker
import androidx.fragment.app.Fragment
import com.google.firebase.Timestamp
import com.rendatix.cricket.football.eluin.Common
import com.rendatix.cricket.football.eluin.admin.AdminActivity
import com.rendatix.cricket.football.eluin.databinding.FragmentAdminAddSubscriptionBinding
import com.rendatix.cricket.football.eluin.firebase.FirebaseDBHelper
import com.rendatix.cricket.football.eluin.listeners.SaveSuccess
import com.rendatix.cricket.football.eluin.models.SubscriptionInfo
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class AdminAddSubscriptionFragment : Fragment(),
    DatePickerDialog.OnDateSetListener,
    TimePickerDialog.OnTimeSetListener
{

    lateinit var binding: FragmentAdminAddSubscriptionBinding

    // Today's date and the current time, used only as the initial values shown by the pickers.
    var day = 0
    var month = 0
    var year = 0
    var hour = 0
    var minute = 0

    // The user's picks: onDateSet fills the date parts and onTimeSet adds hour and minute, then
    // reads all five.
    var myDay = 0
    var myYear = 0
    var myMonth = 0
    var myHour = 0
    var myMinute = 0

    // These Timestamps are what gets saved; the date text fields only display them. In edit mode
    // they start from the record, so a date the admin leaves alone keeps its stored value.
    private var startDate: Timestamp? = null
    private var endDate: Timestamp? = null
    // Tells the pickers whether the chosen date belongs to the start or the end field
    private var isStartDate: Boolean? = false

    // A non-null value, set through setEditMode, switches the form into edit mode.
    private var subscriptionInfo: SubscriptionInfo? = null
    private var saveSuccess: SaveSuccess? = null

    // Calendar.MONTH is zero-based, which is the form DatePickerDialog expects, so the value is
    // passed through unchanged.
    private fun openCalendar() {
        val calendar: Calendar = Calendar.getInstance()
        day = calendar.get(Calendar.DAY_OF_MONTH)
        month = calendar.get(Calendar.MONTH)
        year = calendar.get(Calendar.YEAR)
        val datePickerDialog = DatePickerDialog(requireActivity(), this, year, month, day)
        datePickerDialog.show()
    }

    private fun setEditModeUI() {
        if (subscriptionInfo != null) {
            binding.etUserId.setText(subscriptionInfo?.id)
            binding.etAmount.setText(subscriptionInfo?.amount)
            binding.etPlanType.setText(subscriptionInfo?.type)
            binding.etStartDate.setText(subscriptionInfo?.startDate?.let { Common.getLocalTimeFromFirebase(it) })
            binding.etEndDate.setText(subscriptionInfo?.endDate?.let { Common.getLocalTimeFromFirebase(it) })
            startDate = subscriptionInfo?.startDate
            endDate = subscriptionInfo?.endDate

            binding.btnSave.text = "Update"
            binding.btnDelete.visibility = View.VISIBLE
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setUpListeners() {
        binding.btnSave.setOnClickListener{

            val etUserId = binding.etUserId.text.toString()
            val etAmount = binding.etAmount.text.toString()
            val etPlanType = binding.etPlanType.text.toString()
            val etStartDate = binding.etStartDate.text.toString()
            val etEndDate = binding.etEndDate.text.toString()

            // Fields are checked in form order and the first empty one stops the save, so only one
            // toast is shown. The date fields are checked by their text, which only onTimeSet or
            // setEditModeUI fill.
            if (etUserId.isEmpty()) {
                Common.showShortToast("User is empty, enter User ID")
                return@setOnClickListener
            } else if (etAmount.isEmpty()) {
                Common.showShortToast("amount is empty, enter amount")
                return@setOnClickListener
            } else if (etPlanType.isEmpty()) {
                Common.showShortToast("Plan is empty, enter plan type")
                return@setOnClickListener
            } else if (etStartDate.isEmpty()) {
                Common.showShortToast("Start Date is empty, enter plan start date")
                return@setOnClickListener
            } else if (etEndDate.isEmpty()) {
                Common.showShortToast("End Date is empty, enter plan end date")
                return@setOnClickListener
            }

            // The dates come from the Timestamp fields rather than the formatted text, which
            // cannot be parsed back.
            val info = SubscriptionInfo().apply {
                id = etUserId
                amount = etAmount
                startDate = this@AdminAddSubscriptionFragment.startDate
                endDate = this@AdminAddSubscriptionFragment.endDate
                type = etPlanType
            }

            // The progress bar stays visible until the save callback hides it.
            binding.progressBar.visibility = View.VISIBLE
            FirebaseDBHelper().saveSubscriptionInfo(info, object: SaveSuccess {
                override fun onSave(success: Boolean) {
                    binding.progressBar.visibility = View.GONE
                    // A failed save keeps the form open with the admin's input.
                    if (!success) {
                        Common.showShortToast("Save failed, try again")
                        return
                    }
                    // The caller is notified before the screen closes; the cast assumes the host
                    // is AdminActivity.
                    saveSuccess?.onSave(success)
                    (activity as AdminActivity).onBackPressed()
                }
            })
        }

        binding.etStartDate.setOnClickListener {
            // The flag must be set before the picker opens, because onTimeSet reads it after both
            // dialogs close.
            isStartDate = true
            openCalendar()
        }

        binding.etEndDate.setOnClickListener {
            isStartDate = false
            openCalendar()
        }

        binding.btnDelete.setOnClickListener {
            val etUserId = binding.etUserId.text.toString()

            if (etUserId.isEmpty()) {
                Common.showShortToast("User is empty, enter User ID")
                return@setOnClickListener
            }

            // Deletion needs only the user ID, so no other field is checked or copied.
            val info = SubscriptionInfo().apply {
                id = etUserId
            }

            // The bar is shown before confirmation; the "No" branch of the dialog hides it again.
            binding.progressBar.visibility = View.VISIBLE
            showConfirmOption(info)
        }
    }

    private fun showConfirmOption(subscriptionInfo: SubscriptionInfo) {
        Common.showYesNoAlertDialog(requireContext(), "Confirm ?", "Are you sure you want to Delete ?", {
            // Unlike save, the result is passed on and the screen closes whether or not the delete
            // succeeded.
            FirebaseDBHelper().deleteSubscriptionInfo(subscriptionInfo, object: SaveSuccess {
                override fun onSave(success: Boolean) {
                    binding.progressBar.visibility = View.GONE
                    saveSuccess?.onSave(success)
                    (activity as AdminActivity).onBackPressed()
                }
            })
        }, {
            binding.progressBar.visibility = View.GONE
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // binding is lateinit, so any listener or mode setup has to wait until this has run.
        binding = FragmentAdminAddSubscriptionBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("SetTextI18n")
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, day: Int) {
        // month arrives zero-based from the picker and is kept that way so that Calendar.set in
        // onTimeSet takes it directly.
        myDay = day
        myYear = year
        myMonth = month

        val calendar: Calendar = Calendar.getInstance()
        hour = calendar.get(Calendar.HOUR_OF_DAY)
        minute = calendar.get(Calendar.MINUTE)

        // The time picker uses 12- or 24-hour display according to the device setting.
        val timePickerDialog = TimePickerDialog(requireActivity(), this, hour, minute, DateFormat.is24HourFormat(requireContext()))
        timePickerDialog.show()
    }

    @SuppressLint("SetTextI18n")
    override fun onTimeSet(view: TimePicker?, hour: Int, minute: Int) {
        myHour = hour
        myMinute = minute
        val calendar: Calendar = Calendar.getInstance()
        // set() leaves seconds and milliseconds from the current time. For example, hour 14 and
        // minute 5 format as "02:05 PM" followed by the day.
        calendar.set(myYear, myMonth, myDay, myHour, myMinute)
        val matchDate = SimpleDateFormat("hh:mm a, EEE MMM d", Locale.getDefault()).format(calendar.time)

        if (isStartDate == true) {
            binding.etStartDate.setText(matchDate)
        } else {
            binding.etEndDate.setText(matchDate)
        }

        // Seconds and milliseconds again come from the current time, so the saved Timestamp is not
        // aligned to the minute.
        val timestampCalendar: Calendar = Calendar.getInstance()
        timestampCalendar.set(myYear, myMonth, myDay, myHour, myMinute)
        if (isStartDate == true) {
            startDate = Common.getTimeStampValue(timestampCalendar.timeInMillis)
        } else {
            endDate = Common.getTimeStampValue(timestampCalendar.timeInMillis)
        }

        Log.d("DebuggingCode: ","onTimeSet: $matchDate \nmatchInMillis:$myYear, $myMonth, $myDay, $myHour, $myMinute")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpListeners()
        // setEditModeUI only fills the form if setEditMode was called before this point.
        if (subscriptionInfo != null) {
            setEditModeUI()
        }
    }

    // Receives the result of a save or delete just before the fragment leaves the screen.
    fun setCallBack(saveSuccess: SaveSuccess) {
        this.saveSuccess = saveSuccess
    }

    // Passing null leaves the form in create mode.
    fun setEditMode(subscriptionInfo: SubscriptionInfo?) {
        this.subscriptionInfo = subscriptionInfo
    }
}
