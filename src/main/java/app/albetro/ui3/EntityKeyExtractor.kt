/*
 * Maps a value to a result chosen by kind, for use by screen lambdas. The result is an item key
 * for a list, a computed number, a grid span, or Unit after a side effect. Each branch casts the
 * value to the type its kind expects and throws if the value has another type.
 */
package app.albetro.ui3

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import app.albetro.feature.marketing.MediaAsset
import app.albetro.feature.marketing.PkProduct
import app.albetro.feature.marketing.ProductIntelRow
import app.albetro.feature.marketing.StudioCampaign
import app.albetro.feature.marketing.StudioPrompt
import app.albetro.feature.newentity.CreatedEmpresa
import app.albetro.feature.notifications.InAppNotification
import app.albetro.feature.orders.ChecklistDoPedidoItem
import app.albetro.feature.orders.OrderListItem
import app.albetro.feature.fenvalin.FenvaLinRule
import app.albetro.threading.MainThread
import app.albetro.ui4.ListEntry
import app.albetro.ui4.ListGroup
import app.albetro.ui8.OrderRow
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.pow

// Cada valor de kind corresponde a um lambda diferente usado pelas telas.
class EntityKeyExtractor(private val kind: Int) : (Any?) -> Any? {
    /**
     * Kinds outside 0 to 28 fall to the else branch and return the fixed text.
     */
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> (value as MediaAsset).id
        1 -> (value as ProductIntelRow).id
        2 -> (value as PkProduct).chave
        3 -> (value as StudioPrompt).id
        4 -> (value as StudioCampaign).id
        5 -> value as String
        6 -> (value as FenvaLinRule).id
        // With value 0.0 this gives cos(0) * 3.2 + 46 = 49.2. Kind 8 gives 1 * 8 + 41 = 49.0 and
        // kind 9 gives 48.6. So the three stay near the constant 49.0 of kind 10.
        7 -> cos(9 * (value as Double)) * 3.2 + 46
        8 -> abs(cos(2 * (value as Double))).pow(0.9) * 8 + 41
        9 -> cos(12 * (value as Double)) * 2.6 + 46
        10 -> 49.0
        11 -> (value as ListEntry).key
        // Kinds 12 and 16 run the same three calls on the layer scope.
        12 -> {
            val scope = value as GraphicsLayerScope
            scope.f(1.15f)
            scope.g(1.15f)
            scope.a(0.9f)
            Unit
        }
        13 -> (value as ListGroup).id
        14 -> GridItemSpan(4)
        15 -> Unit
        16 -> {
            val scope = value as GraphicsLayerScope
            scope.f(1.15f)
            scope.g(1.15f)
            scope.a(0.9f)
            Unit
        }
        17 -> (value as CreatedEmpresa).id
        18 -> Unit
        19 -> (value as InAppNotification).id
        20 -> {
            val fechar = value as () -> Unit
            // The closer is posted rather than called, so it runs later on that handler's loop,
            // not inside this call.
            MainThread.handler.post { fechar() }
            Unit
        }
        21 -> Unit
        22 -> value
        23 -> (value as ChecklistDoPedidoItem).procedureId
        24 -> {
            t1.v_2.d(value as SemanticsPropertyReceiver, "Valor oculto para o seu papel")
            Unit
        }
        25 -> (value as OrderListItem).id
        26 -> Unit
        27 -> (value as OrderRow).id
        28 -> (value as OrderListItem).id
        else -> "Venda cancelada"
    }
}
