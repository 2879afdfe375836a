/*
 * Holds one e-commerce store record; Moshi uses EcommerceStoreJsonAdapter for it, and every
 * optional field defaults to null.
 */
package app.albetro.feature.ecommercestores

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EcommerceStore(
    val id: Int,
    val platform: String,
    val storeName: String? = null,
    val storeIdentifier: String? = null,
    val status: String? = null,
    val authState: String? = null,
    val headlessEnabled: Boolean? = null,
    val isErp: Boolean? = null,
)
