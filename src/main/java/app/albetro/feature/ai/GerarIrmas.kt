/*
 * Declares Conceito, a JSON-mapped record of three optional strings that all default to null.
 */
package app.albetro.feature.ai

import com.squareup.moshi.JsonClass

class GerarIrmas {
    @JsonClass(generateAdapter = true) data class Conceito(
        val axis: String? = null,
        val title: String? = null,
        val prompt: String? = null,
    )
}
