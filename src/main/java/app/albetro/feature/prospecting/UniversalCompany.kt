/*
 * Holds one company record whose fields are all optional except id, and derives display text from
 * them: a name, a formatted cnpj and a combined municipio/uf location.
 */
package app.albetro.feature.prospecting

import com.squareup.moshi.JsonClass
import app.albetro.ui7.CnpjUtils

@JsonClass(generateAdapter = true)
data class UniversalCompany(
    val id: Long,
    val cnpj: String? = null,
    val razaoSocial: String? = null,
    val nomeFantasia: String? = null,
    val cnae: String? = null,
    val municipio: String? = null,
    val uf: String? = null,
    val email: String? = null,
    val telefone1: String? = null,
    val situacaoCadastral: String? = null,
) {
    /**
     * Empty nomeFantasia or razaoSocial values fall through, but cnpj is used even when empty;
     * with all three null, id 42 gives "Empresa #42".
     */
    val displayName: String
        get() = nomeFantasia?.takeIf { it.isNotEmpty() }
            ?: razaoSocial?.takeIf { it.isNotEmpty() }
            ?: cnpj
            ?: "Empresa #$id"

    val formattedCnpj: String?
        get() = CnpjUtils.formatCnpj(cnpj)

    val location: String?
        get() {
            // Trimming first makes whitespace-only parts count as absent, so " Recife " with a
            // null uf gives "Recife".
            val city = municipio?.trim().orEmpty()
            val state = uf?.trim().orEmpty()
            return when {
                city.isNotEmpty() && state.isNotEmpty() -> "$city/$state"
                city.isNotEmpty() -> city
                state.isNotEmpty() -> state
                else -> null
            }
        }
}
