/*
 * Renders the editable weekly schedule of one staff profile inside a ColumnScope: a title, one
 * card for each entry of WeekdayLabels.weekdays, and a bottom button. The composable keeps no
 * state of its own. Each switch flip or text edit goes out through a callback tagged with the
 * weekday key. The caller must write that change back into staffProfile before the screen can show
 * it. The button calls onDismiss and is disabled while isSaving, when a spinner replaces its
 * label.
 */
package app.booking.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.albetro.feature.booking.BookingDayHours
import app.albetro.feature.booking.BookingStaffProfile
import theme.AppColors

/**
 * Conteúdo do modal de edição da agenda de um profissional: um card por dia da
 * semana, cada um com um Switch ativar/desativar; com o dia ativo, campos início/fim.
 */
@Composable
fun ColumnScope.StaffHoursSheet(
    staffProfile: BookingStaffProfile,
    isSaving: Boolean,
    onDismiss: () -> Unit,
    onToggleDay: (String, Boolean) -> Unit,
    onStartChange: (String, String) -> Unit,
    onEndChange: (String, String) -> Unit
) {
    Column(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .padding(bottom = 24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Text(staffProfile.memberName ?: "Horários", color = AppColors.text, fontSize = 18.sp, fontWeight = FontWeight.Bold)

        // Each pair gives the key, which looks up workingHours and tags every callback for that
        // card, and the label shown on the card.
        WeekdayLabels.weekdays.forEach { (key, label) ->
            val hours: BookingDayHours? = staffProfile.workingHours?.get(key)
            // A day counts as active only when its entry exists and enabled is true, so a null map
            // or a missing key leaves the switch off and the time fields hidden.
            val enabled = hours?.enabled == true
            Column(
                Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(14.dp))
                    .background(AppColors.surface)
                    .padding(12.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(label, color = AppColors.text, fontSize = 15.sp, fontWeight = FontWeight.SemiBold, modifier = Modifier.weight(1f))
                    Switch(
                        checked = enabled,
                        onCheckedChange = { onToggleDay(key, it) },
                        colors = SwitchDefaults.colors(checkedTrackColor = AppColors.accent)
                    )
                }
                // Start and end fields appear only for active days, so switching a day off hides
                // its times here without clearing them.
                if (enabled) {
                    Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                        // A null start is shown as 09:00, but that text is only displayed;
                        // onStartChange fires only when the user actually edits the field.
                        OutlinedTextField(
                            value = hours?.start ?: "09:00",
                            onValueChange = { onStartChange(key, it) },
                            modifier = Modifier.weight(1f),
                            label = { Text("Início") },
                            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                            singleLine = true
                        )
                        // The same display-only fallback applies to a null end, shown as 18:00.
                        OutlinedTextField(
                            value = hours?.end ?: "18:00",
                            onValueChange = { onEndChange(key, it) },
                            modifier = Modifier.weight(1f),
                            label = { Text("Fim") },
                            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                            singleLine = true
                        )
                    }
                }
            }
        }

        // A tap only invokes onDismiss, so any saving is left to that callback. While isSaving is
        // true, further taps are ignored and the label gives way to a progress spinner.
        Box(
            Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(24.dp))
                .background(AppColors.accent)
                .clickable(enabled = !isSaving, onClick = { onDismiss() })
                .padding(vertical = 14.dp),
            contentAlignment = Alignment.Center
        ) {
            if (isSaving) {
                CircularProgressIndicator(modifier = Modifier.size(20.dp), color = Color.White, strokeWidth = 2.dp)
            } else {
                Text("Salvar", color = Color.White, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
            }
        }
    }
}
