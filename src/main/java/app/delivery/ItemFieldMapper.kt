/*
 * Turns one argument into a value picked by the kind fixed at construction: most kinds cast the
 * argument and read an id, key or field, some return fixed status text, and a few act on it and
 * return Unit. Hard casts throw ClassCastException when the argument has another type.
 */
package app.delivery

import app.albetro.feature.orders.BillOrderResult
import app.albetro.feature.orders.ChecklistDoPedidoItem
import app.albetro.feature.orders.OrderListItem
import app.albetro.feature.phone.PhoneContact
import app.albetro.feature.brivotra.FulfillmentBatch
import app.albetro.feature.brivotra.PickListItem
import app.albetro.feature.brivotra.Shipment
import app.albetro.feature.pipeline.Deal
import app.albetro.feature.pipeline.PipelineColumn
import app.albetro.feature.ponto.MinhaMarcacao
import app.albetro.feature.tags.ServerTag
import app.albetro.feature.team.OrgMember
import app.kiosk.KioskScreenKey
import app.pipeline.SelectedClient
import app.ui.ActionItem
import app.ui.CancelReason
import calls.CallRecordPage
import V0.M_2
import android.content.Context
import android.content.ContextWrapper
import semantics.SemanticsScope
import semantics.hideValue

/** Pequenas lambdas reunidas numa só classe; [kind] escolhe qual delas roda. */
internal class ItemFieldMapper(private val kind: Int) : (Any?) -> Any? {
	override fun invoke(p1: Any?): Any? = when (kind) {
		0 -> (p1 as PreviewMessage).timestamp
		1 -> (p1 as PreviewMessage).id
		2 -> (p1 as ChecklistDoPedidoItem).procedureId
		3 -> {
			(p1 as SemanticsScope).hideValue("Valor oculto para o seu papel")
			Unit
		}
		4 -> (p1 as OrderListItem).id
		5 -> {
			p1 as ActionItem
			Unit
		}
		6 -> (p1 as CancelReason).code
		7 -> (p1 as OrderListItem).id
		8 -> "Venda cancelada"
		9 -> "Entrega confirmada"
		10 -> {
			// The safe cast means null or a non-BillOrderResult gives the default; a message of "
			// ok " becomes "ok", while blank text trims to empty and also falls back.
			val raw = (p1 as? BillOrderResult)?.message
			val trimmed = raw?.trim()
			trimmed?.ifEmpty { null } ?: "Pedido enviado pra faturamento"
		}
		11 -> "Comprador bloqueado"
		12 -> "Pedido atualizado"
		13 -> ((p1 as PhoneContact).id)
		// first() throws NoSuchElementException when the page has no records.
		14 -> (p1 as CallRecordPage).records.first().id
		// Returns the wrapped base context only for a ContextWrapper, otherwise null.
		15 -> ((p1 as Context) as? ContextWrapper)?.baseContext
		16 -> (p1 as PickListItem).sku
		17 -> (p1 as Shipment).id
		18 -> (p1 as FulfillmentBatch).id
		// Two lowercase hex digits; Formatter treats a negative byte as unsigned, so 10 gives 0a
		// and -1 gives ff.
		19 -> String.format("%02x", (p1 as Byte).toByte())
		20 -> (p1 as SelectedClient).id
		21 -> (p1 as Deal).id
		22 -> (p1 as ServerTag).getIdValue()
		23 -> {
			val layer = p1 as M_2
			layer.e(1.5F)
			layer.a(0.93F)
			layer.i(24.0F)
			Unit
		}
		24 -> (p1 as PipelineColumn).id
		// Wraps the number in double quotes, so 42 becomes "42" with the quotes included.
		25 -> "\"${p1 as Long}\""
		26 -> (p1 as KioskScreenKey).value
		27 -> (p1 as KioskScreenKey).value
		28 -> (p1 as OrgMember).id
		else -> "me-${(p1 as MinhaMarcacao).id}"
	}
}
