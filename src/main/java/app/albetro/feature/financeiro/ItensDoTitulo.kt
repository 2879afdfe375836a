package app.albetro.feature.financeiro

import com.squareup.moshi.JsonClass

/** Itens de um título: a quantidade (`total`) e o `primeiro` deles. */
@JsonClass(generateAdapter = true)
data class ItensDoTitulo(
    val total: Int = 0,
    val primeiro: String? = null,
)
