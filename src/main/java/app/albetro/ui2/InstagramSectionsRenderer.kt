/*
 * Renders one section of a campaign form inside a lazy list item, chosen by the section index
 * given at construction. Section 0 is the message text field, section 1 is a column of account
 * chips, and any other index shows a status notice. Every section reads the shared MutableState
 * snapshot and sends user actions to the campaign view model rather than changing the state
 * itself.
 */
package app.albetro.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.albetro.promo.ReceitaIconeSection
import theme.Palette

class InstagramSectionsRenderer(
    private val section: Int,
    private val state: MutableState<CampaignUiState>,
    private val viewModel: CampaignViewModel
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        when (section) {
            // The field shows state.value.message and only forwards edits, so typed text appears
            // only after the message in that state changes.
            0 -> OutlinedTextField(
                value = state.value.message,
                onValueChange = { viewModel.onMessageChange(it) },
                modifier = Modifier.fillMaxWidth(),
                label = CampaignSingletons.textLabel,
                shape = RoundedCornerShape(10),
                colors = OutlinedTextFieldDefaults.colors(
                    focusedContainerColor = Palette.inputBackground,
                    unfocusedContainerColor = Palette.inputBackground,
                    focusedBorderColor = Color.Transparent,
                    unfocusedBorderColor = Color.Transparent
                )
            )
            1 -> {
                val s = state.value
                Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(6.dp)) {
                    s.accounts.forEach { conta ->
                        val selecionada = conta.accountId == s.selectedAccountId
                        // Modifier order matters here: clipping before background and clickable
                        // makes both the fill and the touch ripple circular, and padding last puts
                        // the spacing inside the chip.
                        Text(
                            text = conta.rotulo,
                            modifier = Modifier
                                .clip(CircleShape)
                                .background(if (selecionada) Palette.accent else Palette.chipBackground)
                                .clickable { viewModel.selectAccount(conta) }
                                .padding(horizontal = 10.dp, vertical = 5.dp),
                            color = if (selecionada) Palette.onAccent else Palette.textMuted,
                            fontSize = 11.sp
                        )
                    }
                }
            }
            else -> {
                val s = state.value
                val bloqueio = s.blockedReason
                // A blocked reason outranks the loading text. Tapping the notice retries. When the
                // state is loading and not blocked, this section shows nothing.
                if (bloqueio != null) {
                    s.accounts.size
                    // The blocked reason is shown with a fixed sentence appended, saying that
                    // sending stays blocked until the accounts are read.
                    ReceitaIconeSection(
                        texto = bloqueio + " O envio fica bloqueado até ler as contas.",
                        onClick = { viewModel.retry() }
                    )
                } else if (!s.loading) {
                    // Once loading is done, an empty account list means the campaign stays a
                    // draft; otherwise the text says sending goes through the marketing engine.
                    val texto = if (s.accounts.isEmpty())
                        "Nenhuma instância de WhatsApp conectada — a campanha fica como rascunho."
                    else
                        "O envio passa pelo motor de marketing (ritmo de envio controlado e horário permitido)."
                    Text(texto, color = Palette.textMuted, fontSize = 11.sp)
                }
            }
        }
    }
}
