/*
 * Holds one required cep string that Moshi maps to a JSON object.
 */
package app.albetro.feature.cart

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SessionCepBody(val cep: String)
