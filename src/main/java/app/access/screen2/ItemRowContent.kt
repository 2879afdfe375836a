/*
 * Draws an editable form for one item row whose fields read and write MutableState objects owned
 * by the caller, so edits survive recomposition and are visible outside. The quantity cannot be
 * typed: tapping it sets selected, which opens a dropdown filled by QuantityOptions. Total and
 * notes are checked on every recomposition, and a non-null check result both marks the field and
 * becomes the message shown under the rows. The closing line shows lineValue, which comes from the
 * caller and is not computed from these fields.
 */
package app.access.screen2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.albetro.format.CurrencyFormatter
import format.FormatHelpers
import theme.AppColors.AccentColor
import theme.AppColors.BorderColor
import theme.AppColors.ErrorColor
import theme.AppColors.TextPrimary
import theme.AppColors.TextSecondary

/**
 * lineValue is an integer formatted through formatMoney; every other field is live state, shared
 * by reference with whoever created this object.
 */
class ItemRowContent(
    private val lineValue: Int,
    private val title: MutableState<String>,
    private val subtitle: MutableState<String>,
    private val quantity: MutableState<String>,
    private val selected: MutableState<Boolean>,
    private val total: MutableState<String>,
    private val status: MutableState<String>,
    private val notes: MutableState<String>,
) {
    @Composable
    fun Content() {
        // The same 10 dp gap separates the rows and the fields inside each row.
        val gap = 10.dp
        Column(verticalArrangement = Arrangement.spacedBy(gap)) {
            OutlinedTextField(
                value = title.value,
                onValueChange = { title.value = it },
                modifier = Modifier.fillMaxWidth(),
                label = { Text("Título") },
            )
            // With weights 1.4 and 1, the subtitle takes about 58% of the row width left after the
            // gap, and quantity takes the rest.
            Row(horizontalArrangement = Arrangement.spacedBy(gap)) {
                OutlinedTextField(
                    value = subtitle.value,
                    onValueChange = { subtitle.value = it },
                    modifier = Modifier.weight(1.4f),
                    label = { Text("Subtítulo") },
                    singleLine = true,
                )
                // The Box gives the dropdown the quantity field as its anchor, so the menu opens
                // at that field.
                Box(modifier = Modifier.weight(1f)) {
                    // Read-only field; a tap opens the menu below.
                    OutlinedTextField(
                        value = quantity.value,
                        onValueChange = {},
                        modifier = Modifier.fillMaxWidth().clickable { selected.value = true },
                        enabled = false,
                        readOnly = true,
                        label = { Text("Quantidade") },
                        singleLine = true,
                        colors = OutlinedTextFieldDefaults.colors(
                            disabledTextColor = TextPrimary,
                            disabledBorderColor = BorderColor,
                            disabledLabelColor = TextSecondary,
                        ),
                    )
                    DropdownMenu(
                        expanded = selected.value,
                        onDismissRequest = { selected.value = false },
                    ) {
                        // Both quantity and selected are passed so an option can set the value and
                        // close the menu.
                        QuantityOptions(quantity, selected)
                    }
                }
            }
            // Weights 1, 1.3 and 1.2 add up to 3.5, so total gets about 29%, status 37% and notes
            // 34% of the space left after the gaps.
            Row(horizontalArrangement = Arrangement.spacedBy(gap)) {
                // parseIntCents returns the error text for total, so any non-null result turns the
                // field red.
                OutlinedTextField(
                    value = total.value,
                    onValueChange = { total.value = it },
                    modifier = Modifier.weight(1f),
                    label = { Text("Total") },
                    isError = CurrencyFormatter.parseIntCents(total.value) != null,
                    singleLine = true,
                )
                OutlinedTextField(
                    value = status.value,
                    onValueChange = { status.value = it },
                    modifier = Modifier.weight(1.3f),
                    label = { Text("Status") },
                    singleLine = true,
                )
                // Notes are checked with parseDecimalLenient, and a non-null result marks the
                // field in the same way.
                OutlinedTextField(
                    value = notes.value,
                    onValueChange = { notes.value = it },
                    modifier = Modifier.weight(1.2f),
                    label = { Text("Observações") },
                    isError = FormatHelpers.parseDecimalLenient(notes.value) != null,
                    singleLine = true,
                )
            }
            // First validation message of the two checked fields, if any.
            val error = CurrencyFormatter.parseIntCents(total.value) ?: FormatHelpers.parseDecimalLenient(notes.value)
            // When both fields fail, only the total's message is shown, because the elvis operator
            // stops at the first non-null result.
            if (error != null) {
                Text(error, color = ErrorColor, fontSize = 12.sp)
            }
            // This line changes only when the caller supplies a new lineValue.
            Text(
                "Total da linha: ${formatMoney(lineValue)}",
                color = AccentColor,
                fontSize = 13.sp,
                fontWeight = FontWeight.SemiBold,
            )
        }
    }
}
