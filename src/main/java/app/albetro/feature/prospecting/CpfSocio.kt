/*
 * Holds one partner-and-company record whose fields are all optional and default to null.
 */
package app.albetro.feature.prospecting

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CpfSocio(
    val leadId: Int? = null,
    val cnpj: String? = null,
    val razaoSocial: String? = null,
    val nomeFantasia: String? = null,
    val municipio: String? = null,
    val uf: String? = null,
    val telefone1: String? = null,
    val email: String? = null,
    val cnae: String? = null,
    val porte: String? = null,
    val nomeSocio: String? = null,
    val qualificacaoSocio: String? = null,
    val dataEntradaSociedade: String? = null,
) {
    /**
     * Joins leadId, cnpj and qualificacaoSocio with hyphens, turning nulls into 0 or an empty
     * string; for example, leadId 7, cnpj null and qualificacaoSocio Admin give 7--Admin.
     */
    val rowId: String get() = "${leadId ?: 0}-${cnpj ?: ""}-${qualificacaoSocio ?: ""}"
}
