/*
 * Draws the order pick-out ("retirada") flow in Compose: a screen that loads an order through
 * RetiradaViewModel, then shows a loading spinner, an error, a status notice, the picking list or
 * the result summary, depending on the collected state. The picking list turns scanned codes and
 * counter edits into calls on the view model, and concluding sends the counts; the summary then
 * shows one outcome card per returned line. The coloured status cards everywhere are built by
 * showStatusMessage, so most screens differ only in palette, title and subtitle.
 */
package app.albetro.posto

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.albetro.feature.requisicao.DesfechoDaLinha
import app.albetro.feature.requisicao.ItemDaRetirada
import comum.rememberFeedback
import comum.showErro
import estilo.CoresDeTexto
import formato.formatarNumero
import tema.Paleta

/**
 * Title colour for the positive messages in this file, "No pedido" and the plain "Saiu" line.
 */
val defaultColor = Color(0xFF15803D)
const val ZERO = 0

@Composable
fun showLineStatus(status: BatchPackingViewModel) {
    // Each status subtype maps to a card; only the out-of-order case shows the scanned code
    // instead of a name, in a monospace font.
    when (status) {
        is NoPedido -> showStatusMessage(
            Paleta.fundoOk, "No pedido", status.nome, defaultColor
        )
        is JaLeuTudo -> showStatusMessage(Paleta.fundoAviso, "Já leu tudo deste", status.nome, CoresDeTexto.aviso)
        is Limitado -> showStatusMessage(
            Paleta.fundoAviso, "Falta só ${formatarQuantidade(status.falta, status.unidade)}", status.nome, CoresDeTexto.aviso
        )
        is ForaDoPedido2 -> showStatusMessage(
            Paleta.fundoErro, "Este item não está no pedido", status.codigo, CoresDeTexto.erro, true
        )
    }
}


