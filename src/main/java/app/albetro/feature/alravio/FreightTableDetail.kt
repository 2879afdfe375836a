package app.albetro.feature.alravio

import com.squareup.moshi.JsonClass

/** Tabela de frete com suas faixas e adicionais; só id e nome são obrigatórios. */
@JsonClass(generateAdapter = true)
data class FreightTableDetail(
    val id: Long,
    val name: String,
    val carrierId: Long? = null,
    val carrierName: String? = null,
    val serviceCode: String? = null,
    val isActive: Boolean? = null,
    val validFrom: String? = null,
    val validUntil: String? = null,
    val adValoremPct: String? = null,
    val grisPct: String? = null,
    val icmsPct: String? = null,
    val cubageFactor: String? = null,
    val maxWeight: String? = null,
    val rates: List<FreightRate>? = null,
    val surcharges: List<FreightSurcharge>? = null,
    val unidadeDasFaixas: String? = null,
    val kgPorM3: Double? = null,
)
