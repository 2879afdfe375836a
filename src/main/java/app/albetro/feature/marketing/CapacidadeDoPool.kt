package app.albetro.feature.marketing

import com.squareup.moshi.JsonClass

/** Capacidade de envio (vagas) + piso de custo, c/ ressalva. */
@JsonClass(generateAdapter = true)
data class CapacidadeDoPool(
    val success: Boolean? = null,
    val vagas: Int? = null,
    /** piso de custo em BRL. */
    val pisoBrl: Double? = null,
    val notaDaCapacidade: String? = null,
    val medido: Boolean? = null,
    val evento: String? = null,
    val notaDoEvento: String? = null,
)
