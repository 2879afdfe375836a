/*
 * Carries an optional job id read from JSON, null when the key is missing.
 */
package app.albetro.feature.storefront

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PublishJobResponse(val jobId: String? = null)
