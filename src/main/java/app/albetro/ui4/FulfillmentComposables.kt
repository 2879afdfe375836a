package app.albetro.ui4

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Checkbox
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onLongClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.albetro.feature.orders.OrderResolvedStatus
import theme.AppColors
import app.checklist.ui.OrdersUiState
import app.checklist.ui.OrdersViewModel
import app.haptics.HapticFeedbackHelper

@Composable
fun showAmount(
    amount: Double?, hidden: Boolean?, fontSize: Int
) {
    when {
        hidden != false && amount != null -> Text(
            text = app.format.MoneyFormatter.formatCurrency(amount),
            color = AppColors.success, fontSize = fontSize.sp, fontWeight = A1.m.f0
        )
        // The placeholder is one size smaller than fontSize but never below 11sp. A fontSize of 20
        // gives 19sp, and 11 or 10 gives 11sp.
        hidden == false -> Text(
            text = "oculto",
            modifier = Modifier.semantics { contentDescription = "Valor oculto" },
            color = AppColors.textSecondary, fontSize = (fontSize - 1).coerceAtLeast(11).sp
        )
        else -> Text("—", color = AppColors.textSecondary, fontSize = fontSize.sp)
    }
}

@Composable fun showItems(list: List<Any?>, onClick: (Any?) -> Unit, content: @Composable () -> Unit) {
    showListOrEmpty(list, onClick) { content() }
}

@Composable fun showTitledList(label: String, value: String?, list: List<Any?>, onClick: (Any?) -> Unit = {}) {
    showTitledSection(label, value, list, onClick)
}

@Composable fun showActionPanel(state: OrdersUiState, vm: OrdersViewModel, onAction: () -> Unit) {
    OrderActionButtons(state, vm, onAction)
}

@Composable fun showText(text: String) {
    OrderTitleText(text)
}

@Composable fun showStatusBadge(text: String, status: OrderResolvedStatus) {
    OrderStatusChip(text, status)
}

@Composable fun showDefaultAmount(amount: Double?, hidden: Boolean?) {
    showAmount(amount = amount, hidden = hidden, fontSize = 20)
}

/** "yyyy-MM-dd…" → "dd/MM/yyyy". */
fun formatDate(s: String): String {
    // Only the first ten characters are used, so a time suffix is dropped. If they do not split
    // into exactly three hyphen-separated parts, they are returned unchanged.
    val date = s.take(10)
    val d = date.split("-")
    return if (d.size == 3) "${d[2]}/${d[1]}/${d[0]}" else date
}

@Composable
fun rememberLauncher(vm: OrdersViewModel): (String) -> Unit {
    val ctx = LocalContext.current
    val nav = n1.j0_2.d.current
    val haptics = rememberViewHelper()
    // The keys rebuild the launcher when the context, helpers or view model change, so it never
    // holds a stale Context.
    return remember(ctx, nav, haptics, vm) {
        { target: String ->
            launchActivitySafely(
                ctx, haptics, vm, Intent(Intent.ACTION_VIEW, Uri.parse(target)),
                "Nenhum app encontrado para abrir o link."
            )
        }
    }
}

/**
 * Only ActivityNotFoundException is caught, so any other failure from startActivity reaches the
 * caller. When no app can handle the intent, the reject haptic fires first and then the view model
 * shows the warning.
 */
fun launchActivitySafely(context: Context, haptics: HapticFeedbackHelper, vm: OrdersViewModel, intent: Intent, warning: String) {
    try {
        context.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        haptics.performRejectFeedback()
        vm.showError(warning)
    }
}

/** Mapeia a cor do status operacional (ok/warning/overdue) pro tema. */
fun statusColor(status: String?): Color = when (status) {
    "ok" -> AppColors.success
    "warning" -> AppColors.warning
    "overdue" -> AppColors.danger
    else -> AppColors.textSecondary
}

@Composable
fun showScaffold(
    onClick: () -> Unit,
    onConfirm: (String?, Boolean) -> Unit
) {
    // The note stays null until the field is first edited. Typing and then clearing it gives ""
    // rather than null, so onConfirm may receive either one.
    var note = remember { mutableStateOf<String?>(null) }
    var checked = remember { mutableStateOf(false) }

    // Confirming does not close the dialog, so the caller must remove it from composition. Both
    // the outside-tap dismissal and Cancel call onClick. The note and the checkbox reset each time
    // the dialog re-enters composition.
    AlertDialog(
        onDismissRequest = onClick,
        confirmButton = {
            TextButton(onClick = { onConfirm(note.value, checked.value) }) { Text("Confirmar") }
        },
        dismissButton = {
            TextButton(onClick = onClick) { Text("Cancelar") }
        },
        title = { Text("Confirmar") },
        text = {
            androidx.compose.foundation.layout.Column {
                OutlinedTextField(value = note.value ?: "", onValueChange = { note.value = it })
                Checkbox(checked = checked.value, onCheckedChange = { checked.value = it })
            }
        }
    )
}

