package app.albetro.feature.production.apontar.model

import com.squareup.moshi.JsonClass

/**
 * Aviso sobre a baixa de um material: o `code` do aviso e a `frase` pronta
 * pra exibir.
 */
@JsonClass(generateAdapter = true)
data class AvisoDaBaixa(
    val code: String? = null,
    val frase: String? = null,
)
