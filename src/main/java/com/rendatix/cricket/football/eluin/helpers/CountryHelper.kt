package com.rendatix.cricket.football.eluin.helpers

import java.util.Locale

/**
 * Turns the stored ISO country code (e.g. "IN") into the country's name in the device language.
 */
fun getCountryName(countryCode: String): String {
    return Locale("", countryCode).displayCountry
}
