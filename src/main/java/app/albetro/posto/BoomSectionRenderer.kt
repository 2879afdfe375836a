package app.albetro.posto

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.albetro.feature.fulfillment.FulfillmentOrder
import app.albetro.ui4.showUppercaseHeader
import app.fulfillment.FulfillmentOrderContent

/**
 * A section body that the decompiled screens hand to a sheet (with its scope, composer and changed
 * flags); [kind] picks it. Kind 27 is the fulfilment queue's order sheet (showFulfillmentSheet):
 * the order's summary, customer, SLA and items, each a [FulfillmentOrderContent] section.
 */
class BoomSectionRenderer(private val kind: Int, private val value: Any?) : (Any?, C0.p_2, Int) -> Unit {
    override fun invoke(scope: Any?, composer: C0.p_2, changed: Int) {
        val body: @Composable () -> Unit = { Content() }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer.real, changed)
    }

    @Composable
    private fun Content() {
        val order = value as FulfillmentOrder
        Column(
            Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(start = 16.dp, end = 16.dp, bottom = 24.dp),
            verticalArrangement = Arrangement.spacedBy(14.dp),
        ) {
            showUppercaseHeader("Pedido") { FulfillmentOrderContent(order, 0)() }
            showUppercaseHeader("Cliente") { FulfillmentOrderContent(order, 1)() }
            showUppercaseHeader("Prazo") { FulfillmentOrderContent(order, 2)() }
            showUppercaseHeader("Itens") { FulfillmentOrderContent(order, 3)() }
        }
    }
}
