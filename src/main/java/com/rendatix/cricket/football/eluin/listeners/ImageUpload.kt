/*
 * Callback that reports an uploaded URL and an affiliate link, both nullable.
 */
package com.rendatix.cricket.football.eluin.listeners

interface ImageUpload {
    fun onUpload(url : String?, affiliateLink: String?)
}
