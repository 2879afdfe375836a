/*
 * Compose screens for a station request flow: a card that shows the station title and can save a
 * name, a shared full-width action button, a QR badge reader, a PIN keypad, a photo step and a
 * searchable grid of people. PostoDialog owns the flow's state holders (step, search term, PIN,
 * busy flag, error) and passes them to PostoDialogConteudo. The child screens hold no flow state
 * of their own. They report through callbacks and take a "conferindo" flag that disables their
 * input while a check runs. executarComOperador runs the action for one operator at a time, using
 * the shared busy flag as its guard.
 */
package app.albetro.posto

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.albetro.feature.requisicao.OperadorDoPosto
import app.albetro.feature.requisicao.QuemNoPosto
import componentes.IconeCamera
import componentes.IconeConfirmar
import componentes.IconeCracha
import componentes.LeitorQr
import foto.CapturaDeFoto
import foto.FotoCapturada
import kotlin.math.max
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import paleta.CorDestaque
import retorno.Retorno
import retorno.rememberRetorno
import tema.CorMarca
import tema.CorPinCheio
import tema.CorPinVazio
import tema.CorTextoSuave

/** Teclas do teclado do PIN, em linhas de três; a vazia vira espaço. */
val teclasDoPin = listOf("1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", "apagar")

/**
 * Shows the station title and, when asked, a name field with a save button. Saving runs in this
 * composable's own coroutine scope.
 */
@Composable
fun CartaoDoPosto(info: PostoInfo, salvarNome: (suspend (String) -> Unit)?, onSalvo: () -> Unit) {
    val scope = rememberCoroutineScope()
    // The field starts as "Posto" on every new composition, not from anything in info.
    var nome by remember { mutableStateOf("Posto") }
    var salvando by remember { mutableStateOf(false) }
    var erro by remember { mutableStateOf<String?>(null) }
    Column(
        modifier = Modifier
            .fillMaxWidth(1f)
            .clip(RoundedCornerShape(16.dp))
            .background(CorDestaque.copy(alpha = 0.1f), RectangleShape)
            .padding(14.dp)
            .semantics(mergeDescendants = false) { testTag = "cartao_posto" },
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        Text(
            text = info.titulo,
            modifier = Modifier.fillMaxWidth(1f),
            color = CorDestaque,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
        )
        // Both conditions are needed. Without a save function the card shows only the title, even
        // when info.pedeNome is true.
        if (info.pedeNome && salvarNome != null) {
            OutlinedTextField(
                value = nome,
                onValueChange = { nome = it },
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .semantics(mergeDescendants = false) { testTag = "nome_posto" },
                singleLine = true,
                shape = CircleShape,
            )
            erro?.let { mensagem ->
                Text(text = mensagem, color = CorDestaque, fontSize = 13.sp)
            }
            // The lambda reads nome through its state delegate, so a click saves the text as it is
            // at click time, not as it was when the lambda was remembered.
            val salvar = remember(scope, salvarNome, onSalvo) {
                {
                    salvando = true
                    erro = null
                    scope.launch {
                        try {
                            // The button is only enabled for non-blank text, so the trimmed name
                            // is never empty. For example, "  Norte " is saved as "Norte".
                            salvarNome(nome.trim())
                            onSalvo()
                        } catch (e: CancellationException) {
                            // Cancellation is rethrown so that leaving the screen stops the save
                            // without showing it as an error.
                            throw e
                        } catch (e: Exception) {
                            // If the exception has no message, erro stays null and no text is
                            // shown, though the save still failed.
                            erro = e.message
                        } finally {
                            // Runs on success, failure and cancellation, so the button never stays
                            // stuck in the saving state.
                            salvando = false
                        }
                    }
                    // Makes the lambda a () -> Unit that fits onClick, instead of returning the
                    // Job from launch.
                    Unit
                }
            }
            // Being disabled while salvando is what stops a second save from starting before the
            // first one finishes.
            Button(
                onClick = salvar,
                modifier = Modifier.fillMaxWidth(1f).height(48.dp),
                enabled = !salvando && nome.isNotBlank(),
                shape = CircleShape,
            ) {
                if (salvando) {
                    CircularProgressIndicator(modifier = Modifier.size(20.dp), color = Color.White, strokeWidth = 2.dp)
                } else {
                    Text("Salvar")
                }
            }
        }
    }
}

