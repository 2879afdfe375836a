package app.albetro.feature.storefront.editor

import com.squareup.moshi.JsonClass

/** One entry of a field's [PropField.options]. */
@JsonClass(generateAdapter = true)
data class PropOption(
    val label: String = "",
    val value: Any? = null,
)
