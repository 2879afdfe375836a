/*
 * Holds one company record read from JSON, with every property optional and defaulting to null;
 * the computed getters pick one value for display, preferring the nested contato and endereco
 * objects over the flat top-level fields.
 */
package app.albetro.feature.prospecting

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DataSocioCompany(
    val cnpj: String? = null,
    val cnpjFormatado: String? = null,
    val razaoSocial: String? = null,
    val nomeFantasia: String? = null,
    val situacao: String? = null,
    val porte: String? = null,
    val dataAbertura: String? = null,
    val cnaePrincipal: String? = null,
    val cnaeDescricao: String? = null,
    val uf: String? = null,
    val municipio: String? = null,
    val telefone1: String? = null,
    val email: String? = null,
    val capitalSocial: String? = null,
    val naturezaJuridica: String? = null,
    val endereco: DataSocioEndereco? = null,
    val contato: DataSocioContato? = null,
) {
    /**
     * The flat field is used only when contato is null or its own value is null; a non-null value
     * from contato always wins.
     */
    val bestPhone: String? get() = contato?.telefone1 ?: telefone1
    val bestEmail: String? get() = contato?.email ?: email
    val bestMunicipio: String? get() = endereco?.cidade ?: municipio
    val bestUf: String? get() = endereco?.uf ?: uf
    /**
     * Uses the first non-null of cnpj, cnpjFormatado and razaoSocial; failing all three, the
     * data-class hashCode covers every property, so two such records with equal fields get the
     * same id.
     */
    val rowId: String get() = cnpj ?: cnpjFormatado ?: razaoSocial ?: hashCode().toString()
}
