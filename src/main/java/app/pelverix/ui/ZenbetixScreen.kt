/*
 * Shows a list of storage tasks from an ArmazenarViewModel and, once one is selected, a
 * full-screen card for carrying it out. The screen collects the view model's fluxo state and
 * rebuilds from it. While fluxo.execucao is null it shows the list; otherwise it shows the card.
 * User actions never change that state directly: taps, scanned codes, typed codes and the cancel
 * reason all go back through view model calls such as selecionar, lerCodigo, concluir and
 * cancelar. The card's steps follow the StatusTarefa entries, and a small cached vector icon
 * appears on the finish button.
 */
package app.pelverix.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.materialIcon
import androidx.compose.material.icons.materialPath
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import zenbetix.ArmazenarViewModel
import zenbetix.Execucao
import zenbetix.StatusTarefa
import app.albetro.feature.armazenar.TarefaDeZenbetix
import app.albetro.ui4.CollectionCard
import app.albetro.ui4.CollectionDetailRow
import app.albetro.ui4.ErrorMessage
import app.albetro.ui4.WaveRefreshBox
import theme.AppColors
import app.brivovex.ComposeComponents

/** Cached vector built on first use by [buildIcon]. */
var cachedBuildIcon: ImageVector? = null

@Composable
fun ZenbetixScreen(
    viewModel: ArmazenarViewModel = viewModel()
) {
    // Each new fluxo value triggers recomposition, so every branch below reads one consistent
    // snapshot.
    val fluxo by viewModel.fluxo.collectAsState()

    // Keyed on Unit, so recarregar runs once when the screen enters composition. The effect sits
    // before the early return, so opening or closing a task card does not start another reload.
    LaunchedEffect(Unit) {
        viewModel.recarregar()
    }

    val exec = fluxo.execucao
    // Any active execution takes over the whole screen. The title and list are not composed until
    // execucao is null again.
    if (exec != null) {
        TarefaCard(exec, viewModel)
        return
    }

    Column(
        modifier = Modifier.fillMaxSize().background(AppColors.background),
        verticalArrangement = Arrangement.Top
    ) {
        Text("Armazenar", fontSize = 28.sp, fontWeight = FontWeight.Bold, color = AppColors.textPrimary, modifier = Modifier.padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 4.dp))

        val tarefas = fluxo.tarefas
        // Branches are tested in order. With no list yet, a pending load shows a spinner and a
        // finished load shows the error with a retry. Once a list exists, even an empty one, later
        // reloads keep it on screen and only drive the refresh indicator.
        when {
            tarefas == null && fluxo.carregando -> {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator(color = ComposeComponents.surfaceTextColor)
                }
            }
            tarefas == null -> {
                ErrorMessage(fluxo.erro, onRetry = { viewModel.recarregar() })
            }
            else -> {
                WaveRefreshBox(
                    isRefreshing = fluxo.carregando,
                    onRefresh = { viewModel.recarregar() }
                ) {
                    LazyColumn {
                        items(tarefas) { tarefa ->
                            ZenbetixButton(tarefa) { viewModel.selecionar(tarefa) }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Shows one task in progress: a header, the task details, the controls for the current status, any
 * error, and the cancel flow.
 */
@Composable
fun TarefaCard(exec: Execucao, viewModel: ArmazenarViewModel) {
    val tarefa  = exec.tarefa
    val status  = exec.status
    // Manually typed code; reset whenever the task moves to another status
    var codigo by remember(status) { mutableStateOf("") }

    Column(
        modifier = Modifier.fillMaxSize().background(AppColors.background).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = { viewModel.fechar() }, enabled = !exec.salvando) {
                Text("Fechar")
            }
            Spacer(Modifier.weight(1f))
            StatusIndicator(status)
        }

        // Both the title and the step dots come from the same status value, so they always agree.
        Text(status.titulo, color = AppColors.textPrimary, fontSize = 26.sp, fontWeight = FontWeight.Bold)

        CollectionCard {
            CollectionDetailRow("Item",       tarefa.itemNome)
            CollectionDetailRow("Código",     tarefa.itemCodigo)
            CollectionDetailRow("Origem",     tarefa.locaisOrigem)
            CollectionDetailRow("Destino",    tarefa.localDestino)
            // "%.0f" rounds to a whole number (half up): 12.4 shows as "12" and 2.5 as "3".
            CollectionDetailRow("Quant.",     "%.0f".format(tarefa.quantidade))
        }

        when (status) {
            // Scanning and typing lead to the same lerCodigo call. The typed text stays in the
            // field after submission and is cleared only when the status changes and the remember
            // key resets it.
            StatusTarefa.PENDENTE, StatusTarefa.EXECUTANDO -> {
                Box(modifier = Modifier.fillMaxWidth().height(260.dp).clip(RoundedCornerShape(16.dp))) {
                    CodeScanner(Modifier.fillMaxSize()) { lido -> viewModel.lerCodigo(lido) }
                    // This overlay is drawn above the scanner, which stays composed beneath it.
                    // The scanner's callback is not switched off while saving.
                    if (exec.salvando) {
                        Box(
                            modifier = Modifier.fillMaxSize().background(AppColors.textPrimary.copy(alpha = 0.3f)),
                            contentAlignment = Alignment.Center
                        ) {
                            CircularProgressIndicator(color = AppColors.overlayProgress)
                        }
                    }
                }
                OutlinedTextField(
                    value = codigo,
                    onValueChange = { codigo = it },
                    modifier = Modifier.fillMaxWidth(),
                    placeholder = { Text("Código") },
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                    keyboardActions = KeyboardActions(onDone = { viewModel.lerCodigo(codigo) }),
                    singleLine = true,
                    shape = RoundedCornerShape(50)
                )
            }

            StatusTarefa.PICKING -> {
                CollectionCard {
                    CollectionDetailRow("Destino", tarefa.localDestino)
                }
                CollectionCard {
                    CollectionDetailRow("Quant.", "%.0f".format(exec.quantidade))
                }
                // All three conditions must hold to finish the task. For example, quantidade 3.0
                // with destinoId null leaves the button disabled, and so does quantidade 0.0 with
                // a destination set.
                val pronto = exec.destinoId != null && exec.quantidade > 0.0 && !exec.salvando
                Button(
                    onClick = { viewModel.concluir() },
                    modifier = Modifier.fillMaxWidth().height(52.dp),
                    enabled = pronto,
                    shape = RoundedCornerShape(50),
                    colors = ButtonDefaults.buttonColors(containerColor = ComposeComponents.surfaceTextColor)
                ) {
                    Icon(buildIcon(), contentDescription = null, modifier = Modifier.size(18.dp))
                    Spacer(Modifier.width(6.dp))
                    Text(if (exec.salvando) "Salvando..." else "Guardar (guia)")
                }
                // The hint covers only the quantity rule. A missing destinoId disables the button
                // without any explanation on screen.
                if (exec.quantidade <= 0.0) {
                    ComposeComponents.HintText("Quantidade maior que zero para concluir.")
                }
            }

            StatusTarefa.FEITO -> {
                CollectionCard {
                    CollectionDetailRow("Destino", tarefa.localDestino)
                }
            }
        }

        // The error line is shown whatever the status, under the status-specific controls.
        exec.erro?.let { erro ->
            Text(erro, color = ComposeComponents.warningColor, fontSize = 14.sp)
        }

        // Cancelling takes two steps. The first Cancelar only calls mostrarMotivo(true). Then the
        // reason field appears, and the second Cancelar calls cancelar, while Voltar hides the
        // field again. The cancel flow is not offered once the task is FEITO.
        if (status != StatusTarefa.FEITO) {
            if (exec.informandoMotivo) {
                OutlinedTextField(
                    value = exec.motivo,
                    onValueChange = viewModel::digitarMotivo,
                    label = { Text("Motivo") },
                    modifier = Modifier.fillMaxWidth()
                )
                Row {
                    TextButton(onClick = { viewModel.mostrarMotivo(false) }, enabled = !exec.salvando) {
                        Text("Voltar")
                    }
                    TextButton(onClick = { viewModel.cancelar() }, enabled = !exec.salvando) {
                        Text("Cancelar")
                    }
                }
            } else {
                TextButton(onClick = { viewModel.mostrarMotivo(true) }, enabled = !exec.salvando) {
                    Text("Cancelar")
                }
            }
        }
    }
}

/**
 * Shows one task in the list as a tappable card. The item name doubles as its accessibility
 * description, and the tap action is supplied by the caller.
 */
@Composable
fun ZenbetixButton(tarefa: TarefaDeZenbetix, onClick: () -> Unit) {
    CollectionCard(
        modifier = Modifier
            .clickable(onClick = onClick)
            .semantics { contentDescription = tarefa.itemNome }
    ) {
        CollectionDetailRow("Item",    tarefa.itemNome)
        CollectionDetailRow("Origem",  tarefa.locaisOrigem)
        CollectionDetailRow("Destino", tarefa.localDestino)
        CollectionDetailRow("Quant.",  "%.0f".format(tarefa.quantidade))
    }
}

/**
 * Draws a 52dp round option holding a large label. Unselected options are shown at 40% background
 * alpha in the disabled text colour, and because clickable is enabled only when selected, they
 * ignore taps.
 */
@Composable
fun SelectableOption(label: String, selected: Boolean, description: String, onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .size(52.dp)
            .clip(CircleShape)
            .background(if (selected) AppColors.optionBackground else AppColors.optionBackground.copy(alpha = 0.4f))
            .clickable(enabled = selected, onClick = onClick)
            .semantics { contentDescription = description },
        contentAlignment = Alignment.Center
    ) {
        Text(label, fontSize = 24.sp, fontWeight = FontWeight.Bold, color = if (selected) AppColors.textPrimary else AppColors.textDisabled)
    }
}

/**
 * Draws one dot for each StatusTarefa entry, in declaration order. A dot is highlighted when its
 * ordinal is at or below the current status, so for the entry at ordinal 2, dots 0, 1 and 2 are
 * lit. Reordering the enum changes which steps count as done. The whole row reads out as the
 * status title.
 */
@Composable
fun StatusIndicator(status: StatusTarefa) {
    Row(
        modifier = Modifier.semantics { contentDescription = status.titulo },
        horizontalArrangement = Arrangement.spacedBy(6.dp)
    ) {
        // One dot per step; steps up to the current one are highlighted
        StatusTarefa.entries.forEach { item ->
            Box(
                modifier = Modifier
                    .size(8.dp)
                    .clip(CircleShape)
                    .background(if (item.ordinal <= status.ordinal) ComposeComponents.surfaceTextColor else AppColors.stepInactive)
            )
        }
    }
}

/**
 * Builds the icon lazily and stores it in cachedBuildIcon. After the first call, every later call
 * returns that same instance without rebuilding the path.
 */
fun buildIcon(): ImageVector {
    cachedBuildIcon?.let { return it }
    // materialIcon uses the standard 24 by 24 viewport, so the path coordinates below are given in
    // that space.
    val icon = materialIcon(name = "Filled.Build", autoMirror = false) {
        materialPath {
            moveTo(22.7f, 19.0f)
            lineToRelative(-9.1f, -9.1f)
            curveToRelative(0.9f, -2.3f, 0.4f, -5.0f, -1.5f, -6.9f)
            curveToRelative(-2.0f, -2.0f, -5.0f, -2.4f, -7.4f, -1.3f)
            lineTo(9.0f, 6.0f)
            lineTo(6.0f, 9.0f)
            lineTo(1.6f, 4.7f)
            curveTo(0.4f, 7.1f, 0.9f, 10.1f, 2.9f, 12.1f)
            curveToRelative(1.9f, 1.9f, 4.6f, 2.4f, 6.9f, 1.5f)
            lineToRelative(9.1f, 9.1f)
            curveToRelative(0.4f, 0.4f, 1.0f, 0.4f, 1.4f, 0.0f)
            lineToRelative(2.3f, -2.3f)
            curveToRelative(0.5f, -0.4f, 0.5f, -1.1f, 0.1f, -1.4f)
            // close() joins the last point back to the starting moveTo point, which makes the
            // outline a closed filled shape.
            close()
        }
    }
    cachedBuildIcon = icon
    return icon
}