/**
 * Full-width, 56dp brand-coloured button used by every step of the flow.
 */
@Composable
fun BotaoAcao(
    texto: String,
    icone: ImageVector,
    habilitado: Boolean = true,
    carregando: Boolean = false,
    onClick: () -> Unit,
) {
    Button(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth(1f).height(56.dp),
        enabled = habilitado,
        shape = CircleShape,
        colors = ButtonDefaults.buttonColors(containerColor = CorMarca, contentColor = Color.White),
    ) {
        // Showing the spinner does not disable the button; callers pass habilitado separately to
        // do that.
        if (carregando) {
            CircularProgressIndicator(modifier = Modifier.size(20.dp), color = Color.White, strokeWidth = 2.dp)
        } else {
            Icon(icone, contentDescription = null)
            Spacer(Modifier.width(8.dp))
            Text(texto, fontSize = 16.sp, fontWeight = FontWeight.Bold)
        }
    }
}

/**
 * Camera area that passes each QR code read to onLido, except while a badge is being checked.
 */
@Composable
fun LeitorDeCracha(conferindo: Boolean, onLido: (String) -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth(1f),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text("Aponte a c\u00e2mera para o QR do crach\u00e1", color = CorTextoSuave, fontSize = 16.sp)
        Box(
            modifier = Modifier
                .fillMaxWidth(1f)
                .height(320.dp)
                .clip(RoundedCornerShape(16.dp))
                .background(Color.Black, RectangleShape),
            contentAlignment = Alignment.Center,
        ) {
            // Enquanto confere um crachá, ignora novas leituras.
            val lerCodigo: (String) -> Unit = remember(conferindo, onLido) {
                { codigo -> if (!conferindo) onLido(codigo) }
            }
            // The scanner receives the filtered callback, so codes read during a check are dropped
            // rather than queued.
            LeitorQr(Modifier.fillMaxSize(), lerCodigo)
            // Box draws later children on top, so the spinner overlays the camera preview.
            if (conferindo) {
                CircularProgressIndicator(color = Color.White)
            }
        }
        if (conferindo) {
            Text("Conferindo o crach\u00e1\u2026", color = CorTextoSuave, fontSize = 14.sp)
        }
    }
}

/**
 * Keypad that only reports keys. The caller owns the PIN text and decides what each key, including
 * "apagar", does to it.
 */
@Composable
fun TecladoDoPin(
    pin: String,
    conferindo: Boolean,
    onTecla: (String) -> Unit,
    onConfirmar: () -> Unit,
    onVoltar: (() -> Unit)?,
) {
    Column(
        modifier = Modifier.fillMaxWidth(1f),
        verticalArrangement = Arrangement.spacedBy(14.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text("Digite o seu PIN", color = CorTextoSuave, fontSize = 16.sp)
        Row(
            modifier = Modifier.semantics(mergeDescendants = false) {
                // Only the digit count is announced to screen readers, never the digits
                // themselves.
                contentDescription = "${pin.length} d\u00edgitos"
            },
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Mostra ao menos quatro pontos; os já digitados ficam cheios.
            for (indice in 0 until max(4, pin.length)) {
                // For example, with pin "12" there are four dots and two are filled; with "123456"
                // there are six dots, all filled.
                Box(
                    Modifier
                        .size(16.dp)
                        .clip(CircleShape)
                        .background(if (indice < pin.length) CorPinCheio else CorPinVazio, RectangleShape)
                )
            }
        }
        Column(
            modifier = Modifier.width(300.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            // The twelve keys make four rows of three. The empty entry becomes a spacer with the
            // same weight, which keeps "0" in the middle column.
            for (linha in teclasDoPin.chunked(3)) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    for (tecla in linha) {
                        if (tecla.isEmpty()) {
                            Spacer(Modifier.weight(1f, true).height(64.dp))
                        } else {
                            // Keyed by tecla so each button keeps its own stable callback across
                            // recompositions.
                            val tocar = remember(onTecla, tecla) { { onTecla(tecla) } }
                            OutlinedButton(
                                onClick = tocar,
                                modifier = Modifier.weight(1f, true).height(64.dp),
                                enabled = !conferindo,
                                shape = CircleShape,
                            ) {
                                Text(tecla)
                            }
                        }
                    }
                }
            }
        }
        // Confirm needs digits only and a length of 4 to 8. For example, "12345" passes, while
        // "123", "123456789" and "12a4" fail. It is also blocked while a check runs.
        val pinValido = Regex("^\\d+$").matches(pin) && pin.length in 4..8 && !conferindo
        // While conferindo, the button shows a spinner and is disabled, because pinValido is false
        // then.
        BotaoAcao("Confirmar", IconeConfirmar, pinValido, conferindo, onConfirmar)
        if (onVoltar != null) {
            TextButton(onClick = onVoltar, enabled = !conferindo) {
                Text("Voltar")
            }
        }
    }
}

