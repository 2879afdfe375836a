/*
 * Three Compose pieces for form dialogs. One shows a matched item's SKU, quantity and order, plus
 * an optional staging-bin picker whose open flag and selection live in caller-owned MutableState.
 * One is a code-entry field that copies each edit into the caller's code state and reports it,
 * unless loading. One is a confirm button that collects five text states and sends them to
 * onConfirm only when none is blank. The caller owns all state and all loading and error flags,
 * and these composables only read or write them.
 */
package app.albetro.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.albetro.feature.wmscrossdock.WmsCalreRoMatch
import auth.ResendCodeRow
import components.InfoRow
import theme.AppColors.BorderColor
import theme.AppColors.ErrorColor
import theme.AppColors.TextPrimary
import theme.AppColors.TextSecondary

/**
 * Writes only two caller states: a tap on the row sets binMenuExpanded to true, and picking an
 * item stores the bin in selectedBin and closes the menu. selectedBinLabel is drawn as given, so
 * the caller must derive it from selectedBin for the row to show a new choice.
 */
@Composable
fun WmsCalreRoDetailLambda(
    match: WmsCalreRoMatch,
    loadingBins: Boolean,
    binsError: String?,
    onRetryBins: () -> Unit,
    binMenuExpanded: MutableState<Boolean>,
    selectedBinLabel: String,
    bins: List<String>,
    selectedBin: MutableState<String?>,
) {
    // The Column scrolls when its content is taller than the space it is given.
    Column(
        modifier = Modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        val sku = match.sku
        // Without a SKU the product id is shown instead.
        InfoRow("SKU", sku ?: "#${match.productId}", true)
        // A null quantity shows as "0". For example, qty null gives "0" and qty 12 gives "12".
        InfoRow("Qty", match.qty?.toString() ?: "0")
        // A missing external order id shows a dash instead of an empty value.
        InfoRow("Pedido", match.targetOrderExternalId ?: "\u2014", multiline = true)
        Spacer(Modifier.height(4.dp))
        Text(
            "Bin de staging (opcional)",
            color = TextSecondary,
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium,
        )
        // Only one branch is drawn, checked in this order. While loadingBins is true, any
        // binsError is hidden and only the spinner shows.
        if (loadingBins) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                CircularProgressIndicator(modifier = Modifier.size(16.dp), strokeWidth = 2.dp)
            }
        } else if (binsError != null) {
            Text(binsError, color = ErrorColor, fontSize = 12.sp)
            // Retry only calls the callback. The view changes only once the caller sets
            // loadingBins or clears binsError.
            TextButton(onClick = onRetryBins) {
                Text("Tentar novamente")
            }
        } else {
            Box {
                // Clipping comes before clickable so the press ripple stays inside the rounded
                // corners. The border uses the same 8dp shape.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(8.dp))
                        .border(0.5.dp, BorderColor, RoundedCornerShape(8.dp))
                        .clickable { binMenuExpanded.value = true }
                        .padding(horizontal = 10.dp, vertical = 8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // weight(1f) takes the spare width, which keeps the arrow icon at the right
                    // edge.
                    Text(
                        selectedBinLabel,
                        modifier = Modifier.weight(1f),
                        color = TextPrimary,
                        fontSize = 13.sp,
                    )
                    Icon(Icons.Filled.ArrowDropDown, contentDescription = null, tint = TextSecondary)
                }
                // The menu sits in the same Box as the row, so it opens anchored to it. The 280dp
                // height cap makes a long bin list scroll inside the menu.
                DropdownMenu(
                    expanded = binMenuExpanded.value,
                    onDismissRequest = { binMenuExpanded.value = false },
                    modifier = Modifier.heightIn(max = 280.dp),
                ) {
                    // Every item sets a non-null bin, so no item here sets selectedBin back to
                    // null. An empty list opens an empty menu.
                    bins.forEach { bin ->
                        DropdownMenuItem(
                            text = { Text(bin) },
                            onClick = {
                                selectedBin.value = bin
                                binMenuExpanded.value = false
                            },
                        )
                    }
                }
            }
        }
        // This note is always shown, under whichever picker branch is drawn above.
        Text(
            "Com staging: inventory move pro bin (transfer_out + transfer_in). Sem: s\u00f3 marca accepted.",
            color = TextSecondary,
            fontSize = 11.sp,
        )
    }
}

@Composable
fun PasswordCodeContent(
    email: String,
    loading: Boolean,
    onCodeChange: (String) -> Unit,
    codeError: String?,
    resendError: String?,
    resendCooldown: Long?,
    onResend: () -> Unit,
    code: MutableState<String>,
) {
    Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
        // An email that is empty or only whitespace falls back to the wording without an address.
        val hint = if (email.isBlank()) {
            "Para criar a senha, digite o c\u00f3digo de 6 d\u00edgitos que enviamos para o seu e-mail."
        } else {
            "Para criar a senha, digite o c\u00f3digo de 6 d\u00edgitos que enviamos para $email."
        }
        Text(hint, color = TextSecondary, fontSize = 13.sp)
        OutlinedTextField(
            value = code.value,
            onValueChange = { value ->
                if (!loading) {
                    // Edits that arrive while loading are dropped, so neither the state nor
                    // onCodeChange sees them.
                    code.value = value
                    // The state is written before the callback, so code.value already holds the
                    // new text when onCodeChange runs.
                    onCodeChange(value)
                }
            },
            modifier = Modifier.fillMaxWidth(),
            enabled = !loading,
            label = { Text("C\u00f3digo") },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
            singleLine = true,
        )
        // The two errors are independent. Both can show at once, with the code error first.
        if (codeError != null) {
            Text(codeError, color = ErrorColor, fontSize = 12.sp)
        }
        if (resendError != null) {
            Text(resendError, color = ErrorColor, fontSize = 12.sp)
        }
        ResendCodeRow(resendCooldown, loading, { onResend() })
    }
}

/**
 * The five states are read in a fixed order, first to fifth, and the callback gets them as a list
 * in that order.
 */
@Composable
fun ConfirmActionButton(
    onConfirm: (List<String>) -> Unit,
    onInvalid: (List<String>) -> Unit,
    enabled: Boolean,
    first: MutableState<String>,
    second: MutableState<String>,
    third: MutableState<String>,
    fourth: MutableState<String>,
    fifth: MutableState<String>,
) {
    // The values are read at click time, so the latest text is used. For example, ["a", " ", "c",
    // "d", "e"] has a whitespace-only second entry, so onInvalid gets the whole list.
    TextButton(
        onClick = {
            val values = listOf(first.value, second.value, third.value, fourth.value, fifth.value)
            if (values.any { it.isBlank() }) onInvalid(values) else onConfirm(values)
        },
        enabled = enabled,
    ) {
        Text("Confirmar")
    }
}
