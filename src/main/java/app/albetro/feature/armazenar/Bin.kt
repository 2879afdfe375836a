package app.albetro.feature.armazenar

import com.squareup.moshi.JsonClass

/** Bin (localizacao fisica). */
@JsonClass(generateAdapter = true)
data class Bin(
    val id: Int,
    val label: String? = null,
    val barcode: String? = null,
    val warehouseId: Int? = null,
)
