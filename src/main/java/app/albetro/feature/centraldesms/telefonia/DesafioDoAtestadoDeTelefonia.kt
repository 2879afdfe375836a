/*
 * Holds an optional nonce string and an optional TTL in seconds. Both default to null.
 */
package app.albetro.feature.centraldesms.telefonia

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DesafioDoAtestadoDeTelefonia(
    val nonceDoAtestado: String? = null,
    val ttlSeconds: Int? = null,
)
