/*
 * Holds a checklist response with an optional etapa and a list of items that defaults to empty.
 */
package app.albetro.feature.orders

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChecklistDoPedidoResposta(
  val etapa: String? = null,
  val itens: List<ChecklistDoPedidoItem> = emptyList(),
)
