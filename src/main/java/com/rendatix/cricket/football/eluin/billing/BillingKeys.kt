/*
 * Holds a billing key string, three subscription product ids and three titles; ids and titles are
 * reassignable vars.
 */
package com.rendatix.cricket.football.eluin.billing

object BillingKeys {
    val BASE_KEY =
        "YOUR_BASE64_ENCODED_PUBLIC_KEY"


    var weekly_once =
        "weekly_once"

    var monthly_once =
        "monthly_once"

    var yearly_once =
        "yearly_once"

    var title1 = "1 Week"

    var title2 = "1 Month"

    var title3 = "1 Year"

}
