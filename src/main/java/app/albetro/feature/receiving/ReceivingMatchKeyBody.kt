/*
 * Declares a request body that holds a single accessKey, with a Moshi-generated adapter.
 */
package app.albetro.feature.receiving

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ReceivingMatchKeyBody(val accessKey: String)
