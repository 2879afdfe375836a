/*
 * Holds one storefront site as decoded from JSON, with defaults for every field except id, and
 * derives from its fields whether it is published and which address opens it publicly.
 */
package app.albetro.feature.storefront

import com.squareup.moshi.JsonClass
import app.origin.ApiConfig

@JsonClass(generateAdapter = true)
data class StorefrontSite(
    val id: Int,
    val name: String = "",
    val slug: String = "",
    val templateKey: String? = null,
    val status: String? = null,
    val publishedUrl: String? = null,
    val customDomain: String? = null,
    val previewUrl: String? = null,
    val theme: StorefrontTheme? = null,
    val settings: StorefrontSettings? = null,
    val seo: StorefrontSeo? = null,
    val sections: List<StorefrontSection> = emptyList(),
    val publishedAt: String? = null,
    val updatedAt: String? = null,
    val podeEditar: Boolean? = null,
) {
    /**
     * A null status counts as draft, so this is true only for the exact lowercase string
     * "published".
     */
    val isPublished: Boolean get() = (status ?: "draft") == "published"

    /** URL publica para abrir o site: dominio proprio > URL publicada > /s/<slug> na URL base da API. */
    val publicUrl: String
        get() {
            val domain = customDomain
            if (!domain.isNullOrEmpty()) {
                return if (domain.startsWith("http")) domain else "https://$domain"
            }
            val published = publishedUrl
            if (!published.isNullOrEmpty()) return published
            return "${ApiConfig.BASE_URL}/s/$slug"
        }
}
