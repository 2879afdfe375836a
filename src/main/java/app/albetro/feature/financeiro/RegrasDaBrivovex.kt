/*
 * Holds the optional effective rules, null by default, for Moshi JSON conversion.
 */
package app.albetro.feature.financeiro

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegrasDaBrivovex(val effective: RegrasEfetivas? = null)
