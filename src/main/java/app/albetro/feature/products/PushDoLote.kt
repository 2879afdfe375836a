package app.albetro.feature.products

import com.squareup.moshi.JsonClass

/**
 * Resultado do push de um lote: quantos foram enfileirados, quantos falharam e o motivo.
 */
@JsonClass(generateAdapter = true)
data class PushDoLote(
    val enfileirados: Int? = null,
    val falharam: Int? = null,
    val motivo: String? = null,
)
