package app.albetro.feature.prospecting

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * DTO para o payload de empresas (aceita dois formatos: camelCase com objetos aninhados
 * e BrasilAPI em snake_case flat).
 */
@JsonClass(generateAdapter = true)
data class BrasilApiCompany(
    val cnpj: String? = null,

    // Formato camelCase + objetos
    @Json(name = "razaoSocial") val razaoSocialDs: String? = null,
    @Json(name = "nomeFantasia") val nomeFantasiaDs: String? = null,
    @Json(name = "situacao") val situacaoDs: String? = null,
    val telefone1: String? = null,
    val endereco: BrasilApiEnderecoDs? = null,
    @Json(name = "cnaeDescricao") val cnaeDescricaoDs: String? = null,
    @Json(name = "cnaesSecundarios") val cnaesSecundariosDs: List<BrasilApiCnaeDs>? = null,

    // Formato BrasilAPI (snake_case + flat)
    @Json(name = "razao_social") val razaoSocialBr: String? = null,
    @Json(name = "nome_fantasia") val nomeFantasiaBr: String? = null,
    @Json(name = "descricao_situacao_cadastral") val descricaoSituacaoCadastralBr: String? = null,
    @Json(name = "ddd_telefone_1") val dddTelefone1: String? = null,
    @Json(name = "ddd_telefone_2") val dddTelefone2: String? = null,
    @Json(name = "bairro") val bairroBr: String? = null,
    @Json(name = "cnaes_secundarios") val cnaesSecundariosBr: List<BrasilApiCnae>? = null,
    val email: String? = null,
    val logradouro: String? = null,
    val numero: String? = null,
    val municipio: String? = null,
    val uf: String? = null,
    val cep: String? = null,
    @Json(name = "cnae_fiscal_descricao") val cnaeFiscalDescricao: String? = null,
) {
    /** Razão social com fallback entre formatos */
    fun getRazaoSocial(): String? = razaoSocialDs?.takeIf { it.isNotBlank() } ?: razaoSocialBr

    /** Nome fantasia com fallback entre formatos */
    fun getNomeFantasia(): String? = nomeFantasiaDs?.takeIf { it.isNotBlank() } ?: nomeFantasiaBr

    /** Descrição da situação cadastral com fallback entre formatos */
    fun getDescricaoSituacaoCadastral(): String? = situacaoDs?.takeIf { it.isNotBlank() } ?: descricaoSituacaoCadastralBr

    /** Bairro com fallback: objeto endereco, senão campo direto da BrasilAPI */
    fun getBairro(): String? = endereco?.bairro?.takeIf { it.isNotBlank() } ?: bairroBr

    /** Endereço formatado a partir dos campos disponíveis */
    fun getFormattedAddress(): String? = buildList {
        // A numero without a logradouro is dropped, and only null or empty values are skipped, so
        // a whitespace-only value still gets a segment. Example: "Rua A", "10", "Recife", "PE",
        // "50000000" gives "Rua A, 10 · Recife/PE · CEP 50000000".
        logradouro?.takeIf { it.isNotEmpty() }?.let { logr ->
            add(if (!numero.isNullOrEmpty()) "$logr, $numero" else logr)
        }
        // A blank endereco.bairro already falls through to bairroBr inside getBairro.
        getBairro()?.takeIf { it.isNotEmpty() }?.let { add(it) }
        // A uf with no municipio is dropped.
        municipio?.takeIf { it.isNotEmpty() }?.let { mun ->
            add(if (!uf.isNullOrEmpty()) "$mun/$uf" else mun)
        }
        // The CEP is added exactly as received. If no part is present, the result is null, not an
        // empty string.
        cep?.takeIf { it.isNotEmpty() }?.let { add("CEP $it") }
    }.joinToString(" · ").ifEmpty { null }

    /** Descrições do CNAE principal (com fallback entre formatos) e dos secundários */
    fun getCnaes(): List<String> =
        buildList {
            (cnaeFiscalDescricao ?: cnaeDescricaoDs)?.takeIf { it.isNotEmpty() }?.let(::add)
            // Both secondary lists are appended rather than picked one over the other, so a
            // payload carrying both formats yields repeated entries. Entries with a null descricao
            // are skipped.
            cnaesSecundariosDs?.forEach { cnae -> cnae.descricao?.let { add(it) } }
            cnaesSecundariosBr?.forEach { cnae -> cnae.descricao?.let { add(it) } }
        }

    /** Telefone formatado com fallback entre formatos */
    fun getFormattedPhone(): String? =
        telefone1?.takeIf { it.isNotEmpty() }
            ?: dddTelefone1?.takeIf { it.isNotEmpty() }
            ?: dddTelefone2?.takeIf { it.isNotEmpty() }
}
