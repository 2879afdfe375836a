/*
 * Holds optional reason and error strings, both null by default, for Moshi conversion.
 */
package app.albetro.feature.financeiro

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecusaDaChave(val reason: String? = null, val error: String? = null)
