/*
 * Turns an item into a label, key or derived value, with the conversion picked by the kind fixed
 * at construction. As a plain (Any?) -> Any? function, each instance must be handed items of the
 * type its branch casts to.
 */
package app.checklist.ui

import android.content.Context
import android.content.ContextWrapper
import androidx.compose.ui.graphics.GraphicsLayerScope
import app.albetro.chat.PreviewMessage
import app.albetro.feature.orders.BillOrderResult
import app.albetro.feature.phone.PhoneContact
import app.albetro.feature.brivotra.FulfillmentBatch
import app.albetro.feature.brivotra.PickListItem
import app.albetro.feature.brivotra.Shipment
import app.albetro.feature.pipeline.Deal
import app.albetro.feature.pipeline.PipelineColumn
import app.albetro.feature.ponto.Ajuste
import app.albetro.feature.ponto.Colaborador
import app.albetro.feature.ponto.Marcacao
import app.albetro.feature.ponto.MinhaMarcacao
import app.albetro.feature.ponto.PessoaDoQuiosque
import app.albetro.feature.brivavio.FalhaDoAceite
import app.albetro.feature.brivavio.GrupoQueFalhou
import app.albetro.feature.brivavio.RomaneioCriado
import app.albetro.feature.tags.ServerTag
import app.albetro.feature.team.OrgMember
import app.albetro.ui5.SelectedClient
import app.phone.viewmodel.CallGroup
import app.ponto.AdminSection

class ColumnItemFactory(val kind: Int) : (Any?) -> Any? {
    /**
     * Kinds 0, 2 and 3 ignore the item, and any kind below 0 or above 28 falls to the
     * FalhaDoAceite branch. Hard casts throw on null or on a different type.
     */
    override fun invoke(item: Any?): Any? = when (kind) {
        0 -> "Entrega confirmada"
        // A null message, a blank message or an item that is not a BillOrderResult yields the
        // default text.
        1 -> (item as? BillOrderResult)?.message?.trim()?.takeIf { it.isNotEmpty() }
            ?: "Pedido enviado pra faturamento"
        2 -> "Comprador bloqueado"
        3 -> "Pedido atualizado"
        4 -> (item as PreviewMessage).timestamp
        5 -> (item as PreviewMessage).id
        6 -> (item as PhoneContact).id
        // first() throws when calls is empty.
        7 -> (item as CallGroup).calls.first().id
        8 -> (item as PickListItem).sku
        9 -> (item as Shipment).id
        10 -> (item as FulfillmentBatch).id
        // A Context that is not a ContextWrapper gives null.
        11 -> ((item as Context) as? ContextWrapper)?.baseContext
        12 -> (item as SelectedClient).clientId
        13 -> (item as Deal).id
        14 -> (item as ServerTag).idValue
        15 -> {
            // Sets three layer properties and returns Unit.
            with(item as GraphicsLayerScope) {
                e(1.5f)
                a(0.93f)
                i(24.0f)
            }
            Unit
        }
        16 -> (item as PipelineColumn).id
        // Example: 5 becomes the text "5", quotes included.
        17 -> "\"${item as Int}\""
        18 -> (item as AdminSection).title
        19 -> (item as AdminSection).title
        20 -> (item as OrgMember).id
        // The prefixes keep equal ids of the four record types from colliding.
        21 -> "me-${(item as MinhaMarcacao).id}"
        22 -> "c-${(item as Colaborador).id}"
        23 -> "m-${(item as Marcacao).id}"
        24 -> "a-${(item as Ajuste).id}"
        25 -> (item as PessoaDoQuiosque).id
        26 -> (item as RomaneioCriado).let { it.manifestNumber ?: "#${it.id}" }
        // Example: no manifest number, id 7 and addedCount 3 give "#7 (3)", and a null count drops
        // the suffix.
        27 -> (item as RomaneioCriado).let { "${it.manifestNumber ?: "#${it.id}"}${it.addedCount?.let { n -> " (${n.toInt()})" } ?: ""}" }
        28 -> (item as GrupoQueFalhou).let { "${it.carrierName ?: "transportadora"}: ${it.error ?: "falhou"}" }
        else -> (item as FalhaDoAceite).error ?: "erro"
    }
}
