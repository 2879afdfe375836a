/*
 * Holds four optional store counts, connected, suspended, uninstalled and pending, each defaulting
 * to null.
 */
package app.albetro.feature.integrationhealth

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Stores(
    val connected: Int? = null,
    val suspended: Int? = null,
    val uninstalled: Int? = null,
    val pending: Int? = null,
)
