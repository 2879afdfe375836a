/*
 * Renders a scrolling device screen with two sections, this phone's registered device and the
 * other devices that can be removed, and recomposes whenever either view model's UI state flow
 * emits. The device list is refreshed once when the screen enters composition. Each card's
 * Desligar button calls removeDevice. While the device state holds a password request or an
 * other-phone confirmation, a dialog either confirms the step-up by approval id or repeats the
 * removal with the typed password. statusLabel maps a device's status fields to the line shown
 * under its name, using a fixed text for unknown statuses. personIcon builds a filled person
 * vector once, on first read.
 */
package app.pelverix.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.albetro.core.aparelho.AparelhoCadastrado
import app.albetro.aprovacao.DeviceViewModel
import app.albetro.aprovacao.MfaViewModel
import app.albetro.aprovacao.Stage as PairingStage
import AppCard
import components.ScreenSetup
import theme.AppColors
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/**
 * Tela de aparelhos: este celular (com o cadastro) e os outros aparelhos, que
 * podem ser desligados.
 */
@Composable
fun DeviceScreen(
    aoVoltar: () -> Unit,
    deviceViewModel: DeviceViewModel = viewModel(),
    mfaViewModel: MfaViewModel = viewModel(),
) {
    // The context is read here only to pass it to EnrollmentCard.
    val context = LocalContext.current
    // state carries the device list, the loading and sending flags and the pending-confirmation
    // fields; enrollment carries the pairing stage and notice.
    val state by deviceViewModel.uiState.collectAsState()
    val enrollment by mfaViewModel.uiState.collectAsState()
    // The Unit key makes refresh run once per entry into composition, not on every recomposition;
    // leaving the screen and coming back runs it again.
    LaunchedEffect(Unit) { deviceViewModel.refresh() }
    ScreenSetup()

    // Modifier order matters: background comes before statusBarsPadding so the colour reaches
    // under the status bar, and padding comes after verticalScroll so the margins scroll with the
    // content.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppColors.surfaceAlt)
            .statusBarsPadding()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 16.dp, vertical = 12.dp),
    ) {
        // Cabeçalho com Voltar.
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = aoVoltar) { Text("Voltar") }
            Text("Este celular e aparelhos", color = AppColors.text, fontWeight = FontWeight.ExtraBold, fontSize = 20.sp)
        }
        Spacer(Modifier.height(12.dp))
        // Mensagem informativa, quando houver.
        (state.error ?: state.aviso)?.let { message ->
            Text(message, color = AppColors.textMuted, fontSize = 13.sp)
            // error wins over aviso when both are set; the spacer is inside let, so nothing is
            // added when both are null.
            Spacer(Modifier.height(8.dp))
        }

        // "Este celular": o aparelho cadastrado deste telefone.
        Text(
            "ESTE CELULAR",
            modifier = Modifier.padding(start = 4.dp, bottom = 6.dp),
            color = AppColors.textSubtle,
            fontSize = 12.sp,
        )
        // null when no device in the list has this phone's id, which sends the section to the
        // enrollment branch.
        val mine = state.aparelhos.find { it.id == state.esteCelularId }
        when {
            // The branches are tried in order, so while loading only the spinner shows, whatever
            // the device list or pairing stage holds.
            state.carregando -> CircularProgressIndicator(
                modifier = Modifier.align(Alignment.CenterHorizontally),
            )
            // The registered card needs both a matching device and the INTRO stage; any other
            // stage shows the enrollment flow even when this phone is already in the list.
            mine != null && enrollment.stage == PairingStage.INTRO -> AppCard {
                Text(mine.deviceLabel.orEmpty(), fontWeight = FontWeight.Bold, color = AppColors.text)
                Text(statusLabel(mine), color = AppColors.textSubtle, fontSize = 12.sp)
                OutlinedButton(onClick = { deviceViewModel.removeDevice(mine.id) }) { Text("Desligar") }
            }
            else -> {
                // The trailing lambda clears the enrollment notice first and then reloads the
                // device list.
                EnrollmentCard(enrollment, mfaViewModel, context) {
                    mfaViewModel.clearNotice()
                    deviceViewModel.refresh()
                }
                // The notice shows only in the enrollment branch, below the enrollment card.
                enrollment.notice?.let { notice ->
                    Spacer(Modifier.height(8.dp))
                    Text(notice, color = AppColors.textMuted, fontSize = 13.sp)
                }
            }
        }

        // "Outros aparelhos": os que podem ser desligados.
        Spacer(Modifier.height(24.dp))
        Text(
            "OUTROS APARELHOS",
            modifier = Modifier.padding(start = 4.dp, bottom = 6.dp),
            color = AppColors.textSubtle,
            fontSize = 12.sp,
        )

        // The placeholder is skipped while loading, so an empty list during a refresh shows
        // nothing instead of "Nenhum outro aparelho.".
        if (!state.carregando && state.aparelhosRevogaveis.isEmpty()) {
            AppCard { Text("Nenhum outro aparelho.", color = AppColors.textMuted, fontSize = 13.sp) }
        }

        // On an empty list forEach draws no cards, so this column adds nothing beyond the
        // placeholder above.
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            state.aparelhosRevogaveis.forEach { device ->
                AppCard {
                    Text(device.deviceLabel.orEmpty(), fontWeight = FontWeight.Bold, color = AppColors.text)
                    Text(statusLabel(device), color = AppColors.textSubtle, fontSize = 12.sp)
                    // While enviando is true every button in this list is disabled, so no second
                    // removal can start from these cards.
                    Button(
                        onClick = { deviceViewModel.removeDevice(device.id) },
                        enabled = !state.enviando,
                        modifier = Modifier.heightIn(min = 44.dp),
                    ) { Text("Desligar") }
                }
            }
        }
    }

    // Confirmação pendente (senha ou aprovação no outro celular).
    state.approvalIdDoStepUp.let { approvalId ->
        if (!state.enviando && (state.pedindoSenha || (approvalId != null && state.confirmandoNoCelular))) {
            // The dialog needs no revoke in progress, and a password request or an other-phone
            // confirmation with a pending approval id (a password request opens none). Dismissing
            // or cancelling clears that state.
            AlertDialog(
                onDismissRequest = { deviceViewModel.clearState() },
                confirmButton = {
                    TextButton(
                        // Without an approval id the pending removal is repeated with the typed password.
                        onClick = {
                            if (approvalId != null) deviceViewModel.confirmStepUp(approvalId)
                            else state.revogando?.let { deviceViewModel.removeDevice(it) }
                        },
                        enabled = !state.carregando,
                    ) { Text("Confirmar") }
                },
                dismissButton = {
                    TextButton(onClick = { deviceViewModel.clearState() }) { Text("Cancelar") }
                },
                title = { Text("Confirmar desligamento") },
                text = {
                    Column {
                        // The prompt follows pedindoSenha alone; without it the dialog was opened
                        // by an other-phone confirmation.
                        Text(
                            if (state.pedindoSenha) "Digite sua senha para confirmar."
                            else "Confirme no celular já cadastrado.",
                            color = AppColors.text,
                        )
                        // The typed password goes into the state, which the removal sends along.
                        if (state.pedindoSenha) {
                            // Each keystroke replaces the view model's whole state value with a
                            // copy that differs only in senha; the field displays senha from the
                            // collected uiState.
                            OutlinedTextField(
                                value = state.senha,
                                onValueChange = { deviceViewModel.state.value = deviceViewModel.state.value.copy(senha = it) },
                                label = { Text("Senha da conta") },
                                visualTransformation = PasswordVisualTransformation(),
                            )
                        }
                    }
                },
            )
        }
    }
}

