/*
 * Carries fourteen optional String fields, each defaulting to null, which Moshi reads from and
 * writes to JSON.
 */
package app.albetro.feature.prospecting

import com.squareup.moshi.JsonClass

/**
 * Moshi generates the adapter at build time; because every field has a default, a missing JSON key
 * leaves that field null instead of failing.
 */
@JsonClass(generateAdapter = true)
data class DataSocioImportBody(
    val razaoSocial: String? = null,
    val nomeFantasia: String? = null,
    val cnpj: String? = null,
    val telefone: String? = null,
    val email: String? = null,
    val municipio: String? = null,
    val uf: String? = null,
    val cnaeDescricao: String? = null,
    val cnaePrincipal: String? = null,
    val porte: String? = null,
    val situacao: String? = null,
    val dataAbertura: String? = null,
    val capitalSocial: String? = null,
    val naturezaJuridica: String? = null,
)
