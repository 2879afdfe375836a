/*
 * Builds enrollment card content in one of two layouts chosen by mode. Mode 0 explains that a
 * newly registered phone waits for approval from an already registered phone or for the end of a
 * grace period. It appends when that period ends if the state knows it. Any other mode asks the
 * user to confirm on the other phone and shows the state's notice when present.
 */
package app.albetro.aprovacao

import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import layout.CardScope
import layout.Spacer
import theme.AppColors
import ui.resolveColorLong
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter

class DeviceCardContent(
    private val mode: Int,
    private val state: EnrollmentUiState,
) {
    val content: @Composable CardScope.() -> Unit = {
        when (mode) {
            // Only 0 selects the pending-enrollment explanation; every other value falls to the
            // else branch.
            0 -> {
                Text(
                    "Celular cadastrado — falta a liberação",
                    color = AppColors.textPrimary,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                )
                Spacer(Modifier.height(6.dp))
                // A null end time leaves the suffix empty, so the sentence ends right after
                // "carência".
                val ativaEm = state.gracePeriodEndsAt
                val quando =
                    if (ativaEm != null) {
                        // Sem data legível, mostra o valor recebido como está.
                        val formatado = runCatching {
                            // Instant.parse needs an ISO-8601 instant. The result is printed as
                            // day/month hour:minute in the device's default time zone.
                            val instante = Instant.parse(ativaEm)
                            DateTimeFormatter.ofPattern("dd/MM HH:mm").withZone(ZoneId.systemDefault()).format(instante)
                        }.getOrDefault(ativaEm)
                        " (libera em $formatado)"
                    } else {
                        ""
                    }
                Text(
                    "Por segurança, um celular novo só passa a valer depois que o seu celular já cadastrado aprovar (chegou um aviso nele) ou depois da carência${quando}.",
                    color = AppColors.textSecondary,
                    fontSize = 14.sp,
                )
            }
            else -> {
                Text(
                    "Confirme no seu outro celular",
                    color = AppColors.textPrimary,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold,
                )
                val aviso = state.notice
                // Without a notice, only the heading is shown.
                if (aviso != null) {
                    Text(
                        aviso,
                        color = AppColors.textSecondary,
                        fontSize = resolveColorLong(Modifier, 6.0f),
                    )
                }
            }
        }
    }
}