// Rótulo de status do aparelho.
fun statusLabel(license: AparelhoCadastrado): String = when (license.status) {
    "revoked" -> "Removido"
    "pending" -> "Esperando aprovação do seu celular já cadastrado"
    "active" -> {
        // aguardaLiberacao is compared with true, so null and false both fall through, and it is
        // checked before the grace date, so a device awaiting release never shows that date.
        when {
            // Aguardando a liberação por outro administrador.
            license.aguardaLiberacao == true ->
                "Aguardando outro administrador liberar — os administradores já foram avisados. Até lá não confirma entrada nem pagamento."
            // Em carência: mostra a partir de quando o cadastro vale.
            license.carenciaLiberaEm != null -> {
                // A parseable ISO-8601 instant is shown as day/month hour:minute in the phone's
                // zone; if parsing or formatting throws, the raw text is shown unchanged.
                val at = runCatching {
                    DateTimeFormatter.ofPattern("dd/MM HH:mm").withZone(ZoneId.systemDefault())
                        .format(Instant.parse(license.carenciaLiberaEm))
                }.getOrDefault(license.carenciaLiberaEm)
                "Cadastrado · vale a partir de $at"
            }
            else -> {
                // With lastUsedAt null the suffix is empty and the label is just "Ativo";
                // otherwise it becomes "Ativo · usado em " plus the date, formatted or raw as
                // above.
                val used = license.lastUsedAt?.let {
                    " · usado em " + runCatching {
                        DateTimeFormatter.ofPattern("dd/MM HH:mm").withZone(ZoneId.systemDefault())
                            .format(Instant.parse(it))
                    }.getOrDefault(it)
                }.orEmpty()
                "Ativo$used"
            }
        }
    }
    else -> "Estado desconhecido"
}

// Ícone de pessoa (preenchido), montado uma vez.
val personIcon: ImageVector by lazy(LazyThreadSafetyMode.NONE) {
        // LazyThreadSafetyMode.NONE skips locking; the builder runs on the first read and the
        // built vector is reused afterwards.
        ImageVector.Builder(
            name = "Filled.Person",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        ).apply {
            // A single black-filled path draws both shapes on the 24 by 24 viewport.
            path(
                fill = SolidColor(Color.Black)
            ) {
                // Head: from (12,12) the curve reaches (16,8), then three reflected curves pass
                // (12,4), (8,8) and return to (12,12), giving a circle of radius 4 centred at
                // (12,8).
                moveTo(12.0f, 12.0f)
                curveToRelative(2.21f, 0.0f, 4.0f, -1.79f, 4.0f, -4.0f)
                reflectiveCurveToRelative(-1.79f, -4.0f, -4.0f, -4.0f)
                reflectiveCurveToRelative(-4.0f, 1.79f, -4.0f, 4.0f)
                reflectiveCurveToRelative(1.79f, 4.0f, 4.0f, 4.0f)
                close()
                // Body: from (12,14) a curve reaches (4,18), then the lines go down to (4,20),
                // across to (20,20) and up to (20,18), and a last curve returns to (12,14).
                moveTo(12.0f, 14.0f)
                curveToRelative(-2.67f, 0.0f, -8.0f, 1.34f, -8.0f, 4.0f)
                verticalLineToRelative(2.0f)
                horizontalLineToRelative(16.0f)
                verticalLineToRelative(-2.0f)
                curveToRelative(0.0f, -2.66f, -5.33f, -4.0f, -8.0f, -4.0f)
                close()
            }
        }.build()
    }
