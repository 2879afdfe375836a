/*
 * Shows, for one device, each proven SIM chip matched to its SMS channel, and lets the user choose
 * which WhatsApp instance serves it or create an instance of the chip's own. ChipsScreen loads
 * data through loadChipsState inside a LaunchedEffect and renders one ChipCard per chip. It hands
 * each card a callback that runs bindChannel in a coroutine. On success the callback shows a
 * toast, clears the card's message and bumps a local counter, which reruns the effect and reloads
 * everything. ChipCard keeps its own choice, name, saving flag and message, each keyed by the
 * channel id.
 */
package app.albetro.telefonia

import android.widget.Toast
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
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
import androidx.compose.ui.semantics.Role
import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.centraldesms.telefonia.CanalDaOrg
import app.albetro.feature.centraldesms.telefonia.NomeDoCanal
import app.albetro.feature.centraldesms.telefonia.VinculoDaInstancia
import kotlinx.coroutines.launch

/** Tipos de canal que são instâncias WhatsApp. */
private val whatsappTypes = setOf("whatsapp_web", "whatsapp_api")

/**
 * Cada chip provado do aparelho com o time que o atende (uma instância WhatsApp
 * da organização ou a instância própria do chip).
 */
@Composable
internal fun ChipsScreen(activity: q2.w_2, aparelhoId: Long, refreshKey: Int, session: String) {
    val uploadScope = rememberCoroutineScope()
    val result = remember { mutableStateOf<Result<ChipsState>?>(null) }
    // Local reload trigger: incrementing it after a successful bind changes one of the effect's
    // keys, so the load reruns, just as a new refreshKey from the caller does.
    var refreshState by remember { mutableIntStateOf(0) }

    LaunchedEffect(aparelhoId, refreshKey, refreshState, session) {
        // runCatching turns any load exception into a failed Result, so the fold below shows a
        // described error instead of throwing. The old result stays visible until the new load
        // finishes, because it is only replaced at the end.
        result.value = runCatching { loadChipsState(aparelhoId) }
    }

    Text("A que time cada chip atende", style = MaterialTheme.typography.titleSmall)

    // Null means the first load has not finished; the early return skips the cards until it has.
    val n = result.value
    if (n == null) {
        Text("Lendo os chips e as instâncias…", style = MaterialTheme.typography.bodySmall)
        return
    }

    n.fold(
        onSuccess = { lido ->
            if (lido.chips.isEmpty()) {
                Text(
                    "Nenhum chip provado neste aparelho ainda — prove a posse do chip abaixo.",
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            lido.chips.forEach { ch ->
                ChipCard(
                    ch = ch,
                    instancias = lido.instancias,
                    onUpload = remember(uploadScope, ch, activity) {
                        { escolha, nome, aoTerminar ->
                            uploadScope.launch {
                                runCatching { bindChannel(ch.canal.id, escolha, nome) }
                                    .onSuccess { soltas ->
                                        Toast.makeText(
                                            activity,
                                            "Chip vinculado · $soltas rota(s) solta(s)",
                                            Toast.LENGTH_SHORT,
                                        ).show()
                                        // Passing null clears the card's message and saving flag;
                                        // the failure branch passes the described error text
                                        // instead.
                                        aoTerminar(null)
                                        // Reloading makes each card's current-link line reflect
                                        // the new binding.
                                        refreshState++
                                    }
                                    .onFailure { erro ->
                                        aoTerminar(PorQueFalhou.descrever(erro, "vincular o chip"))
                                    }
                            }
                        }
                    },
                )
            }
        },
        onFailure = { erro ->
            Text(
                PorQueFalhou.descrever(erro, "ler os chips e as instâncias"),
                style = MaterialTheme.typography.bodySmall,
            )
        },
    )
}

/** Um chip e o time que o atende, com campo de nome se for criar instância própria. */
@Composable
private fun ChipCard(
    ch: ChipChannel,
    instancias: List<CanalDaOrg>,
    onUpload: (ReceivingLoadAction, String, (String?) -> Unit) -> Unit,
) {
    // null = nada escolhido; Nenhum = criar instância própria; MemberRef = atender
    // pela instância de outro canal.
    var escolha by remember(ch.canal.id) { mutableStateOf<ReceivingLoadAction?>(null) }
    // These states are keyed by the channel id, so they start fresh when this position renders a
    // different channel.
    var nome by remember(ch.canal.id) { mutableStateOf("") }
    var salvando by remember(ch.canal.id) { mutableStateOf(false) }
    var msg by remember(ch.canal.id) { mutableStateOf<String?>(null) }

    // A linked id equal to the channel's own id means it has its own instance. Any other id is
    // looked up among the loaded instances, falling back to "#id"; for example, a linked 42
    // missing from the list shows "atende o WhatsApp #42". A null link reads "ainda sem escolha".
    val atual = ch.canal.linkedInstanceChannelId?.let { linked ->
        when (linked) {
            ch.canal.id -> "instância própria \"${ch.canal.name ?: ""}\""
            else -> "atende o WhatsApp ${
                instancias.firstOrNull { it.id == linked }?.name ?: "#$linked"
            }"
        }
    } ?: "ainda sem escolha"

    Text("Chip ${ch.numero} · $atual", style = MaterialTheme.typography.bodyMedium)

    Column(Modifier.selectableGroup()) {
        instancias.forEach { ins ->
            RadioOption(
                texto = "WhatsApp ${ins.name ?: "#${ins.id}"}",
                selecionado = escolha == MemberRef(ins.id),
                onClick = { escolha = MemberRef(ins.id) },
            )
        }
        RadioOption(
            texto = "Instância própria (um time só deste chip)",
            selecionado = escolha == ReceivingLoadAction.Nenhum,
            onClick = { escolha = ReceivingLoadAction.Nenhum },
        )
    }

    // The name survives switching away and back. It is still passed on for a MemberRef choice,
    // where bindChannel does not use it.
    if (escolha == ReceivingLoadAction.Nenhum) {
        TextField(
            value = nome,
            onValueChange = { nome = it },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("Nome da instância") },
            singleLine = true,
        )
    }

    val e = escolha
    // Saving needs no request in flight, a choice, and a non-blank name for an own instance; for
    // example, Nenhum with "  " keeps the button disabled.
    val podeSalvar = !salvando && e != null &&
        (e != ReceivingLoadAction.Nenhum || nome.isNotBlank())

    Button(
        onClick = {
            if (e != null) {
                // Setting this before calling onUpload disables the button at once, blocking a
                // second tap until the callback resets it.
                salvando = true
                msg = null
                onUpload(e, nome) { erro ->
                    salvando = false
                    msg = erro
                }
            }
        },
        modifier = Modifier.fillMaxWidth(),
        enabled = podeSalvar,
    ) { Text(if (salvando) "Vinculando…" else "Vincular este chip") }

    msg?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
}

