/*
 * Holds an optional etag string, null when absent.
 */
package app.albetro.core.media

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RespostaDaParteDoEnvio(val etag: String? = null)
