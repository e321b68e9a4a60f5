/*
 * Lets an admin create or edit a trending entry with a title, a subtitle, an image uploaded to
 * Firebase Storage, a full description and an optional end date and time. A caller passes the
 * entry, or null for a new one, and a save callback through setInfo before the view is created.
 * onViewCreated then sets up storage and the click listeners and, for an existing entry, fills the
 * form and fetches its full description. Tapping the image checks the storage permission, then
 * picks and uploads an image and keeps its download URL. Save validates the form, writes a
 * TrendingById through FirebaseDBHelper and, on success, notifies the callback and goes back.
 */
package com.rendatix.cricket.football.eluin.admin.fragments

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.app.DatePickerDialog.OnDateSetListener
import android.app.TimePickerDialog
import android.app.TimePickerDialog.OnTimeSetListener
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.format.DateFormat
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.TimePicker
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.firebase.Timestamp
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.StorageReference
import com.rendatix.cricket.football.eluin.Common
import com.rendatix.cricket.football.eluin.admin.AdminActivity
import com.rendatix.cricket.football.eluin.databinding.FragmentAddTrendingBinding
import com.rendatix.cricket.football.eluin.firebase.FirebaseDBHelper
import com.rendatix.cricket.football.eluin.listeners.FirebaseConfigListener
import com.rendatix.cricket.football.eluin.listeners.SaveSuccess
import com.rendatix.cricket.football.eluin.models.Trending
import com.rendatix.cricket.football.eluin.models.TrendingById
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class FragmentAddTrending : Fragment(), OnDateSetListener, OnTimeSetListener {

    /**
     * Null means create mode; a first save replaces it with a new entry that holds the generated
     * id.
     */
    private var trending: Trending? = null
    private var trendingId: String? = null
    lateinit var binding: FragmentAddTrendingBinding
    private var saveSuccess: SaveSuccess? = null
    /**
     * Holds the uploaded image's download URL or the existing entry's image; save stops while it
     * is null or empty.
     */
    private var imageUrl: String? = null
    private val storagePermission = Manifest.permission.READ_EXTERNAL_STORAGE
    private val storageRequestCode = 101
    private lateinit var storage: FirebaseStorage
    private lateinit var storageRef: StorageReference
    /**
     * Registered as a field, since registerForActivityResult must be called before the fragment is
     * created; each branch below hides the progress bar that pickImageFromGallery showed.
     */
    private val imagePickResultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val uriInfo = result.data?.data
                if (uriInfo != null) {
                    // The current time in milliseconds plus the picked file's last path segment
                    // gives each upload its own name under trending/, so picking the same file
                    // twice makes two separate objects.
                    val imageRef =
                        storageRef.child("trending/" + System.currentTimeMillis() + "_" + uriInfo.lastPathSegment)
                    val uploadTask = imageRef.putFile(uriInfo)
                    uploadTask.addOnSuccessListener {
                        // The download URL, not the storage path, is what gets stored for saving
                        // and loaded into the preview.
                        imageRef.downloadUrl.addOnSuccessListener { downloadUrl ->
                            val url = downloadUrl.toString()
                            imageUrl = url
                            Common.loadImage(binding.img, url);
                            binding.progressBar.visibility = View.GONE
                        }
                    }
                        .addOnFailureListener {
                            binding.progressBar.visibility = View.GONE
                            Common.showShortToast("Image upload failed, try again")
                        }
                } else {
                    Log.d("DebuggingCode: ", "uriInfoo: is null")
                    binding.progressBar.visibility = View.GONE
                }
            } else {
                // The picker was cancelled
                binding.progressBar.visibility = View.GONE
            }
        }

    private fun fetchTrendFullDesc() {
        binding.progressBar.visibility = View.VISIBLE
        // Only the full description comes from this lookup; setUpEditMode takes the title,
        // subtitle, image and end time from the passed-in entry.
        FirebaseDBHelper().getTrendingById(
            trending?.id.toString(),
            object : FirebaseConfigListener.onTrendingDetailsById {
                override fun onDataFetch(trendingById: TrendingById) {
                    binding.progressBar.visibility = View.GONE
                    setDataToUI(trendingById)
                }
            })
    }

    private fun checkAndLaunchIntent() {
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                storagePermission
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // This branch does not open the picker; the permission result goes to the host
            // activity.
            ActivityCompat.requestPermissions(
                requireActivity(),
                arrayOf(storagePermission),
                storageRequestCode
            )
        } else {
            // Permission already granted, pick image
            pickImageFromGallery()
        }
    }

    /**
     * Holds the picked end time or the existing entry's; stays null if no date is picked, and save
     * does not require it.
     */
    private var endDate: Timestamp? = null
    /**
     * Carry the picked date from onDateSet to onTimeSet, which builds the end time from these five
     * values.
     */
    var myDay: Int = 0
    var myYear: Int = 0
    var myHour: Int = 0
    var myMinute: Int = 0
    var myMonth = 0
    private fun openCalendar() {
        // The dialog opens on today's date; the month is zero-based in both Calendar and
        // DatePickerDialog, so it needs no offset.
        val c = Calendar.getInstance()
        day = c[Calendar.DAY_OF_MONTH]
        month = c[Calendar.MONTH]
        year = c[Calendar.YEAR]
        val datePickerDialog = DatePickerDialog(
            requireActivity(), this,
            year, month, day
        )
        datePickerDialog.show()
    }

    /**
     * These only seed the pickers' starting values; the picked values go to the my fields above.
     */
    var day = 0
    var month: Int = 0
    var year: Int = 0
    var hour: Int = 0
    var minute: Int = 0
    override fun onDateSet(datePicker: DatePicker?, year: Int, month: Int, day: Int) {
        myDay = day
        myYear = year
        myMonth = month
        val c = Calendar.getInstance()
        // The time picker starts at the current time, in 24-hour mode only if the device uses it.
        hour = c[Calendar.HOUR_OF_DAY]
        minute = c[Calendar.MINUTE]
        val timePickerDialog = TimePickerDialog(
            requireActivity(), this,
            hour, minute, DateFormat.is24HourFormat(requireContext())
        )
        timePickerDialog.show()
    }

    override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute: Int) {
        myHour = hourOfDay
        myMinute = minute

        // Create a Calendar instance and set the selected date and time
        val selectedDateTime = Calendar.getInstance()
        // Sets year, month, day, hour and minute in one call, while seconds and milliseconds keep
        // their current values. With hourOfDay 21 and minute 5, the label below starts with 09:05
        // PM and then shows the weekday, month and day without a year.
        selectedDateTime[myYear, myMonth, myDay, myHour] = myMinute

        // Format the selected date and time as a string
        val displayFormat = SimpleDateFormat("hh:mm a, EEE MMM d", Locale.getDefault())
        val matchInText = displayFormat.format(selectedDateTime.time)
        binding.tvEndDate.text = matchInText

        // Convert the selected date and time to a timestamp
        val c = Calendar.getInstance()
        // A second Calendar built the same way supplies the milliseconds that become the stored
        // end time.
        c[myYear, myMonth, myDay, myHour] = myMinute
        endDate = Common.getTimeStampValue(c.timeInMillis);
        Log.d(
            "DebuggingCode: ",
            "onTimeSet: " + matchInText + " \nmatchInMillis:" + myYear + ", " + myMonth + ", " + myDay + ", " + myHour + ", " + myMinute
        )
    }

    private fun pickImageFromGallery() {
        // Replace "image/*" with the desired file type or "*/*" for all files
        binding.progressBar.visibility = View.VISIBLE;
        // ACTION_PICK with the image type limits the chooser to images; the result arrives in
        // imagePickResultLauncher.
        val intent = Intent(Intent.ACTION_PICK)
        intent.type = "image/*"
        imagePickResultLauncher.launch(intent);
    }

    private fun setDataToUI(trendingById: TrendingById) {
        binding.etFullDesciption.setText(trendingById.fullDescription);
    }

    /**
     * Must be called before the view is created, because onViewCreated reads trending to decide on
     * edit mode; saveSuccess is only told about successful saves.
     */
    fun setInfo(trending: Trending? = null, saveSuccess: SaveSuccess) {
        this.trending = trending;
        this.saveSuccess = saveSuccess;
    }

    private fun setUpEditMode() {
        trending?.let { model ->
            binding.etTitle.setText(model.title);
            binding.etSubTitle.setText(model.description);
            // Keeping the existing URL lets a save pass the image check without a new upload.
            imageUrl = model.image;
            model.image?.let {
                Common.loadImage(binding.img, it)
            };
            // An entry without an end time leaves the label empty and endDate null.
            binding.tvEndDate.text = model.endTime?.let { Common.getLocalTimeFromFirebase(it) };
            endDate = model.endTime;
        }
    }

    private fun setUpListeners() {
        binding.btnCancel.setOnClickListener {
            (activity as AdminActivity).onBackPressed();
        }
        binding.btnSave.setOnClickListener {
            // The checks below run in this order and stop at the first failure with a toast; the
            // end date is not checked.
            val title = binding.etTitle.text.toString();
            val subTitle = binding.etSubTitle.text.toString();
            val fullDescription = binding.etFullDesciption.text.toString();
            if (title.isEmpty()) {
                Common.showShortToast("Title is empty");
                return@setOnClickListener
            }
            if (subTitle.isEmpty()) {
                Common.showShortToast("Sub title is empty");
                return@setOnClickListener
            }
            if (imageUrl.isNullOrEmpty()) {
                Common.showShortToast("Image not added");
                return@setOnClickListener
            }
            if (fullDescription.isEmpty()) {
                Common.showShortToast("Full description is not added");
                return@setOnClickListener
            }
            if(trending == null){
                trending = TrendingById()
                trendingId = Common.generateRandomFirebaseId();
                // Kept on the entry, so a retry after a failed save reuses the id.
                trending?.id = trendingId
            }else{
                trendingId = trending?.id;
            }
            // Each save builds a new object from the form fields rather than changing trending,
            // and always writes past as false.
            val trendingById = TrendingById();
            trendingById.id = trendingId;
            trendingById.title = title;
            trendingById.description = subTitle;
            trendingById.image = this.imageUrl;
            trendingById.fullDescription = fullDescription;
            trendingById.past = false;
            trendingById.endTime = endDate;
            binding.progressBar.visibility = View.VISIBLE;
            // The progress bar shown above stays up until this callback hides it.
            FirebaseDBHelper().saveTrending(trendingById, object : SaveSuccess {
                override fun onSave(success: Boolean) {
                    binding.progressBar.visibility = View.GONE;
                    // A failed save keeps the form open with the admin's input.
                    if (!success) {
                        Common.showShortToast("Save failed, try again");
                        return
                    }
                    // Only a successful save reaches this point; the caller is notified before the
                    // fragment is popped.
                    saveSuccess?.onSave(true);
                    (activity as AdminActivity).onBackPressed();
                }
            })
        }
        binding.img.setOnClickListener {
            checkAndLaunchIntent()
        }
        binding.tvEndDate.setOnClickListener {
            openCalendar();
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = FragmentAddTrendingBinding.inflate(inflater, container, false);
        return binding.root;
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Storage must be ready before an image can be picked, because the upload code in
        // imagePickResultLauncher uses storageRef.
        storage = FirebaseStorage.getInstance()
        storageRef = storage.reference
        setUpListeners();
        // An entry passed through setInfo switches the form to edit mode: known fields are filled
        // at once, and the full description follows after it is fetched.
        if (trending != null) {
            setUpEditMode();
            fetchTrendFullDesc();
        }
    }
}
