/*
 * Holds the eight properties of an AvisoDoCarrinho, each with a default, so a decoded JSON object
 * may omit any key.
 */
package app.albetro.feature.syteno

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AvisoDoCarrinho(
    val tipo: String = "",
    val id: Long = 0L,
    val nome: String = "",
    val estado: String = "",
    val quando: String? = null,
    val passo: String? = null,
    val erro: String? = null,
    val revisao: RevisaoDoPasso? = null,
)
