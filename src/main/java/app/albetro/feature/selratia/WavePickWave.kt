package app.albetro.feature.selratia

import com.squareup.moshi.JsonClass

/**
 * Agrupamento de onda: um SKU com a quantidade total, a divisão por pedido e as posições.
 */
@JsonClass(generateAdapter = true)
public data class WavePickWave(
    val sku: String,
    val name: String? = null,
    val totalQty: Double = 0.0,
    val orderCount: Int? = null,
    val perOrder: List<WavePickPerOrder> = emptyList(),
    val aisle: String? = null,
    val rack: String? = null,
    val locationLabel: String? = null,
    val zoneName: String? = null,
    val bins: List<WavePickBin> = emptyList(),
) {
    /** Rótulo da posição: locationLabel, ou "corredor-rack", ou só o corredor. */
    val binLabel: String?
        get() {
            // Blank values count as absent throughout.
            locationLabel?.takeIf { !it.isBlank() }?.let { return it }
            // With no aisle the result is null even when rack is set. Aisle "A3" with rack "R2"
            // gives "A3-R2"; with a blank rack it gives "A3".
            val aisleValue = aisle?.takeIf { !it.isBlank() } ?: return null
            val rackValue = rack?.takeIf { !it.isBlank() }
            return if (rackValue != null) aisleValue + "-" + rackValue else aisleValue
        }

    /** Posições além da primeira. */
    val extraBins: List<WavePickBin>
        get() = if (bins.size > 1) bins.drop(1) else emptyList()

    /**
     * Null or blank zone names share the "Sem zona" bucket, so every wave has a key.
     */
    val zoneBucket: String
        get() = zoneName?.takeIf { !it.isBlank() } ?: "Sem zona"
}
