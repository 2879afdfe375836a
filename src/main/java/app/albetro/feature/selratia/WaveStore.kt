/*
 * Holds one store with a required platform and an optional id, storeName and status, each
 * defaulting to null.
 */
package app.albetro.feature.selratia

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WaveStore(
    val id: Long? = null,
    val platform: String,
    val storeName: String? = null,
    val status: String? = null,
)
