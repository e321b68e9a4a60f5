/*
 * Lets the user pick a gallery image, upload it to Firebase Storage under "banners/", preview it,
 * and hand its download URL plus a trimmed affiliate link to an ImageUpload listener. The caller
 * sets the listener and any existing URL and link through setBannerUploadResp before the view is
 * created, because onViewCreated reads those fields to prefill the form. Tapping the image checks
 * storage permission and opens the picker, whose result callback uploads the file and stores
 * imageUrl. Save then requires imageUrl before calling onUpload and dismissing.
 */
package com.rendatix.cricket.football.eluin.admin.fragments

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.StorageReference
import com.rendatix.cricket.football.eluin.Common
import com.rendatix.cricket.football.eluin.R
import com.rendatix.cricket.football.eluin.databinding.FragmentAddBannerBinding
import com.rendatix.cricket.football.eluin.listeners.ImageUpload

class BottomSheetAddBannerFragment : BottomSheetDialogFragment() {
    lateinit var binding: FragmentAddBannerBinding

    private var bannerUpload: ImageUpload? = null
    private var imageUrl: String? = null
    private var affiliateLink: String? = null

    private val storagePermission = Manifest.permission.READ_EXTERNAL_STORAGE
    private val storageRequestCode = 101

    private lateinit var storageRef: StorageReference
    private lateinit var storage: FirebaseStorage


    /**
     * Registered as a field initializer so it exists before the fragment is started, as the
     * Activity Result API requires.
     */
    private val imagePickResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                //Image picked from gallery
                val data: Intent? = result.data
                val imageUri = data?.data
                imageUri?.let{

                    // Prefixing the current milliseconds keeps two picks with the same last path
                    // segment from overwriting each other; a Uri ending in "42" becomes
                    // banners/<millis>_42.
                    val imageRef = storageRef.child("banners/${System.currentTimeMillis()}_${imageUri.lastPathSegment}")
                    val uploadTask = imageRef.putFile(imageUri)

                    uploadTask.addOnSuccessListener {
                        // The download URL is requested only after the upload succeeds, and
                        // imageUrl changes only here, so a failed upload keeps any earlier URL.
                        imageRef.downloadUrl.addOnSuccessListener { uri ->
                            val downloadUrl = uri.toString()
                            imageUrl = downloadUrl
                            Common.loadImage(binding.imgSlider, downloadUrl)
                            binding.progressBar.visibility = View.GONE
                        }
                    }.addOnFailureListener { exception ->
                        binding.progressBar.visibility = View.GONE
                        // The failure path hides the progress bar so the user can tap the image
                        // again.
                        Common.showShortToast("Image upload failed, try again")
                    }

                } ?: run{
                    // A null Uri skips the upload and leaves imageUrl as it was.
                    Log.d("DebuggingCode: ", "uriInfoo: is null")
                    binding.progressBar.visibility = View.GONE
                }
            } else {
                // The picker was cancelled
                binding.progressBar.visibility = View.GONE
            }
        }

    /**
     * When the permission is missing, this call only requests it and never opens the picker, so
     * the user must tap again after granting.
     */
    private fun checkAndLaunchIntent() {
        //check storage permission
        if (ContextCompat.checkSelfPermission(requireContext(), storagePermission) != PackageManager.PERMISSION_GRANTED) {
            // Request permission
            ActivityCompat.requestPermissions(requireActivity(), arrayOf(storagePermission), storageRequestCode)
        } else{
            pickImageFromGallery()
        }
    }

    private fun pickImageFromGallery() {
        // Shown before the picker opens; every branch of the result callback hides it again.
        binding.progressBar.visibility = View.VISIBLE
        val intent = Intent(Intent.ACTION_PICK)
        intent.type = "image/*"
        imagePickResultLauncher.launch(intent)
    }

    /**
     * Must run before onViewCreated to prefill the form; leaving both defaults null gives an empty
     * form.
     */
    fun setBannerUploadResp(bannerUpload: ImageUpload, imageUrl: String? = null, affiliateLink: String? = null) {
        this.bannerUpload = bannerUpload
        this.imageUrl = imageUrl
        this.affiliateLink = affiliateLink
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentAddBannerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // On show, forces the sheet fully expanded so the whole form is visible, then asks the
        // container to re-layout at the new height.
        dialog?.setOnShowListener { dialog ->
            val bottomSheetDialog = dialog as BottomSheetDialog
            val bottomSheet = bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            bottomSheet?.let {
                val behavior = bottomSheetDialog.behavior
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                bottomSheet.parent.parent.requestLayout()
            }
        }
        // storageRef is set here, before the click listener that can launch the picker, so the
        // result callback never reads it uninitialized.
        storage = FirebaseStorage.getInstance()
        storageRef = storage.reference

        imageUrl?.let {
            Common.loadImage(binding.imgSlider, it)
        }
        affiliateLink?.let {
            binding.etAffiliateLink.setText(it)
        }

        binding.imgSlider.setOnClickListener {
            checkAndLaunchIntent()
        }

        binding.btnSave.setOnClickListener {
            // Save needs a non-empty URL, while the affiliate link may be empty after trimming.
            if(!imageUrl.isNullOrEmpty()){
                bannerUpload?.onUpload(imageUrl, binding.etAffiliateLink.text.toString().trim())
                dismiss()
            } else {
                Common.showShortToast("Image is empty, add one")
            }
        }
    }
}
