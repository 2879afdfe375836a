package telas

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.albetro.callbacks.RequisicaoRepository
import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.requisicao.CorpoDaDecisao
import app.albetro.feature.requisicao.CorpoDaRetirada
import app.albetro.feature.requisicao.CorpoDoCancelamento
import app.albetro.feature.requisicao.DetalheDaRequisicao
import app.albetro.feature.requisicao.LinhaDaRetirada
import app.albetro.feature.requisicao.ResumoDaRequisicao
import kotlinx.coroutines.launch
import theme.AppColors

/**
 * Pegar material (/estoque/requisitar): a tela declarada (PegarMaterialScreen) espera um view model
 * e partes que nenhum arquivo tem; esta é a tela mais simples sobre o que RequisicaoRepository
 * oferece: os pedidos, o detalhe de um pedido, a retirada do que falta retirar dele, a decisão
 * (aprovar ou recusar) e o cancelamento.
 */
@Composable
fun PegarMaterialRota() {
    val api = remember { ApiClient.criar(RequisicaoRepository::class.java) }
    val scope = rememberCoroutineScope()
    var leitura by remember { mutableIntStateOf(0) }
    var pedidos by remember { mutableStateOf<List<ResumoDaRequisicao>?>(null) }
    var aberto by remember { mutableStateOf<Long?>(null) }
    var detalhe by remember { mutableStateOf<DetalheDaRequisicao?>(null) }
    var erro by remember { mutableStateOf<String?>(null) }
    var aviso by remember { mutableStateOf<String?>(null) }
    var enviando by remember { mutableStateOf(false) }
    var motivo by remember { mutableStateOf("") }
    LaunchedEffect(leitura, aberto) {
        val id = aberto
        if (id == null) {
            runCatching { api.listarRequisicoes() }
                .onSuccess { pedidos = it.requisicoes; erro = null }
                .onFailure { erro = PorQueFalhou.descrever(it, "carregar os pedidos") }
        } else {
            runCatching { api.getRequisicao(id, null) }
                .onSuccess { detalhe = it; erro = null }
                .onFailure { erro = PorQueFalhou.descrever(it, "abrir o pedido") }
        }
    }
    Column(Modifier.fillMaxSize().background(AppColors.background)) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            Text("Pegar material", modifier = Modifier.weight(1f), color = AppColors.textPrimary, fontSize = 24.sp, fontWeight = FontWeight.Bold)
            TextButton(onClick = { leitura++ }) { Text("Atualizar") }
        }
        erro?.let { Text(it, modifier = Modifier.padding(horizontal = 16.dp), color = AppColors.ErrorText, fontSize = 13.sp) }
        val id = aberto
        val atual = detalhe
        if (id == null) {
            val lista = pedidos
            when {
                lista == null -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { if (erro == null) CircularProgressIndicator() }
                lista.isEmpty() -> Box(Modifier.fillMaxSize().padding(40.dp), contentAlignment = Alignment.Center) { Text("Nenhum pedido ainda", fontSize = 17.sp) }
                else -> LazyColumn(contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    items(lista, key = { it.id }) { pedido ->
                        Column(
                            Modifier.fillMaxWidth().background(AppColors.surface, RoundedCornerShape(12.dp))
                                .clickable { aviso = null; motivo = ""; detalhe = null; aberto = pedido.id.toLong() }.padding(14.dp),
                        ) {
                            Text(pedido.rotulo, color = AppColors.textPrimary, fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
                            Text("${pedido.status} · ${pedido.itens} itens · ${pedido.criadaEm}", color = AppColors.textMuted, fontSize = 12.sp)
                        }
                    }
                }
            }
        } else if (atual == null) {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { if (erro == null) CircularProgressIndicator() }
        } else {
            // Retira de uma vez o que falta de cada item: a linha diz quanto já fora retirado (de).
            val linhas = atual.itens.filter { it.pedida > it.retirada }
                .map { LinhaDaRetirada(it.id.toLong(), it.pedida - it.retirada, it.retirada) }
            LazyColumn(contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                item {
                    TextButton(onClick = { aberto = null; leitura++ }) { Text("Meus pedidos") }
                    Text(atual.rotulo, color = AppColors.textPrimary, fontSize = 17.sp, fontWeight = FontWeight.SemiBold)
                    Text(atual.status, color = AppColors.textMuted, fontSize = 13.sp)
                    atual.observacao?.let { Text(it, color = AppColors.textSecondary, fontSize = 13.sp) }
                }
                items(atual.itens, key = { it.id }) { item ->
                    Row(Modifier.fillMaxWidth().background(AppColors.surface, RoundedCornerShape(12.dp)).padding(12.dp)) {
                        Text(item.nome, modifier = Modifier.weight(1f), color = AppColors.textPrimary, fontSize = 14.sp)
                        Text("${item.retirada} de ${item.pedida} ${item.unidade.orEmpty()}", color = AppColors.textMuted, fontSize = 13.sp)
                    }
                }
                item {
                    aviso?.let { Text(it, color = AppColors.success, fontSize = 13.sp) }
                    // Cada ação manda o seu pedido, mostra o que o servidor respondeu e lê o pedido de novo.
                    val enviar: (String, suspend () -> String) -> Unit = { acao, chamada ->
                        enviando = true
                        scope.launch {
                            runCatching { chamada() }
                                .onSuccess { aviso = it; erro = null; motivo = ""; leitura++ }
                                .onFailure { erro = PorQueFalhou.descrever(it, acao) }
                            enviando = false
                        }
                    }
                    Button(
                        onClick = { enviar("concluir a retirada") { "Retirada: " + api.retirarRequisicao(id, CorpoDaRetirada(linhas)).status } },
                        modifier = Modifier.fillMaxWidth(),
                        enabled = !enviando && linhas.isNotEmpty() && atual.podeRetirar != false,
                    ) { Text(if (enviando) "Enviando…" else "Retirar") }
                    // O motivo é obrigatório para recusar e para cancelar; aprovar não leva motivo.
                    OutlinedTextField(value = motivo, onValueChange = { motivo = it }, modifier = Modifier.fillMaxWidth(), label = { Text("Motivo") })
                    if (atual.podeDecidir == true) {
                        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                            Button(onClick = { enviar("aprovar o pedido") { "Pedido " + api.decidirRequisicao(id, CorpoDaDecisao("aprovar")).status.orEmpty() } }, enabled = !enviando) { Text("Aprovar") }
                            OutlinedButton(
                                onClick = { enviar("recusar o pedido") { "Pedido " + api.decidirRequisicao(id, CorpoDaDecisao("recusar", motivo.trim())).status.orEmpty() } },
                                enabled = !enviando && motivo.isNotBlank(),
                            ) { Text("Recusar") }
                        }
                    }
                    if (atual.status in listOf("pedida", "aprovada", "atendida_parcial")) {
                        OutlinedButton(
                            onClick = { enviar("cancelar o pedido") { if (api.cancelarRequisicao(id, CorpoDoCancelamento(motivo.trim())).ok == true) "Pedido cancelado" else "O pedido não foi cancelado" } },
                            modifier = Modifier.fillMaxWidth(),
                            enabled = !enviando && motivo.isNotBlank(),
                        ) { Text("Cancelar pedido") }
                    }
                }
            }
        }
    }
}

