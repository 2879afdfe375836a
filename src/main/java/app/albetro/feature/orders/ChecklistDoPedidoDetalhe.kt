package app.albetro.feature.orders

import com.squareup.moshi.JsonClass

// Detalhe completo: execução + evidências.
@JsonClass(generateAdapter = true)
data class ChecklistDoPedidoDetalhe(
    val execution: ChecklistDoPedidoExecucao,
    val evidence: List<ChecklistDoPedidoEvidencia> = emptyList(),
)
