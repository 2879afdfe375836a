/*
 * Supplier contact record whose defaults let any JSON field be absent.
 */
package app.albetro.feature.financeiro

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FornecedorDoContato(
    val id: Long = 0,
    val name: String? = null,
    val document: String? = null
)