@Composable
private fun RadioOption(texto: String, selecionado: Boolean, onClick: () -> Unit) {
    Row(
        Modifier
            .fillMaxWidth()
            .selectable(
                selected = selecionado,
                enabled = true,
                role = Role.RadioButton,
                onClick = onClick,
            ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The whole Row is selectable with the RadioButton role, so the button itself takes no
        // click and the row handles taps and accessibility.
        RadioButton(selected = selecionado, onClick = null)
        Text(texto, style = MaterialTheme.typography.bodyMedium)
    }
}

/**
 * Lê da API os chips provados deste aparelho (casados pelo número com os canais SMS)
 * e as instâncias WhatsApp da organização.
 */
private suspend fun loadChipsState(aparelhoId: Long): ChipsState {
    val api = ApiClient.criar(TelefoniaApi::class.java)
    // An unknown device id leaves aparelho null, which yields an empty chip list rather than an
    // error.
    val aparelho = api.listarAparelhos().aparelhos.orEmpty().firstOrNull { it.id == aparelhoId }
    val canais = api.listarCanais()

    // Each proven chip is paired with the first channel of type "sms" that has the same
    // phoneNumberId, and chips without a match are dropped. The label prefers the chip's number,
    // then the channel name, then an empty string.
    return ChipsState(
        aparelho?.chips.orEmpty().mapNotNull { provado ->
            canais.firstOrNull { canal ->
                canal.type == "sms" && canal.phoneNumberId == provado.phoneNumberId
            }?.let { ChipChannel(provado.numero ?: it.name ?: "", it) }
        },
        canais.filter { it.type in whatsappTypes },
    )
}

/** Liga o canal à instância escolhida e devolve quantas rotas ficaram soltas. */
private suspend fun bindChannel(
    canalId: Long,
    escolha: ReceivingLoadAction,
    novoNome: String,
): Int {
    val api = ApiClient.criar(TelefoniaApi::class.java)
    // For an own instance the channel is first created as an instance and then linked to itself,
    // which is what ChipCard reads as "instância própria".
    val instanciaId = when (escolha) {
        is MemberRef -> escolha.id
        ReceivingLoadAction.Nenhum -> {
            // O próprio canal vira a instância: cria com o nome dado e liga a ele.
            api.criarInstancia(canalId, NomeDoCanal(novoNome))
            canalId
        }
    }
    // A missing count of loose routes is reported as 0.
    return api.vincularInstancia(canalId, VinculoDaInstancia(instanciaId)).rotasSoltas ?: 0
}
