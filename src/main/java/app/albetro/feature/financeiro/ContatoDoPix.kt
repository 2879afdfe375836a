package app.albetro.feature.financeiro

import com.squareup.moshi.JsonClass

/**
 * Name and document of a Pix contact; every field may be null.
 */
@JsonClass(generateAdapter = true)
data class ContatoDoPix(
    val name: String? = null,
    val documentNormalized: String? = null,
    val documentKind: String? = null,
)
