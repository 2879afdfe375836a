/*
 * Holds three required strings, each non-null, with a Moshi-generated JSON adapter.
 */
package app.albetro.core.aparelho

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AssinaturaDoAparelho(
    val nonce: String,
    val signature: String,
    val publicKey: String,
)
