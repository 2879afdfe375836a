/*
 * Holds one required status string, read and written as JSON.
 */
package app.albetro.feature.wmslpn

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CloseLpnBody(val status: String)
