package app.albetro.feature.financeiro

import com.squareup.moshi.JsonClass

/**
 * Campos com valores padrão, para que chaves ausentes na resposta não quebrem a leitura.
 */
@JsonClass(generateAdapter = true)
data class ResultadoEnvioPix(
    val outcome: String = "",
    val paymentDocumentId: Long? = null,
    val paymentOrderId: Long? = null,
    val execution: ExecucaoDoPix? = null,
    val scheduled: AgendamentoDoPix? = null,
    val deferredToDevice: Boolean = false,
)
