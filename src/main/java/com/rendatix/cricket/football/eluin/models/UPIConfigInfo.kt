package com.rendatix.cricket.football.eluin.models

import com.google.firebase.firestore.PropertyName

/**
 * The annotations keep the stored key isEnableV2; without them Firestore would map it to
 * enableV2.
 */
data class UPIConfigInfo(
    @get:PropertyName("isEnableV2") @set:PropertyName("isEnableV2")
    var isEnableV2: Boolean = false,
    var message: String? = null,
    var upi_id: String? = null
)
