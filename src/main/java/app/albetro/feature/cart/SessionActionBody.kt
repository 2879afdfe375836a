/*
 * Holds a single required action string that Moshi maps to JSON.
 */
package app.albetro.feature.cart

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class SessionActionBody(
    val action: String
)