/**
 * Lets the user capture a photo and then send it. The captured photo, the error and the sending
 * flag live only in this composable.
 */
@Composable
fun EtapaFoto(
    conferindo: Boolean,
    onFoto: (FotoCapturada) -> Unit,
    onConfirmar: () -> Unit,
    onVoltar: (() -> Unit)?,
) {
    val scope = rememberCoroutineScope()
    var foto by remember { mutableStateOf<FotoCapturada?>(null) }
    var erro by remember { mutableStateOf<String?>(null) }
    var enviando by remember { mutableStateOf(false) }
    Column(
        modifier = Modifier.fillMaxWidth(1f),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // No remember keys are needed because the lambda only writes state that belongs to this
        // composable.
        val aoCapturar: (FotoCapturada) -> Unit = remember {
            { capturada ->
                foto = capturada
                erro = null
            }
        }
        // A capture failure shows its message below the camera; a later successful capture clears
        // it.
        val aoFalhar: (String) -> Unit = remember {
            { mensagem -> erro = mensagem }
        }
        CapturaDeFoto(aoCapturar, aoFalhar)
        erro?.let { mensagem ->
            Text(text = mensagem, color = CorDestaque, fontSize = 13.sp, textAlign = TextAlign.Center)
        }
        // With no photo captured, a press does nothing, though the button is disabled in that case
        // anyway.
        val enviar = remember(scope, onConfirmar, onFoto) {
            {
                val atual = foto
                if (atual != null) {
                    enviando = true
                    // onConfirmar is called synchronously before onFoto is launched, so the caller
                    // can react before the photo handler runs.
                    onConfirmar()
                    scope.launch {
                        try {
                            // The captured photo is kept after sending, so the button is enabled
                            // again once the flags clear.
                            onFoto(atual)
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Exception) {
                            // A failure from onFoto shows its message; a failure with no message
                            // leaves the area blank.
                            erro = e.message
                        } finally {
                            enviando = false
                        }
                    }
                }
                Unit
            }
        }
        // Enabled only with a photo and no check or send in progress. The spinner shows during
        // either of those.
        BotaoAcao(
            "Tirar a foto",
            IconeCamera,
            foto != null && !conferindo && !enviando,
            conferindo || enviando,
            enviar,
        )
        if (onVoltar != null) {
            TextButton(onClick = onVoltar, enabled = !conferindo) {
                Text("Voltar")
            }
        }
    }
}

/**
 * Grid of people who can make a request, with an optional badge button and a name search. The
 * caller owns the search term.
 */
