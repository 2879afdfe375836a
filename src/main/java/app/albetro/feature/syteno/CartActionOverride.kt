/*
 * Optional visible and auto flags; keys missing from JSON stay null.
 */
package app.albetro.feature.syteno

import com.squareup.moshi.JsonClass

/**
 * Moshi generates this class's JSON adapter.
 */
@JsonClass(generateAdapter = true)
data class CartActionOverride(
    val visible: Boolean? = null,
    val auto: Boolean? = null,
)
