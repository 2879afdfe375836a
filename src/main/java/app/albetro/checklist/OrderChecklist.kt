/*
 * A dialog that loads an order's checklist once for each platform and order id pair, and keeps it
 * in remembered state. The body shows the first case that applies: an error, then loading, then an
 * empty list, then one line per item. Both buttons only call back to the caller and send no
 * request of their own.
 */
package app.albetro.checklist

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.orders.ChecklistDoPedidoResposta
import theme.AppColors

/**
 * The order's checklist (called from the order sheet, or opened by the checklist deep link): the
 * procedures of `api/stage-procedures/do-pedido` for the order, with their state; [onOpen] confirms
 * it and [onClose] closes it. The steps' photos ([withCamera]) are taken in the checklist's own screen.
 */
@Composable
fun OrderChecklist(externalOrderId: String, platform: String, withCamera: Boolean, onOpen: () -> Unit, onClose: () -> Unit) {
    // remember keeps the loaded list across recompositions. The values are not cleared when the
    // keys change, so old values stay until the new request finishes.
    var checklist by remember { mutableStateOf<ChecklistDoPedidoResposta?>(null) }
    var error by remember { mutableStateOf<String?>(null) }
    // A change to either key cancels the running request and starts a new one.
    LaunchedEffect(externalOrderId, platform) {
        runCatching { ApiClient.checklistDoPedido.getOrderChecklist(platform, externalOrderId, null) }
            .onSuccess { checklist = it }
            .onFailure { error = PorQueFalhou.descrever(it, "carregar o checklist") }
    }
    // Tapping outside or pressing back calls onClose, the same as Fechar; Concluir calls onOpen.
    AlertDialog(
        onDismissRequest = onClose,
        confirmButton = { TextButton(onClick = onOpen) { Text("Concluir") } },
        dismissButton = { TextButton(onClick = onClose) { Text("Fechar") } },
        title = { Text("Checklist do pedido") },
        text = {
            Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(6.dp)) {
                val loaded = checklist
                when {
                    // error is a delegated property and cannot be smart-cast, hence the !!. An
                    // error takes precedence even over a list that has already loaded.
                    error != null -> Text(error!!, color = AppColors.danger, fontSize = 13.sp)
                    loaded == null -> Text("Carregando…", color = AppColors.textSecondary, fontSize = 13.sp)
                    // An item without executionStatus reads like "Limpeza · pendente (3 passos)".
                    loaded.itens.isEmpty() -> Text("Sem checklist para este pedido.", color = AppColors.textSecondary, fontSize = 13.sp)
                    else -> loaded.itens.forEach { item ->
                        Text("${item.nome} · ${item.executionStatus ?: "pendente"} (${item.passos.size} passos)", fontSize = 14.sp)
                    }
                }
            }
        },
    )
}
