/*
 * Shows the scheduled notices of one task and lets the user cancel them. TaskScreen keeps the load
 * state, the reload counter, the notice being cancelled and the last result as Compose state. It
 * starts carregarAvisos again whenever the task or the counter changes, and draws one TaskRow per
 * notice. A row's cancel button opens a confirmation dialog. When the dialog finishes, it stores
 * the message and bumps the counter, which reloads the list. createCheckIcon builds its vector
 * once and reuses it on later calls.
 */
package app.albetro.support2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.materialIcon
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.albetro.R
import app.albetro.feature.automations.AvisoDoRegistro
import app.albetro.format.DateFormatUtils
import app.albetro.promo.AvisoMensagem
import theme.AppColors
import automations.state.AvisoDoRegistroContent
import automations.state.AvisoNaFicha
import automations.state.AvisosNaoPermitidos
import automations.state.AvisosState
import automations.state.EstadoAviso
import automations.state.FalhaFrase
import automations.state.StatusMapper
import automations.state.TipoAutomacao
import automations.state.carregarAvisos
import chips.StatusChip

/**
 * Avisos da tarefa [taskId]. Tocar em cancelar num aviso agendado abre o
 * diálogo de confirmação.
 */
@Composable
fun TaskScreen(
    taskId: Long,
) {
    val tipo = TipoAutomacao.TAREFA
    // Keyed on the task, so switching taskId starts again from CARREGANDO instead of showing the
    // previous task's list.
    var estado by remember(tipo, taskId) { mutableStateOf<EstadoAviso>(EstadoAviso.CARREGANDO) }
    // Not keyed on the task, so after a task switch the previous value stays until carregarAvisos
    // reports the new one.
    var agendamentosPermitidos by remember { mutableStateOf(false) }
    var cancelandoAviso by remember { mutableStateOf<AvisoDoRegistro?>(null) }
    var resultado by remember(tipo, taskId) { mutableStateOf<String?>(null) }
    // Only a trigger: each increment changes a LaunchedEffect key and forces a fresh load.
    var recarregar by remember { mutableIntStateOf(0) }
    val scope = rememberCoroutineScope()
    // The effect is cancelled and restarted when any key changes. Results arrive through the two
    // setter lambdas rather than a return value.
    LaunchedEffect(tipo, taskId, recarregar) { carregarAvisos(taskId, { estado = it }, { agendamentosPermitidos = it }) }
    // Copied into a local val so the `is` checks below can smart-cast; a delegated var cannot be
    // smart-cast.
    val atual = estado
    // Early return: nothing is drawn, not even the header or the cancel dialog.
    if (atual is AvisosNaoPermitidos) return
    Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(
            stringResource(R.string.tarefa_aviso_aviso),
            color = AppColors.primary,
            fontSize = 13.sp,
            fontWeight = FontWeight.SemiBold,
        )
        when (atual) {
            EstadoAviso.CARREGANDO, AvisosNaoPermitidos ->
                CircularProgressIndicator(modifier = Modifier.size(18.dp), strokeWidth = 2.dp)
            is FalhaFrase -> AvisoMensagem(atual.frase, onTentarNovamente = { recarregar++ })
            is AvisosState ->
                if (atual.avisos.isEmpty()) {
                    Text(stringResource(R.string.tarefa_aviso_nenhum), fontSize = 12.sp, color = AppColors.secondary)
                } else {
                    for (item in atual.avisos) {
                        // Setting cancelandoAviso to this row's record is what makes the dialog
                        // below appear.
                        TaskRow(
                            aviso = item,
                            canCancelAviso = agendamentosPermitidos,
                            onCancelAviso = { cancelandoAviso = item.aviso },
                        )
                    }
                }
        }
        // The last cancellation result stays under the list. It is only replaced by the next
        // result, or dropped when the task changes.
        resultado?.let { msg -> AvisoMensagem(msg) }
    }
    // Local copy for smart-casting. The dialog exists only while a record is selected.
    val registro = cancelandoAviso
    if (registro != null) {
        // Dismissing or pressing back only clears the selection. A completed cancellation also
        // stores its message and bumps recarregar, so the list reloads.
        AlertDialog(
            onDismissRequest = { cancelandoAviso = null },
            confirmButton = {
                AvisoDoRegistroContent(
                    scope = scope,
                    taskId = taskId,
                    aviso = registro,
                    onResult = {
                        cancelandoAviso = null; resultado = it; recarregar++
                    },
                )
            },
            dismissButton = {
                TextButton(onClick = { cancelandoAviso = null }) {
                    Text(stringResource(R.string.voltar))
                }
            },
            title = { Text(registro.nome) },
            text = { Text(stringResource(R.string.tarefa_aviso_cancelar_confirmacao)) },
        )
    }
}

