package app.albetro.feature.brivavio

import com.squareup.moshi.JsonClass

/** Remessas agrupadas por transportadora para um único romaneio. */
@JsonClass(generateAdapter = true)
data class GrupoDoRomaneio(
    val carrierId: Long?,
    val carrierName: String?,
    /** IDs de envio no servidor. */
    val shipmentIds: List<Long>,
    /** Pedidos cobertos pelo romaneio. */
    val orderIds: List<Long>,
)
