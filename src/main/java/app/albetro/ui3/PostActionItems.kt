package app.albetro.ui3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import components.ChoiceChip
import theme.AppColors.FieldBackground
import theme.AppColors.TextMuted
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/**
 * Itens do compositor de post:
 *  - Campo da legenda
 *  - Escolha entre publicar agora ou agendar
 *  - Horário de saída + atalhos para adiar
 */
private fun LazyListScope.PostActionItems(viewModel: PostsViewModel, s: MutableState<InstagramUiState>) {
    item {
        TextField(
            value = s.value.legenda,
            onValueChange = { viewModel.stateFlow.value = viewModel.stateFlow.value.copy(legenda = it) },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("Legenda") },
            shape = RoundedCornerShape(10),
            colors = TextFieldDefaults.colors(
                focusedContainerColor = FieldBackground,
                unfocusedContainerColor = FieldBackground,
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent,
            ),
        )
    }
    item {
        Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            ChoiceChip("Publicar agora", !s.value.agendado) {
                // toggleVisibility flips the flag, so each chip only calls it when the mode differs.
                // Tapping the chip that is already selected does nothing instead of switching to
                // the other mode.
                if (s.value.agendado) viewModel.toggleVisibility()
            }
            ChoiceChip("Agendar", s.value.agendado) {
                if (!s.value.agendado) viewModel.toggleVisibility()
            }
        }
    }
    item {
        Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
            // agendadoPara is epoch milliseconds shown in the device's time zone as day/month and
            // 24-hour time, with no year.
            val saida = DateTimeFormatter.ofPattern("dd/MM 'às' HH:mm")
                .withZone(ZoneId.systemDefault())
                .format(Instant.ofEpochMilli(s.value.agendadoPara))
            Text("Sai em $saida.", color = TextMuted, fontSize = 12.sp)
            // Atalhos para adiar a saída
            Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                // These chips are always unselected because they are actions. Each tap applies its
                // delay in hours to the scheduled time.
                ChoiceChip("+1 h", false) { viewModel.setDelayHours(1L) }
                ChoiceChip("+3 h", false) { viewModel.setDelayHours(3L) }
                ChoiceChip("+24 h", false) { viewModel.setDelayHours(24L) }
            }
        }
    }
}
