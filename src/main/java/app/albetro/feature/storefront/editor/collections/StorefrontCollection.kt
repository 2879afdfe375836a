package app.albetro.feature.storefront.editor.collections

import com.squareup.moshi.JsonClass

/**
 * Collection витрины.
 *
 * Коллекция считается `auto`, если `rules.type == "auto"` и `rules.conditions` не пуст
 * (`conditions: [{field, value, ...}]`). Иначе состав задаётся списком `skus`.
 */
@JsonClass(generateAdapter = true)
data class StorefrontCollection(
    val id: Int,
    val name: String = "",
    val slug: String? = null,
    val description: String? = null,
    val imageUrl: String? = null,
    val displayOrder: Int? = null,
    val skus: List<String> = emptyList(),
    val manualSkus: List<String> = emptyList(),
    val rules: CollectionRules? = null,
) {
    /** Convenience: value первого condition с `field == "category"`, если это String. */
    fun getAutoCategory(): String? {
        // A category condition whose value is not a String, such as a number, yields null.
        return rules?.conditions?.firstOrNull { it.field == "category" }?.value as? String
    }

    /** Convenience: количество SKU в `skus`. */
    fun getProductCount(): Int = skus.size

    /** true, если `rules.type == "auto"` и conditions не пусты. */
    fun isAuto(): Boolean {
        val r = rules
        // An `auto` type with null or empty conditions still counts as not auto.
        return r != null && r.type == "auto" && !r.conditions.isNullOrEmpty()
    }
}
