/*
 * Request body holding one required email string.
 */
package app.albetro.core.net

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PedidoDeCodigo(val email: String)
