/*
 * Holds one product parsed from JSON.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PkProduct(
    val ecommerceProductId: Int? = null,
    val productName: String? = null,
    val items: List<PkItem> = emptyList()
) {
    /**
     * An id of 7 gives "id:7"; a null id falls back to "name:" plus the name.
     */
    val chave: String get() = ecommerceProductId?.let { "id:$it" } ?: "name:${productName.orEmpty()}"
}
