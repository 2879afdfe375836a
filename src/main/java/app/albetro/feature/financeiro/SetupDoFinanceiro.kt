/*
 * Holds five Boolean setup flags, each false unless given, and is marked for a Moshi JSON adapter.
 */
package app.albetro.feature.financeiro

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SetupDoFinanceiro(
    val temConexaoBancaria: Boolean = false,
    val temContaBancaria: Boolean = false,
    val temErp: Boolean = false,
    val temAdquirente: Boolean = false,
    val temTitulo: Boolean = false
)
