/*
 * Carries a login challenge made of required nonce and payload strings plus an optional lifetime.
 */
package app.albetro.core.net

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DesafioDeLogin(
    val nonce: String,
    val payload: String,
    // TTL em segundos; opcional.
    val ttlSeconds: Int? = null,
)
