/*
 * Request body whose JSON adapter requires razaoSocial; the other four fields default to null.
 */
package app.albetro.feature.prospecting

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateEmpresaBody(
    val razaoSocial: String,
    val nomeFantasia: String? = null,
    val cnpj: String? = null,
    val telefone: String? = null,
    val email: String? = null
)
