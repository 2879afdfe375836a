/*
 * Carries one required list of strings, serialized under the name approve.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AutopilotApplyBody(val approve: List<String>)
