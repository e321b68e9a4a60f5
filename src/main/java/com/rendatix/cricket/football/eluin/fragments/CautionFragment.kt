/*
 * Shows a caution notice in a bottom sheet and records that it was shown. onViewCreated forces the
 * sheet to expand when the dialog appears and puts a built-in message into the message view.
 * setConfigInfo then replaces the heading, message and button label with a CautionInfo stored
 * earlier by setCautionInfo. Both the close icon and the close row dismiss the sheet.
 */
package com.rendatix.cricket.football.eluin.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.rendatix.cricket.football.eluin.R
import com.rendatix.cricket.football.eluin.SharedPref
import com.rendatix.cricket.football.eluin.databinding.FragmentCautionBinding
import com.rendatix.cricket.football.eluin.models.CautionInfo

class CautionFragment : BottomSheetDialogFragment() {

    private lateinit var binding: FragmentCautionBinding
    /**
     * Stays null unless setCautionInfo runs before the view is created; in that case the layout's
     * heading and button label and the built-in message remain.
     */
    private var cautionInfo: CautionInfo? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCautionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast holds because BottomSheetDialogFragment creates a BottomSheetDialog. Expanding
        // on show opens the sheet at full height rather than at its peek height.
        dialog?.setOnShowListener { dialog ->
            val bottomSheetDialog = dialog as BottomSheetDialog
            val sheetInternal = bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            sheetInternal?.let {
                val behavior = bottomSheetDialog.behavior
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                it.parent.parent.requestLayout()
            }
        }
        // Default text, shown only when no CautionInfo is set, since setConfigInfo runs after this
        // assignment and overwrites it.
        val message = "The application is only an informative tool and should not be used for fun. We post various sports predictions that represent some experts and our opinions, regarding the eventual outcome of the games.\u000b" +
                "\u000bThis is NOT a betting application. It is not related to betting or gambling in any way, We do not encourage or support betting or gambling.\u000bBy continuing to use this app you agree to our terms and conditions, you completely understand that it is only an informative service and that you accept that we won't be resposible for your personal actions and for obeying the application laws in your country.\u000bAct responsibily! The app is 18+ only. It is not designed for children\u000bIf you want to review our terms and conditions, privacy policy, you can do any time in app menu\n"
        binding.tvCautionMessgae.text = message
        binding.imgClose.setOnClickListener { dismiss() }
        binding.rlClose.setOnClickListener { dismiss() }
        setConfigInfo()
        // Marked each time the view is created, so the notice counts as shown when it is
        // displayed, not when it is closed.
        SharedPref.setCautionShowed(requireContext())
    }

    fun setCautionInfo(cautionInfo: CautionInfo) {
        this.cautionInfo = cautionInfo
    }

    private fun setConfigInfo() {
        cautionInfo?.let {
            binding.tvHeading.text = it.heading
            binding.tvCautionMessgae.text = it.message
            binding.tvClose.text = it.buttonName
        }
    }
}
