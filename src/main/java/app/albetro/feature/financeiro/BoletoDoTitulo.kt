/*
 * Holds one boleto's link to a título as an immutable value; every field has a default, so partial
 * JSON still builds an instance.
 */
package app.albetro.feature.financeiro

import com.squareup.moshi.JsonClass

/**
 * Moshi codegen builds BoletoDoTituloJsonAdapter from this annotation.
 */
@JsonClass(generateAdapter = true)
data class BoletoDoTitulo(
    val documentId: Long = 0,
    val matchStatus: String = "suggested",
    val amountCents: Long? = null,
    val divergeDoTitulo: Boolean = false,
    val status: String? = null,
    val orderStatus: String? = null,
    val scheduledFor: String? = null,
    val fraudeBloqueada: Boolean = false,
    val pinConflictPendente: Boolean = false,
    val pagadorDivergente: Boolean = false,
    val foraDoDda: Boolean = false,
    val agendadoNoBanco: AgendadoNoBancoDto? = null,
)
