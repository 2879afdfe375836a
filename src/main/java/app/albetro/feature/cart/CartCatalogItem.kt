package app.albetro.feature.cart

import com.squareup.moshi.JsonClass
import java.util.Locale

/** A product card in the mini-catalog. */
@JsonClass(generateAdapter = true)
data class CartCatalogItem(
    val externalProductId: String? = null,
    val externalVariantId: String? = null,
    val title: String = "",
    val variantTitle: String? = null,
    val price: Double = 0.0,
    val imageUrl: String? = null,
) {
    /** Stable selection key — the variant id, else the product id, else the title. */
    val uid: String get() = externalVariantId ?: externalProductId ?: title

    /** Id used to add the item to a cart — variant id preferred; null if neither id. */
    val addProductId: String? get() = externalVariantId ?: externalProductId

    /**
     * Display name, appending the variant label only when the title doesn't already
     * contain it (case-insensitive), so the variant is not repeated.
     */
    val fullName: String
        get() {
            // A null or blank variant label gives the bare title, so no dangling " - " separator
            // appears.
            val vt = variantTitle?.takeIf { it.isNotBlank() } ?: return title
            // Locale.ROOT keeps case folding independent of device locale. For example, "Tee Red"
            // with variant "red" stays "Tee Red", and with "XL" becomes "Tee Red - XL".
            return if (title.lowercase(Locale.ROOT).contains(vt.lowercase(Locale.ROOT))) title
            else "$title - $vt"
        }
}
