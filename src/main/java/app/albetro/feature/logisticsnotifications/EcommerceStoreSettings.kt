/*
 * Holds one e-commerce store's connection settings, all nullable with null defaults, and builds a
 * label for display from the store name and platform.
 */
package app.albetro.feature.logisticsnotifications

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EcommerceStoreSettings(
    val id: Int? = null,
    val platform: String? = null,
    val storeName: String? = null,
    val storeIdentifier: String? = null,
    val status: String? = null,
    val hasToken: Boolean? = null,
    val webhookUrl: String? = null
) {
    /** Nome amigável para exibição. */
    fun getDisplayLabel(): String {
        val name = storeName?.takeIf { it.isNotEmpty() }
        if (name != null) {
            // Example: storeName "Main" with platform "shopify" gives "Main (Shopify)", and an
            // empty platform gives just "Main".
            val plat = platform?.takeIf { it.isNotEmpty() }?.replaceFirstChar { it.uppercase() }
            return if (plat != null) "$name ($plat)" else name
        }
        // Without a name, the platform is shown with its first letter capitalized. An empty
        // platform returns an empty string here, and only a null platform falls back to "Loja".
        return platform?.replaceFirstChar { it.uppercase() } ?: "Loja"
    }
}