@Composable
fun showStatusMessage(background: Color, title: String, subtitle: String, titleColor: Color, monospace: Boolean = false) {
    // The first padding sits outside the clip and acts as a margin between stacked cards; the
    // background is drawn inside it, and the last padding keeps the text off the rounded edges.
    Column(
        Modifier.fillMaxWidth().padding(vertical = 4.dp).clip(RoundedCornerShape(16.dp))
            .background(background).padding(12.dp)
    ) {
        Text(title, color = titleColor, fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
        // A blank subtitle draws nothing, so callers can pass an empty name and get a title-only
        // card.
        if (!subtitle.isBlank()) {
            Text(subtitle, color = Paleta.texto, fontSize = 13.sp,
                fontFamily = if (monospace) FontFamily.Monospace else null)
        }
    }
}

@Composable
fun showLineOutcome(linha: DesfechoDaLinha, unidade: String) {
    // The outcome is matched as a raw string, so any value not listed here falls to the neutral
    // card at the end, which quotes it back to the user.
    when (linha.desfecho) {
        "falhou" -> showStatusMessage(
            Paleta.fundoErro, "Não saiu", "Tente de novo.", CoresDeTexto.erro
        )
        "sem_galpao" -> showStatusMessage(
            Paleta.fundoAviso, "Saiu, mas o estoque não baixou", "A empresa ainda não tem um galpão cadastrado no estoque.", CoresDeTexto.aviso
        )
        "retirado" -> {
            val corte = linha.corte
            // A missing cut means the stock covered the full quantity, so a short line is enough;
            // otherwise the card reports the quantity the stock actually had, in this item's unit.
            if (corte == null) {
                Text("Saiu", color = defaultColor, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
            } else {
                showStatusMessage(
                    Paleta.fundoAviso,
                    "O sistema tinha só ${formatarQuantidade(corte.aplicado, unidade)} no estoque",
                    "Já foi para o mural de divergências: quem cuida do estoque é avisado.", CoresDeTexto.aviso
                )
            }
        }
        "ja_retirado" -> showStatusMessage(
            Paleta.fundoAviso, "Já tinha saído", "Nada saiu de novo.", CoresDeTexto.aviso
        )
        else -> showStatusMessage(
            Paleta.fundoNeutro, "Desfecho “${linha.desfecho}”", "Confira o pedido antes de retirar de novo.", Paleta.texto
        )
    }
}

@Composable
fun showItemRow(
    retirada: ItemDaRetirada,
    quantidade: Double,
    destacado: Boolean,
    onQuantidade: (Double) -> Unit,
) {
    val pendente = falta(retirada)
    // The tiny tolerance absorbs floating-point drift: with pendente 1.0 and quantidade
    // 0.9999999999, the sum with 1e-9 reaches 1.0 and the item counts as complete.
    val completo = 1e-9 + quantidade >= pendente
    // O contador só aparece quando já há quantidade ou quando o item não tem código para ser lido.
    val editavel = quantidade > 0.0 || (retirada.sku.isNullOrBlank() && retirada.gtin.isNullOrBlank())
    Row(
        Modifier.fillMaxWidth().clip(RoundedCornerShape(16.dp))
            .background(if (destacado) Paleta.fundoOk else Paleta.superficie).padding(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        showFoto(retirada.foto, 80.dp)
        Column(Modifier.weight(1f).padding(horizontal = 12.dp)) {
            Text(retirada.nome, color = Paleta.texto, fontSize = 16.sp, fontWeight = FontWeight.Medium,
                overflow = TextOverflow.Ellipsis, maxLines = 2)
            Text("falta ${formatarQuantidade(pendente, retirada.unidade)}", color = Paleta.textoSecundario, fontSize = 14.sp)
            if (retirada.foraDaLista) {
                Text("fora da lista", color = CoresDeTexto.aviso, fontSize = 12.sp)
            }
        }
        // The pill colour has three states: complete, partly counted (any quantity above zero) or
        // untouched.
        Box(
            Modifier.widthIn(min = 64.dp).heightIn(min = 48.dp).clip(CircleShape)
                .background(
                    if (completo) Paleta.fundoOk
                    else if (quantidade > 0.0) Paleta.fundoParcial
                    else Paleta.fundoNeutro
                ),
            contentAlignment = Alignment.Center
        ) {
            if (editavel) {
                showContador(quantidade, retirada.unidade, retirada.nome, onQuantidade)
            } else {
                // When the item has a code but nothing is counted yet, only a read-only number is
                // shown, so the first unit has to come from a scan.
                Text(formatarNumero("0", quantidade), Modifier.padding(horizontal = 12.dp),
                    color = Paleta.textoSecundario, fontSize = 20.sp, fontWeight = FontWeight.SemiBold)
            }
        }
    }
}

@Composable
fun showPickingList(
    estado: RetiradaEstado,
    vm: RetiradaViewModel,
    onLer: (String) -> Unit,
) {
    val codigo = remember { mutableStateOf("") }
    // The split uses only what the order still lacks, not what is counted on screen, so an item
    // stays under the pending group while it is being counted.
    val pendentes = estado.itens.filter { falta(it) > 0.0 }
    val completos = estado.itens.filter { falta(it) <= 0.0 }
    val listState = rememberLazyListState()
    // Traz para a vista o último item lido.
    LaunchedEffect(estado.destaque, estado.contagem) {
        // Only pending rows are searched, and the index is shifted by one because the code field
        // occupies the first list slot.
        val indice = pendentes.indexOfFirst { it.id == estado.destaque }
        if (indice >= 0) listState.animateScrollToItem(indice + 1)
    }
    val total = totalContado(estado.contagem)
    Column(Modifier.fillMaxSize()) {
        LazyColumn(
            Modifier.weight(1f),
            state = listState,
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            item {
                OutlinedTextField(
                    value = codigo.value,
                    onValueChange = { codigo.value = it },
                    modifier = Modifier.fillMaxWidth(),
                    singleLine = true,
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                    keyboardActions = KeyboardActions(onDone = {
                        onLer(codigo.value)
                        codigo.value = ""
                    }),
                )
            }
            items(pendentes) { item ->
                showItemRow(item, contado(item.id, estado.contagem), item.id == estado.destaque) { quantidade ->
                    vm.ajustar(item.id, quantidade)
                }
            }
            // Rows already fully picked are never highlighted, even if they were the last one
            // read.
            items(completos) { item ->
                showItemRow(item, contado(item.id, estado.contagem), false) { quantidade ->
                    vm.ajustar(item.id, quantidade)
                }
            }
        }
        Column(
            Modifier.fillMaxWidth().background(Paleta.superficie).navigationBarsPadding().padding(12.dp),
            verticalArrangement = Arrangement.spacedBy(6.dp)
        ) {
            val erro = estado.erroAoConcluir
            // The conclusion error sits above the button so it stays visible while the list
            // scrolls.
            if (erro != null) {
                Text("Não saiu. $erro", color = CoresDeTexto.erro, fontSize = 13.sp)
            }
            Button(
                onClick = vm::concluir,
                modifier = Modifier.fillMaxWidth().height(56.dp),
                enabled = total > 0 && !estado.enviando,
                shape = CircleShape,
                colors = ButtonDefaults.buttonColors(containerColor = Paleta.primaria, contentColor = Color.White),
            ) {
                if (estado.enviando) {
                    CircularProgressIndicator(color = Color.White)
                } else {
                    Text("Retirar $total")
                }
            }
        }
    }
}

@Composable
fun showResultSummary(
    concluida: RetiradaConcluida,
    onSair: () -> Unit,
    onDeNovo: () -> Unit,
) {
    val itensPorId = concluida.itens.associateBy { it.id }
    val resultado = concluida.resultado
    // Both "retirado" and "sem_galpao" count as having left; for lines retirado, sem_galpao and
    // falhou the header reads "2 de 3 saíram".
    val saidas = resultado.linhas.count { it.desfecho == "retirado" || it.desfecho == "sem_galpao" }
    LazyColumn(
        Modifier.fillMaxSize(),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        item {
            Text("$saidas de ${resultado.linhas.size} saíram", color = Paleta.texto, fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold)
        }
        items(resultado.linhas) { linha ->
            val item = itensPorId[linha.itemId]
            // A line whose item is not in the concluded list still gets its outcome card, without
            // a name and with an empty unit.
            if (item != null) {
                Text(item.nome, color = Paleta.texto, fontSize = 14.sp)
            }
            showLineOutcome(linha, item?.unidade ?: "")
        }
        item {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                TextButton(onClick = onDeNovo) { Text("De novo") }
                Button(onClick = onSair) { Text("Sair") }
            }
        }
    }
}

@Composable
fun showRetiradaScreen(
    idPedido: Int,
    posto: PostoDaTela?,
    chaveDoPosto: String?,
    onSair: () -> Unit,
) {
    // A chave leva o pedido: saída depois de outra recomeça limpa, nunca
    // reaproveitando os números da anterior.
    val tag = "retirada-$idPedido"
    val vm: RetiradaViewModel = viewModel(key = tag) { RetiradaViewModel(idPedido, posto, chaveDoPosto) }
    val estado by vm.estado.collectAsState()
    // Keyed on Unit, so loading runs once each time the screen enters composition, not on every
    // state change.
    LaunchedEffect(Unit) { vm.carregar() }
    val feedback = rememberFeedback()
    // The scan callback carries the feedback object, so each read can signal its own result to the
    // user.
    val onLer: (String) -> Unit = { codigo -> vm.ler(codigo, feedback) }
    // Fires the completion feedback when the result goes from absent to present, and again for
    // each later result.
    LaunchedEffect(estado.resultado) {
        if (estado.resultado != null) feedback.concluido()
    }
    // The identification dialog is drawn only when both the post and its key exist; without them
    // the flag alone shows nothing.
    if (estado.identificando && posto != null && chaveDoPosto != null) {
        showIdentificacao("retirar", posto, chaveDoPosto, vm::fecharIdentificacao, vm::concluirNoPosto, null)
    }
    val detalhe = estado.detalhe
    val concluida = estado.resultado

    Column(Modifier.fillMaxSize().background(Paleta.fundo)) {
        Row(
            Modifier.fillMaxWidth().padding(start = 4.dp, top = 8.dp, end = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            IconButton(onClick = onSair, modifier = Modifier.heightIn(min = 48.dp)) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Voltar")
            }
            // While no detail is loaded yet, the title falls back to the bare label.
            val titulo = if (estado.resultado != null) {
                "Retirada · ${detalhe?.rotulo ?: ""}"
            } else {
                detalhe?.let { "Retirar · ${it.rotulo}" } ?: "Retirar"
            }
            Text(titulo, Modifier.weight(1f), color = Paleta.texto, fontSize = 20.sp, fontWeight = FontWeight.Bold)
            if (detalhe != null && estado.resultado == null) {
                val contagem = estado.contagem
                // An item counts as ready when what it still lacks minus what is counted is at
                // most the tolerance: falta 3 with 3 counted gives 0, so it is ready.
                val prontos = estado.itens.count { falta(it) - contado(it.id, contagem) <= 1e-9 }
                Text("$prontos/${estado.itens.size}", color = Paleta.textoSecundario, fontSize = 14.sp)
            }
        }
        when {
            // The branch order matters: a result always wins, an error is shown only while no
            // detail exists, and a detail that cannot be picked blocks the list.
            concluida != null -> showResultSummary(concluida, onSair, vm::deNovo)
            detalhe == null && estado.erro != null -> showErro(estado.erro, onRetry = vm::carregar)

            detalhe == null -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator(color = Paleta.primaria)
            }

            // A null permission is treated the same as false, and a status with no known label is
            // shown as its raw value.
            detalhe.podeRetirar != true -> {
                val status = detalhe.status
                val rotulo = rotulosDoStatus[status] ?: status
                showStatusMessage(
                    Paleta.fundoInfo, "Pedido $rotulo", "Nada para retirar agora.", Paleta.texto
                )
            }
            else -> showPickingList(estado, vm, onLer)
        }
    }
}