@Composable
fun showListOrEmpty(
    list: List<Any?>,
    onClick: (Any?) -> Unit,
    content: @Composable () -> Unit
) {
    // An empty list shows the content with no wrapper and no menu. The menu state starts at false
    // again whenever the list becomes non-empty.
    if (list.isEmpty()) {
        content()
        return
    }

    val vm = rememberViewHelper()
    var menuExpanded = remember { mutableStateOf(false) }

    // A long press opens the menu listing the items.
    val modifier = Modifier
        .fillMaxWidth(1f)
        .pointerInput(list) {
            detectTapGestures(onLongPress = {
                vm.performRejectFeedback()
                menuExpanded.value = true
            })
        }
        .semantics {
            // The accessibility long-click opens the same menu as the touch long-press. Returning
            // true reports the action as handled.
            onLongClick {
                vm.performRejectFeedback()
                menuExpanded.value = true
                true
            }
        }

    Box(modifier = modifier) {
        content.invoke()

        DropdownMenu(
            expanded = menuExpanded.value,
            onDismissRequest = { menuExpanded.value = false }
        ) {
            list.forEach { item ->
                DropdownMenuItem(
                    text = { Text(item.toString()) },
                    onClick = {
                        menuExpanded.value = false
                        onClick(item)
                    }
                )
            }
        }
    }
}

@Composable
fun showTitledSection(label: String, value: String?, list: List<Any?> = emptyList(), onClick: (Any?) -> Unit = {}) {
    // Nada é exibido quando o valor está ausente ou em branco.
    val shown = value?.takeIf { !it.isBlank() } ?: return
    // A non-empty list turns the label/value row into a long-press target with a menu.
    showListOrEmpty(list, onClick) {
        showLabelValue(label, shown)
    }
}

@Composable fun showLabelValue(label: String, value: String) {
    Modifier.fillMaxWidth(1f).padding(14.dp, 7.dp).let { modifier ->
        androidx.compose.foundation.layout.Row(
            modifier = modifier,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The label has a fixed width of 110dp and the value takes the rest of the row, so
            // values line up across rows.
            Text(text = label, modifier = Modifier.width(110.dp), color = AppColors.textSecondary, fontSize = 13.sp)
            Text(
                text = value, modifier = Modifier.weight(1f), color = AppColors.textPrimary,
                fontSize = 13.sp
            )
        }
    }
}

/**
 * Card com título em uppercase acima.
 */
@Composable fun showUppercaseHeader(title: String, content: @Composable () -> Unit) {
    androidx.compose.foundation.layout.Column(
        modifier = Modifier,
        verticalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(8.dp)
    ) {
        // Kotlin's uppercase() ignores the locale, so device-specific casing rules are not
        // applied.
        Text(
            text = title.uppercase(), color = AppColors.textSecondary, fontSize = 11.sp, fontWeight = A1.m.e0
        )
        // The Int form of RoundedCornerShape takes a percent of the shape size, not dp.
        androidx.compose.foundation.layout.Column(
            modifier = Modifier
                .fillMaxWidth(1f)
                .background(AppColors.cardBackground, RoundedCornerShape(14))
                .padding(12.dp),
            verticalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(
                8.dp
            ), content = { content() }
        )
    }
}

@Composable
fun showEmptyQueue() {
    androidx.compose.foundation.layout.Column(
        modifier = Modifier
            .fillMaxWidth(1f)
            .padding(top = 40.dp, bottom = 0.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(12.dp)
    ) {
        androidx.compose.material3.Icon(
            emptyIcon(), null, Modifier.size(40.dp), AppColors.success
        )
        Text(
            text = "Fila vazia", color = AppColors.textPrimary, fontSize = 17.sp,
            fontWeight = A1.m.e0
        )
        Text(
            text = "Não há pedidos aguardando expedição.", color = AppColors.textSecondary,
            fontSize = 13.sp
        )
    }
}
