/*
 * Holds Compose lambdas as top-level values: RowScope labels for OK and retry buttons, item
 * renderers that pass each PurchaseOrder, Payable or Receivable on to the renderers in linhas, and
 * LazyItemScope loading indicators. Each val is built once, so every read returns the same lambda
 * instance.
 */
package compras

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.albetro.feature.compras.Payable
import app.albetro.feature.compras.PurchaseOrder
import app.albetro.feature.compras.Receivable
import linhas.renderPayable
import linhas.renderPurchaseOrder
import linhas.renderReceivable

/**
 * OK label; OK_BUTTON_ALT and OK_BUTTON_ALT2 draw the same text.
 */
val OK_BUTTON: @Composable RowScope.() -> Unit = {
    Text("OK")
}

/**
 * Passes the order through unchanged, so the row layout lives in renderPurchaseOrder.
 */
val ORDER_ITEM: @Composable (PurchaseOrder) -> Unit = {
    renderPurchaseOrder(it)
}

val PAYABLE_ITEM: @Composable (Payable) -> Unit = {
    renderPayable(it)
}

val RECEIVABLE_ITEM: @Composable (Receivable) -> Unit = {
    renderReceivable(it)
}

/**
 * Retry label at 12 sp; RETRY_BUTTON_ALT and RETRY_BUTTON_DEFAULT are identical.
 */
val RETRY_BUTTON: @Composable RowScope.() -> Unit = {
    Text("Tentar de novo", fontSize = 12.sp)
}

val RETRY_BUTTON_ALT: @Composable RowScope.() -> Unit = {
    Text("Tentar de novo", fontSize = 12.sp)
}

val OK_BUTTON_ALT: @Composable RowScope.() -> Unit = {
    Text("OK")
}

val OK_BUTTON_ALT2: @Composable RowScope.() -> Unit = {
    Text("OK")
}

// Indicador de carregamento ocupando a largura da lista.
val ITEM_BOX: @Composable LazyItemScope.() -> Unit = {
    Box(Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
        // Default size; the full-width Box with Center alignment keeps it in the middle of the
        // row.
        CircularProgressIndicator()
    }
}

// Indicador de carregamento menor, para o fim da lista.
val ITEM_SPACER: @Composable LazyItemScope.() -> Unit = {
    Box(Modifier.fillMaxWidth().padding(12.dp), contentAlignment = Alignment.Center) {
        // Fixed at 22 dp with 12 dp padding, so this row is shorter than ITEM_BOX.
        CircularProgressIndicator(Modifier.size(22.dp))
    }
}

val RETRY_BUTTON_DEFAULT: @Composable RowScope.() -> Unit = {
    Text("Tentar de novo", fontSize = 12.sp)
}
