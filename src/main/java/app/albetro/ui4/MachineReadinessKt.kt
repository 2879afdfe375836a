/*
 * Renders a card with the machine readiness held in a StatefulViewModel's state.
 * MachineReadinessCard calls vm.load once when first composed and recomposes on each state
 * emission. It then picks one branch: an error message with a retry button; a reading made of
 * ScoreHeader, DimensionsBreakdown and a count of dimensions without data; or an empty-state text.
 * The three helpers only draw the ProntidaoDaMaquina or icon they receive and keep no state of
 * their own.
 */
package app.albetro.ui4

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.albetro.feature.marketing.ProntidaoDaMaquina
import theme.AppColors.ACC
import theme.AppColors.CardHi
import theme.AppColors.CardLo
import theme.AppColors.ERR
import theme.AppColors.Ink
import theme.AppColors.Mute
import theme.AppColors.Stroke
import app.albetro.ui3.StatefulViewModel

@Composable
/**
 * Card de prontidão da máquina: erro com nova tentativa, leitura com pontuação e dimensões,
 * ou estado vazio enquanto não há leitura.
 */
fun MachineReadinessCard(vm: StatefulViewModel = viewModel()) {
    // Delegated read of the collected state; every new value from vm.state recomposes the card.
    val state by vm.state.collectAsState()

    // Dispara a carga ao abrir (LaunchedEffect com chave estável).
    LaunchedEffect(Unit) { vm.load() }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(14.dp))
            .background(CardHi)
            .padding(12.dp)
    ,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // ── Estado de erro ─────────────────────────────────────────────
        state.error?.let { erro ->
            MachineReadinessHeader(AppIcons.Warning, ERR)
            Text("não conseguimos medir agora — nenhum número desta faixa foi lido",
                color = Mute, fontSize = 12.sp)
            // Shows the raw error text, cut off after two lines so a long message cannot grow the
            // card.
            Text(erro, color = Mute, fontSize = 11.sp, maxLines = 2)
            // Retry calls the same vm.load used on first composition; which branch appears next
            // depends on the state it emits.
            TextButton(onClick = { vm.load() }) { Text("TENTAR NOVAMENTE") }
            // The error branch is checked first and return@Column ends the Column content here, so
            // a reading still present in state is never drawn beside the error.
            return@Column
        }

        // ── Conteúdo ao vivo ───────────────────────────────────────────
        val leitura = state.machineReadiness
        if (leitura != null) {
            MachineReadinessHeader(AppIcons.Speed, ACC)
            ScoreHeader(leitura)
            DimensionsBreakdown(leitura)

            // Dimensions whose temDado is false are counted here and also left out of
            // DimensionsBreakdown. For example, 2 without data out of 6 prints "2 de 6 dimensões
            // sem dado". No line appears when every dimension has data.
            val semDado = leitura.breakdown.filter { !it.temDado }
            if (semDado.isNotEmpty()) {
                Text("${semDado.size} de ${leitura.breakdown.size} dimensões sem dado — fora da conta, não zeradas",
                    color = Mute, fontSize = 11.sp)
            }
        } else {
            // Estado vazio / sem leitura
            MachineReadinessHeader(AppIcons.Speed, Mute)
            // The loading flag only matters here: with no error and no reading, it chooses between
            // the measuring text and the no-reading text.
            Text(if (state.loading) "medindo…" else "sem leitura", color = Mute, fontSize = 12.sp)
        }
    }
}

@Composable
/** Dimensões com dado lado a lado, com rolagem horizontal. */
private fun DimensionsBreakdown(maquina: ProntidaoDaMaquina) {
    // Each dimension is a fixed 132 dp column, so when they do not fit, the row scrolls
    // horizontally instead of shrinking them.
    Row(
        Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top,
    ) {
        maquina.breakdown.filter { it.temDado }.forEach { dim ->
            Column(
                modifier = Modifier
                    .width(132.dp)
                    .clip(RoundedCornerShape(10.dp))
                    .background(CardLo)
                    .padding(horizontal = 10.dp, vertical = 8.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(dim.label, color = Mute, fontSize = 11.sp, maxLines = 1)
                    Spacer(Modifier.width(4.dp))
                    Text(dim.score.toString(), color = Ink, fontSize = 11.sp, fontWeight = FontWeight.ExtraBold)
                    Text("/${dim.max}", color = Mute, fontSize = 11.sp)
                }
                // Barra
                val pct = if (dim.max > 0)
                    (dim.score.toFloat() / dim.max).coerceIn(0f, 1f) else 0f
                // Draws a Stroke track with an ACC fill of width pct. pct is score over max,
                // clamped to 0..1, and is 0 when max is 0. Score 7 of max 10 fills 0.7; score 12
                // of 10 fills the whole bar.
                Box(Modifier.fillMaxWidth().height(3.dp).clip(RoundedCornerShape(2.dp)).background(Stroke)) {
                    Box(Modifier.fillMaxWidth(pct).height(3.dp).clip(RoundedCornerShape(2.dp)).background(ACC))
                }
                // The detail line appears only when detail is non-null and non-empty.
                dim.detail?.takeIf { it.isNotEmpty() }?.let {
                    Text(it, color = Mute, fontSize = 11.sp, maxLines = 1)
                }
            }
        }
    }
}

@Composable
/** Pontuação com status; com status unknown mostra só a mensagem do status. */
private fun ScoreHeader(maquina: ProntidaoDaMaquina) {
    when {
        // Matches the exact string "unknown", in which case only the status message is shown and
        // no number. Any other status shows the score out of 100 plus the message, both coloured
        // by statusColor.
        maquina.status == "unknown" -> {
            // Sem dados relevantes: status unknown → sem score numérico.
            Text(CameraStatusUtils.statusMessage(maquina.status), color = Mute, fontSize = 14.sp,
                fontWeight = FontWeight.ExtraBold)
        }
        else -> {
            // Bottom alignment lines up the 20 sp score with the 12 sp "/100" and message texts.
            Row(verticalAlignment = Alignment.Bottom) {
                Text("${maquina.score}", color = CameraStatusUtils.statusColor(maquina.status),
                    fontSize = 20.sp, fontWeight = FontWeight.Black)
                Spacer(Modifier.width(4.dp))
                Text("/100", color = Mute, fontSize = 12.sp)
                Spacer(Modifier.width(6.dp))
                Text(CameraStatusUtils.statusMessage(maquina.status), color = CameraStatusUtils.statusColor(maquina.status),
                    fontSize = 12.sp, fontWeight = FontWeight.Medium)
            }
        }
    }
}

@Composable
/** Header com ícone + título em uma linha. */
private fun MachineReadinessHeader(icon: ImageVector, color: Color) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // contentDescription is null, so accessibility services skip the icon and read only the
        // title text.
        Icon(icon, null, tint = color, modifier = Modifier.size(16.dp))
        Spacer(Modifier.width(6.dp))
        Text("Prontidão da máquina", color = Ink, fontSize = 14.sp, fontWeight = FontWeight.ExtraBold)
    }
}
