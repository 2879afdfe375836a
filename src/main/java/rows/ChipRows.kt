/*
 * Lists the device's SIM chips as radio rows. A tap on a row or on its radio button writes that
 * chip's subscriptionId into the shared state. The row whose id equals selected is shown as
 * chosen.
 */
package rows

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.albetro.promo.SimCard

/** Os chips do aparelho; um toque escolhe o chip ([state]) das seções abaixo. */
@Composable
fun ChipRows(chips: List<*>, selected: Int, state: MutableState<*>) {
    // The star-typed state is cast so chip ids can be written into it; because of erasure, the
    // cast is not checked at run time.
    @Suppress("UNCHECKED_CAST")
    val choice = state as MutableState<Int?>
    // With no chips only this message shows, and the loop below draws nothing.
    if (chips.isEmpty()) Text("Nenhum chip ativo (ou sem READ_PHONE_STATE).")
    for (item in chips) {
        // Every element must be a SimCard; any other type throws ClassCastException here.
        val chip = item as SimCard
        Row(Modifier.fillMaxWidth().clickable { choice.value = chip.subscriptionId }, verticalAlignment = Alignment.CenterVertically) {
            // The check reads the selected parameter, not the state, so the mark moves only when
            // the caller passes the new id back.
            RadioButton(selected = chip.subscriptionId == selected, onClick = { choice.value = chip.subscriptionId })
            // A null carrier or barName prints "?", and a null number prints "não veio".
            Text("slot ${chip.slotIndex} · ${chip.carrier ?: "?"} (${chip.barName ?: "?"}) · subId ${chip.subscriptionId} · número ${chip.number ?: "não veio"}")
        }
    }
}
