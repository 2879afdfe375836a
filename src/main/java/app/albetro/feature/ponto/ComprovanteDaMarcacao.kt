/*
 * Data record with a required Long nsr and five nullable String fields that default to null,
 * serialized by a Moshi-generated adapter.
 */
package app.albetro.feature.ponto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ComprovanteDaMarcacao(
    val nsr: Long,
    val employer: String? = null,
    val employeeName: String? = null,
    val cpf: String? = null,
    val punchedAt: String? = null,
    val hash: String? = null,
)
