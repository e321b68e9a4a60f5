/*
 * Runs a bottom-sheet survey that asks which betting sites the user plays and saves the answer to
 * the user info. The selected checkboxes are joined into a comma-separated string in a fixed
 * order. Checking Others switches the sheet to a free-text mode. A valid submit writes the result
 * to Firebase and to the local SharedPref copy, then dismisses the sheet. The survey is marked as
 * shown as soon as its view is created.
 */
package com.rendatix.cricket.football.eluin.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.rendatix.cricket.football.eluin.Common
import com.rendatix.cricket.football.eluin.R
import com.rendatix.cricket.football.eluin.SharedPref
import com.rendatix.cricket.football.eluin.databinding.FragmentSurveyBinding
import com.rendatix.cricket.football.eluin.firebase.FirebaseDBHelper
import com.rendatix.cricket.football.eluin.models.CautionInfo

class SurveyFragment : BottomSheetDialogFragment() {

    private lateinit var binding: FragmentSurveyBinding
    private var cautionInfo: CautionInfo?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate so it applies to the dialog, which is built after onCreate.
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSurveyBinding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When the dialog is shown, the sheet is forced to the expanded state so the whole form is
        // visible at once. The layout request on the sheet's grandparent makes the new state take
        // effect.
        dialog?.setOnShowListener { dialog ->
            val bottomSheetDialog = dialog as BottomSheetDialog
            val bottomSheet =
                bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                val behavior = bottomSheetDialog.behavior
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
                bottomSheet.parent.parent
                    .requestLayout()
            }
        }

        setUpListeners()
        // This runs on every view creation, so the survey counts as shown even if it is closed
        // without submitting.
        SharedPref.setSurveyShowed(requireContext())
    }

    private fun setUpListeners() {
        binding.imgClose.setOnClickListener {
            dismiss()
        }

        // Sites are added in checkbox order, each followed by a comma. For example, with 1xbet and
        // dafabet checked the string is "1xbet,dafabet," before the trim below.
        binding.rlSubmit.setOnClickListener {
            var betSites = ""
            if (binding.check1x.isChecked){
                betSites = betSites +"1xbet,"
            }

            if (binding.checkcrick.isChecked){
                betSites = betSites +"crick,"
            }
            if (binding.checkdafa.isChecked){
                betSites = betSites +"dafabet,"
            }

            if (binding.check22bet.isChecked){
                betSites = betSites +"22bet,"
            }
            if (binding.checkparimatch.isChecked){
                betSites = betSites +"parimatch,"
            }
            if (binding.checkbetway.isChecked){
                betSites = betSites +"betway,"
            }
            if (binding.checkmegapari.isChecked){
                betSites = betSites +"megapari,"
            }
            if (binding.checkOthers.isChecked){
                betSites = betSites +"other,"
            }

            // Removes the comma left after the last appended site, so "1xbet,dafabet," becomes
            // "1xbet,dafabet".
            if (betSites.length > 0) betSites = betSites.dropLast(1)

            val others = binding.etOthers.text.toString().trim()

            // Checking Others always appends "other,", so the string is non-empty whenever Others
            // is checked. That is why the blank-text check for Others is a separate branch after
            // this one.
            if (betSites.isEmpty()){
                Common.showShortToast("Select one site or Others option")
            }else if (binding.checkOthers.isChecked && others.isEmpty()){
                Common.showShortToast("Enter site you play")
            } else {

                // With Others checked, the trimmed text replaces the whole list with "others-" plus
                // that text, discarding any named sites that are still checked.
                if (binding.checkOthers.isChecked) betSites = "others-"+ others

                // The updated user info goes to Firebase and is also cached locally as Gson JSON,
                // so both copies hold the same favSites value.
                val userinfo = Common.getUserinfo(this.requireContext())
                userinfo?.favSites = betSites
                FirebaseDBHelper().updateUserInfo(userinfo)

                val infoJson = Common.gson.toJson(userinfo)
                SharedPref.setUserInfo(requireContext(), infoJson)
                dismiss()
            }
        }

        // Toggling Others switches between the free-text field and the list of named site rows.
        binding.checkOthers.setOnCheckedChangeListener { buttonView, isChecked ->
            showUI(isChecked)
        }

        // Each row flips its own checkbox, so a tap anywhere on the row selects or clears that
        // site.
        binding.ll1xBet.setOnClickListener {
            binding.check1x.isChecked = !binding.check1x.isChecked
        }
        binding.llCrick.setOnClickListener {
            binding.checkcrick.isChecked = !binding.checkcrick.isChecked
        }
        binding.llDafaBet.setOnClickListener {
            binding.checkdafa.isChecked = !binding.checkdafa.isChecked
        }
        binding.llTwenty2.setOnClickListener {
            binding.check22bet.isChecked = !binding.check22bet.isChecked
        }
        binding.llParimatch.setOnClickListener {
            binding.checkparimatch.isChecked = !binding.checkparimatch.isChecked
        }
        binding.llBetway.setOnClickListener {
            binding.checkbetway.isChecked = !binding.checkbetway.isChecked
        }

        binding.llMegaPari.setOnClickListener {
            binding.checkmegapari.isChecked = !binding.checkmegapari.isChecked
        }
    }

    /**
     * Hiding the named rows does not uncheck their boxes, so sites checked before switching keep
     * their state.
     */
    private fun showUI(show: Boolean){
        binding.etOthers.visibility = if (show) View.VISIBLE else View.GONE

        binding.ll1xBet.visibility = if (show) View.GONE else View.VISIBLE
        binding.llCrick.visibility = if (show) View.GONE else View.VISIBLE
        binding.llDafaBet.visibility = if (show) View.GONE else View.VISIBLE
        binding.llTwenty2.visibility = if (show) View.GONE else View.VISIBLE
        binding.llParimatch.visibility = if (show) View.GONE else View.VISIBLE
        binding.llBetway.visibility = if (show) View.GONE else View.VISIBLE
        binding.llMegaPari.visibility = if (show) View.GONE else View.VISIBLE

    }

    /**
     * Replaces any CautionInfo stored earlier.
     */
    fun setCautionInfo(cautionInfo: CautionInfo) {
        this.cautionInfo = cautionInfo
    }
}
