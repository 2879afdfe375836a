package app.albetro.feature.newentity

import com.squareup.moshi.JsonClass

/** Nova empresa: só a razão social é obrigatória. */
@JsonClass(generateAdapter = true)
data class CreateEmpresaBody(
    val razaoSocial: String,
    val nomeFantasia: String? = null,
    val cnpj: String? = null,
    val telefone: String? = null,
    val email: String? = null,
)
