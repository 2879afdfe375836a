/*
 * Four optional pull fields, each defaulting to null when absent.
 */
package app.albetro.feature.tortatix

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PullMm(
    val failed: String? = null,
    val pulled: Boolean? = null,
    val aborted: Int? = null,
    val detail: String? = null,
)
