/*
 * Shows premium information in a bottom sheet dialog styled with DialogStyle. A caller hands over
 * a PremiumInfoResponse through setPremiumData, which only stores it. onViewCreated later reads it
 * once to fill the title, the heading and a list adapter built from its info. When the dialog is
 * shown, the sheet is forced to its expanded state, and the close icon dismisses it.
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
import com.rendatix.cricket.football.eluin.adapters.PremiumInfoAdapter
import com.rendatix.cricket.football.eluin.databinding.BottomSheetVipPremiumInfoBinding
import com.rendatix.cricket.football.eluin.models.PremiumInfoResponse

/**
 * Bottom sheet for premium info. setPremiumData must be called before the view is created;
 * otherwise the title, heading and list keep their layout defaults.
 */
class BottomSheetWhyVIP : BottomSheetDialogFragment() {

    private lateinit var binding: BottomSheetVipPremiumInfoBinding
    private var premiumInfoResponse: PremiumInfoResponse? = null
    private var premiumInfoAdapter: PremiumInfoAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BottomSheetVipPremiumInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on each show. It finds the Material sheet container and, when one is present, sets
        // the behavior to expanded so the sheet opens at full height instead of its peek height.
        // It then asks the view two levels up to lay out again.
        dialog?.setOnShowListener { dialog ->
            val bottomSheetDialog = dialog as BottomSheetDialog
            val sheetInternal = bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            sheetInternal?.let {
                val behavior = bottomSheetDialog.behavior
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                it.parent.parent.requestLayout()
            }
        }

        // A null response or a null info list gives a null adapter, which leaves the list empty.
        premiumInfoAdapter = premiumInfoResponse?.info?.let { PremiumInfoAdapter(it) }
        binding.rvPremiumInfo.adapter = premiumInfoAdapter

        premiumInfoResponse?.let {
            binding.tvTitle.text = it.title
            binding.tvHeading.text = it.heading
        }

        binding.imgClose.setOnClickListener { dismiss() }
    }

    fun setPremiumData(premiumInfoResponse: PremiumInfoResponse) {
        this.premiumInfoResponse = premiumInfoResponse
    }
}
