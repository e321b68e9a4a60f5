/*
 * Shows a bottom sheet for creating or editing a notification. The caller passes an ImageUpload
 * listener and, optionally, an existing Notification through setData. setUpUI then fills the form
 * or starts a fresh Notification with a generated id. Tapping the image asks for the storage
 * permission or opens the gallery, and the chosen file is uploaded to Firebase Storage with its
 * download URL kept in imageUrl. Saving checks title and message, copies them and imageUrl into
 * the shared notification, and stores it through FirebaseDBHelper. On success the listener gets
 * imageUrl and the sheet closes.
 */
package com.rendatix.cricket.football.eluin.admin.fragments

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.firebase.Timestamp
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.StorageReference
import com.rendatix.cricket.football.eluin.Common
import com.rendatix.cricket.football.eluin.R
import com.rendatix.cricket.football.eluin.databinding.FragmentAddNotificationsBinding
import com.rendatix.cricket.football.eluin.firebase.FirebaseDBHelper
import com.rendatix.cricket.football.eluin.listeners.ImageUpload
import com.rendatix.cricket.football.eluin.listeners.SaveSuccess
import com.rendatix.cricket.football.eluin.models.Notification

class BottomSheetSendNotification : BottomSheetDialogFragment() {

    lateinit var binding: FragmentAddNotificationsBinding

    private var imageUrl: String? = null
    private var notification: Notification? = null
    private lateinit var storage: FirebaseStorage
    private lateinit var storageRef: StorageReference
    private var imageUpload: ImageUpload? = null
    /**
     * Starts false and becomes true only when setData receives a null notification, so it stays
     * false if setData is never called.
     */
    private var isCreate: Boolean? = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentAddNotificationsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When the dialog shows, the sheet is forced to the expanded state so the whole form is
        // visible at once.
        dialog?.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val bottomSheet = bottomSheetDialog.findViewById<View>(
                com.google.android.material.R.id.design_bottom_sheet
            )

            bottomSheet?.let {
                bottomSheetDialog.behavior.state =
                    BottomSheetBehavior.STATE_EXPANDED  // Force expand
                it.parent.parent.requestLayout() // Trigger layout update
            }
        }
        // The storage reference is read later by the picker result callback to build upload paths.
        storage = FirebaseStorage.getInstance()
        storageRef = storage.reference
        setUpUI()
        setUpListeners()
    }

    /**
     * Must be called before onViewCreated, because setUpUI reads notification and imageUrl there
     * to decide between edit and create mode. A non-null notification never resets isCreate to
     * false.
     */
    fun setData(imageUpload: ImageUpload, notification: Notification? = null) {
        this.imageUpload = imageUpload
        this.imageUrl = notification?.image
        this.notification = notification
        if (notification == null) {
            isCreate = true
        }
    }

    private val storagePermission = Manifest.permission.READ_EXTERNAL_STORAGE
    private val storageRequestCode = 101

    /**
     * When the permission is missing, this only requests it and returns. Nothing in this class
     * opens the picker after the request, so the gallery opens on a later tap once permission is
     * granted.
     */
    private fun checkAndLaunchIntent() {
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                storagePermission
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                requireActivity(),
                arrayOf(storagePermission),
                storageRequestCode
            )
        } else {
            pickImageFromGallery()
        }
    }

    private fun pickImageFromGallery() {
        // The progress bar stays visible until the picked image is loaded, its upload fails or the
        // pick is cancelled.
        binding.progressBar.visibility = View.VISIBLE
        // ACTION_PICK limited to image MIME types.
        val intent = Intent(Intent.ACTION_PICK).apply {
            type = "image/*"
        }
        imagePickResultLauncher.launch(intent)
    }

    private fun sendNotificationsToUser() {
    }

    /**
     * The callback hides the progress bar before checking the result. On success the listener
     * receives imageUrl with an empty string, then the sheet closes.
     */
    private fun sendNotification(notification: Notification?) {
        binding.progressBar.visibility = View.VISIBLE
        notification?.let {
            FirebaseDBHelper().saveNotification(
                notification = it,
                object : SaveSuccess {
                    override fun onSave(success: Boolean) {
                        binding.progressBar.visibility =View.GONE
                        // A failed save keeps the sheet open with its input.
                        if (!success) {
                            Common.showShortToast("Save failed, try again")
                            return
                        }
                        imageUpload?.onUpload(imageUrl, "")
                        dismiss()
                    }
                }
            )

        }
    }

    // Uploads the picked image to storage and shows it once its download URL is known
    private val imagePickResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val uri: Uri? = result.data?.data
                uri?.let {
                    // The millisecond prefix keeps two picks with the same last path segment
                    // apart, giving names like notifications/12345_image.jpg.
                    val fileName = "notifications/${System.currentTimeMillis()}_${it.lastPathSegment}"
                    val imageRef = storageRef.child(fileName)
                    imageRef.putFile(it)
                        .addOnSuccessListener {
                            // The download URL is requested only after the upload succeeds.
                            // imageUrl is replaced so the next save stores the new image.
                            imageRef.downloadUrl.addOnSuccessListener { uri ->
                                val downloadUrl = uri.toString()
                                imageUrl = downloadUrl
                                Common.loadImage(binding.imgSlider, downloadUrl)
                                binding.progressBar.visibility = View.GONE
                            }
                        }
                        .addOnFailureListener {
                            binding.progressBar.visibility = View.GONE
                            Common.showShortToast("Image upload failed, try again")
                        }
                } ?: run {
                    Log.d("DebuggingCode: ", "uriInfoo: is null")
                    binding.progressBar.visibility = View.GONE
                }
            } else {
                // The picker was cancelled
                binding.progressBar.visibility = View.GONE
            }
        }


    private fun setUpListeners() {
        binding.imgSlider.setOnClickListener {
            checkAndLaunchIntent()
        }
        binding.btnSave.setOnClickListener {
            val title = binding.etTitle.text.toString().trim()
            val description = binding.etMessage.text.toString().trim()
            when {
                title.isEmpty() -> {
                    Common.showShortToast("Add title")
                    return@setOnClickListener
                }

                description.isEmpty() -> {
                    Common.showShortToast("Add Message")
                    return@setOnClickListener
                }
            }
            // Reuses the notification from setData or setUpUI, creating one only if none exists.
            // Title, description and image are always overwritten.
            this.notification = this.notification ?: Notification()
            notification?.title = title
            notification?.description = description
            notification?.image = imageUrl
            // Existing createdAt and id are kept when editing and filled only when missing. A new
            // notification already has an id from setUpUI, so only createdAt is set here.
            notification?.createdAt = notification?.createdAt ?: Timestamp.now()
            notification?.id = notification?.id ?: Common.generateRandomFirebaseId()
            // Runs only in create mode, before the save is started.
            if(this.isCreate == true){
                sendNotificationsToUser()
            }
            sendNotification(notification)
        }
    }

    /**
     * Runs from onViewCreated. If setData supplied a notification, its image, title and message
     * are shown and the button reads Update.
     */
    private fun setUpUI() {
        if (notification != null) {
            imageUrl?.let {
                Common.loadImage(binding.imgSlider, it)
            }
            binding.etTitle.setText(notification?.title)
            binding.etMessage.setText(notification?.description)
            binding.btnSave.text = "Update"
        } else {
            // The id is generated now, so the save path keeps this id instead of generating
            // another.
            this.notification = Notification().apply {
                this.id = Common.generateRandomFirebaseId()
            }
        }
    }

}
