/*
 * Holds one row of product data read from JSON. id is the only required field, and every other
 * field defaults to null, so a missing key leaves that field null rather than failing.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonClass

/**
 * Asks Moshi to use a dedicated adapter class for this type.
 */
@JsonClass(generateAdapter = true)
data class ProductIntelRow(
    val id: String,
    val sku: String? = null,
    val title: String? = null,
    val imageUrl: String? = null,
    val category: String? = null,
    val brand: String? = null,
    val revenue: Double? = null,
    val units: Double? = null,
    val ticket: Double? = null,
    val margin: Double? = null,
    val adSpend: Double? = null,
    val adRevenue: Double? = null,
    val roas: Double? = null,
    val adsCount: Int? = null,
    val views: Double? = null,
    val waClicks: Double? = null,
    val sales30d: Double? = null,
    val demandScore: Double? = null,
    val creatives: Int? = null,
    val posts: Int? = null,
    val stock: Double? = null,
    val featured: Boolean? = null,
    val advertised: Boolean? = null,
)