@Composable
fun ListaDoPosto(
    pessoas: List<QuemNoPosto>,
    termo: String,
    onTermo: (String) -> Unit,
    onSelecionar: (QuemNoPosto) -> Unit,
    onLerCracha: () -> Unit,
) {
    // Both the term and each name go through the same normalizar before comparing. The contains
    // call passes ignoreCase = false.
    val busca = normalizar(termo)
    // An empty normalized term shows everyone.
    val filtrados = if (busca.isNotEmpty()) {
        pessoas.filter { quem -> normalizar(quem.nome).contains(busca, false) }
    } else {
        pessoas
    }
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        // The badge button appears only if at least one person has a badge.
        if (pessoas.any { it.temCracha }) {
            BotaoAcao("Ler crach\u00e1", IconeCracha, onClick = onLerCracha)
        }
        // A busca só aparece quando a lista passa de doze pessoas.
        if (pessoas.size > 12) {
            // The filter is applied whether or not the field is visible, so a leftover term still
            // narrows a list of twelve or fewer people.
            OutlinedTextField(
                value = termo,
                onValueChange = onTermo,
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .semantics(mergeDescendants = false) { testTag = "busca_posto" },
                placeholder = { Text("Buscar pelo nome") },
                leadingIcon = { Icon(Icons.Filled.Search, contentDescription = null) },
                singleLine = true,
                shape = CircleShape,
            )
        }
        if (filtrados.isEmpty()) {
            // The message depends on the raw term: with text typed, it says no one matches; with
            // no text, the list itself is empty.
            val mensagem = if (termo.isNotBlank()) "Ningu\u00e9m com esse nome" else "Ningu\u00e9m pode pedir aqui ainda"
            Text(
                text = mensagem,
                modifier = Modifier.fillMaxWidth(1f).padding(top = 32.dp),
                color = CorTextoSuave,
                fontSize = 15.sp,
                textAlign = TextAlign.Center,
            )
        } else {
            // Fits as many columns of at least 140dp as the width allows.
            LazyVerticalGrid(
                columns = GridCells.Adaptive(140.dp),
                contentPadding = PaddingValues(bottom = 16.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                // Items have no keys, so they are identified by position in the filtered list.
                items(filtrados) { quem ->
                    OutlinedButton(
                        onClick = { onSelecionar(quem) },
                        modifier = Modifier.fillMaxWidth().height(64.dp),
                    ) {
                        Text(quem.nome, textAlign = TextAlign.Center)
                    }
                }
            }
        }
    }
}

/**
 * Hosts the whole request flow in a dialog. It creates the state holders once and passes them down
 * as MutableState so the content can read and change them directly.
 */
@Composable
fun PostoDialog(
    titulo: String,
    modo: ModoPosto,
    subtitulo: String,
    onFechar: () -> Unit,
    executar: suspend (OperadorDoPosto) -> Unit,
    identificar: (suspend (String) -> OperadorDoPosto?)?,
) {
    val scope = rememberCoroutineScope()
    val retorno = rememberRetorno()
    // The flow starts at EtapaPosto.Inicio each time the dialog enters composition.
    val etapa = remember { mutableStateOf<EtapaPosto>(EtapaPosto.Inicio) }
    val termo = remember { mutableStateOf("") }
    val pin = remember { mutableStateOf("") }
    val ocupado = remember { mutableStateOf(false) }
    val erro = remember { mutableStateOf<String?>(null) }
    // Não deixa fechar enquanto uma ação está em andamento.
    val fechar = remember(onFechar) { { if (!ocupado.value) onFechar() } }
    // usePlatformDefaultWidth = false lets the content choose its own width instead of the
    // platform's dialog width.
    Dialog(onDismissRequest = fechar, properties = DialogProperties(usePlatformDefaultWidth = false)) {
        PostoDialogConteudo(
            onFechar = onFechar,
            ocupado = ocupado,
            etapa = etapa,
            erro = erro,
            pin = pin,
            modo = modo,
            identificar = identificar,
            scope = scope,
            executar = executar,
            retorno = retorno,
            subtitulo = subtitulo,
            termo = termo,
            titulo = titulo,
        )
    }
}

/**
 * Reads the shared busy flag that executarComOperador sets and clears.
 */
fun estaOcupado(ocupado: MutableState<Boolean>): Boolean = ocupado.value

/** Executa a ação para o operador, uma por vez. */
fun executarComOperador(
    scope: CoroutineScope,
    ocupado: MutableState<Boolean>,
    erro: MutableState<String?>,
    executar: suspend (OperadorDoPosto) -> Unit,
    retorno: Retorno,
    pin: MutableState<String>,
    operador: OperadorDoPosto,
) {
    // The flag is checked and set before the coroutine starts, so a second call while an action is
    // running does nothing.
    if (!estaOcupado(ocupado)) {
        ocupado.value = true
        erro.value = null
        scope.launch {
            try {
                executar(operador)
                // Success feedback is given only after executar returns normally.
                retorno.sucesso()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                erro.value = e.message
                // On failure, the PIN is cleared so the next try starts from an empty keypad, and
                // the error message is shown.
                pin.value = ""
                retorno.falha()
            } finally {
                // Clears the flag on success, failure and cancellation. This also lets the dialog
                // close again, since fechar checks the same flag.
                ocupado.value = false
            }
        }
    }
}