/**
 * Uma linha da lista: nome e situação do aviso, a data formatada e o erro
 * ou o passo, quando houver.
 */
@Composable
fun TaskRow(
    aviso: AvisoNaFicha,
    canCancelAviso: Boolean,
    onCancelAviso: () -> Unit,
) {
    // Combines the status-specific format string with the notice's date formatted for display.
    val visivel = stringResource(
        StatusMapper.formatoRes(aviso.estado),
        DateFormatUtils.formatarDataExibivel(aviso.aviso.quando),
    )
    Row(modifier = Modifier.fillMaxWidth()) {
        // Weight with fill takes all width left over, keeping the cancel button pinned to the end.
        Column(modifier = Modifier.weight(1f, fill = true), verticalArrangement = Arrangement.spacedBy(3.dp)) {
            Row(horizontalArrangement = Arrangement.spacedBy(6.dp), verticalAlignment = Alignment.CenterVertically) {
                // fill = false lets a short name stay compact beside the chip. A long one shrinks
                // and is cut after two lines.
                Text(
                    aviso.aviso.nome,
                    modifier = Modifier.weight(1f, fill = false),
                    color = AppColors.primary,
                    fontSize = 13.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                )
                StatusChip(stringResource(StatusMapper.labelRes(aviso.estado)), StatusMapper.cor(aviso.estado))
            }
            // The error wins over the step. Blank strings count as absent, and if both are absent
            // detalhe is null.
            val detalhe = aviso.aviso.erro?.takeIf { it.isNotBlank() } ?: aviso.aviso.passo?.takeIf { it.isNotBlank() }
            // visivel is never null, so only detalhe can drop out: "A" alone gives "A", and "A"
            // with "B" gives "A · B".
            val detalheTexto = listOfNotNull(visivel, detalhe).joinToString(" · ")
            Text(detalheTexto, color = AppColors.secondary, fontSize = 11.sp)
        }
        // Both conditions are needed: the permission loaded for the task and a record type exactly
        // equal to "agendado".
        if (canCancelAviso && aviso.aviso.tipo == "agendado") {
            TextButton(onClick = onCancelAviso) {
                Text(stringResource(R.string.tarefa_aviso_cancelar))
            }
        }
    }
}

/**
 * Stays null until the first createCheckIcon call stores the built icon.
 */
var checkIcon: ImageVector? = null

/** Ícone Filled.Check, montado uma vez e guardado em [checkIcon]. */
fun createCheckIcon(): ImageVector {
    checkIcon?.let { return it }
    val flameStyle = SolidColor(Color.Black)
    // 32 only sizes the backing array; seven nodes are added.
    val flamePathNodes = ArrayList<PathNode>(32)
    flamePathNodes.add(PathNode.MoveTo(9f, 16.17f))
    flamePathNodes.add(PathNode.LineTo(4.83f, 12f))
    // Relative to (4.83, 12), this reaches (3.41, 13.41).
    flamePathNodes.add(PathNode.RelativeLineTo(-1.42f, 1.41f))
    flamePathNodes.add(PathNode.LineTo(9f, 19f))
    flamePathNodes.add(PathNode.LineTo(21f, 7f))
    // Relative to (21, 7), this reaches (19.59, 5.59). Close then returns to (9, 16.17),
    // completing the check shape.
    flamePathNodes.add(PathNode.RelativeLineTo(-1.41f, -1.41f))
    flamePathNodes.add(PathNode.Close)
    val checkboxTaskIcon = materialIcon(name = "Filled.Check", autoMirror = false) {
        addPath(pathData = flamePathNodes, pathFillType = DefaultFillType, fill = flameStyle)
    }
    // Stored before returning, so the next call exits at the cached check above.
    checkIcon = checkboxTaskIcon
    return checkboxTaskIcon
}
