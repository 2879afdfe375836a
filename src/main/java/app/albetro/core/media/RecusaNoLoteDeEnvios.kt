/*
 * Holds optional error and codigo strings, both null when absent.
 */
package app.albetro.core.media

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecusaNoLoteDeEnvios(val error: String? = null, val codigo: String? = null)
