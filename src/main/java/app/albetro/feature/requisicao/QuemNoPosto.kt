/*
 * JSON record with a required id; nome defaults to empty, foto to null, and the three tem flags to
 * false.
 */
package app.albetro.feature.requisicao

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuemNoPosto(
    val id: Int,
    val nome: String = "",
    val foto: String? = null,
    val temPin: Boolean = false,
    val temRosto: Boolean = false,
    val temCracha: Boolean = false,
)
