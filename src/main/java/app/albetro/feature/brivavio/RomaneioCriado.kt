package app.albetro.feature.brivavio

import com.squareup.moshi.JsonClass

/**
 * Um romaneio que o lote criou com sucesso.
 * [manifestNumber], [carrierName] e [addedCount] podem vir nulos.
 */
@JsonClass(generateAdapter = true)
data class RomaneioCriado(
    val id: Long,
    val manifestNumber: String? = null,
    val carrierName: String? = null,
    val addedCount: Int? = null,
)
