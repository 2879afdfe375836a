package app.albetro.feature.financeiro

import com.squareup.moshi.JsonClass

/** Corpo do desfazer; `reason` é opcional. */
@JsonClass(generateAdapter = true)
data class CorpoDoDesfazer(
    val reason: String? = null,
)
