/*
 * A value of three strings and one optional string, each with a default, read and written by a
 * generated Moshi adapter.
 */
package app.albetro.feature.syteno

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RevisaoDoPasso(
    val passo: String = "",
    val modelo: String = "",
    val texto: String = "",
    val expiraEm: String? = null
)
