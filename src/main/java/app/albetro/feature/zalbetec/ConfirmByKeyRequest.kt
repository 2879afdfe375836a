/*
 * Carries the single access key, written to JSON as accessKey.
 */
package app.albetro.feature.zalbetec

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConfirmByKeyRequest(
    val accessKey: String,
)
