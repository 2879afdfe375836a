/*
 * Carries a numeric rating and an optional reason, mapped to JSON through Moshi.
 */
package app.albetro.feature.ai

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AiFeedbackBody(val rating: Int, val reason: String? = null)
