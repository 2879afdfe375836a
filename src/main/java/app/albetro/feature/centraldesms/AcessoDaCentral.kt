package app.albetro.feature.centraldesms

import com.squareup.moshi.JsonClass

/**
 * Null when the key is absent, and the default lets JSON leave it out entirely.
 */
@JsonClass(generateAdapter = true)
data class AcessoDaCentral(
    val centralLiberada: Boolean? = null,
)
