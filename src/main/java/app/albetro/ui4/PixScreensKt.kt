/*
 * Builds the Compose screens of a Pix payment bottom sheet and adds two camera rotation helpers at
 * the end. renderPixSheet reads the PixViewModel state and picks one screen: the result card once
 * a result exists, the supplier picker while no supplier is chosen, and otherwise the order form.
 * On the order form, "Conferir" fetches a preview, renderPixPreview shows how the payment will
 * proceed, and the send button calls enviar. renderPixResult then turns the returned outcome into
 * a title and text. Every user action goes through view model methods, and each screen only
 * redraws from the EnviarPixUiState it receives.
 */
package app.albetro.ui4

import android.util.Log
import android.view.Surface
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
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
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.albetro.feature.financeiro.PreviewPix
import app.albetro.feature.financeiro.ResultadoEnvioPix
import theme.AppColors
import app.brivovex.ActionKeys
import app.brivovex.ComposeComponents
import app.brivovex.EnviarPixUiState
import app.brivovex.EstadoDePeca
import app.brivovex.Frase
import app.brivovex.Origens
import app.brivovex.PixViewModel
import app.brivovex.ReconciliationFormat
import app.brivovex.StatusTone
import app.brivovex.SupplierPixState

var pixFlowState: b1.d_2? = null

@Composable
fun renderPixPreview(pix: PreviewPix, valor: Long?) {
    // The order of the branches matters. The inclusion case is checked first, so its message wins
    // even when the key is unconfirmed. After that, an unconfirmed key shows its own error, or a
    // default text, in the ERRO tone. Only after those checks does instantEligible give the OK
    // message. Any other case falls to the approval queue, with " Motivo: …" appended when reason
    // is non-null.
    val outro = if (Origens.deveIncluir(pix)) {
        Pair(
            "Você inclui e quem aprova decide na fila de Pagamentos — o Pix só sai depois da aprovação."
                .plus(if (pix.motivoDoIncluir == "sem_celular") " Para enviar você mesmo, falta cadastrar o celular de assinatura." else ""),
            StatusTone.ATENCAO
        )
    } else if (pix.chaveNaoConfirmada != null) {
        Pair(
            pix.chaveNaoConfirmada.error ?: "A chave do destino ainda não foi conferida por uma pessoa.",
            StatusTone.ERRO
        )
    } else if (pix.instantEligible) {
        Pair("Este Pix será enviado agora, sem etapa extra de aprovação.", StatusTone.OK)
    } else {
        Pair(
            "Entrará na fila de aprovação — o Pix só sai depois da assinatura."
                .plus(pix.reason?.let { " Motivo: $it" } ?: ""),
            StatusTone.ATENCAO
        )
    }

    val reason = outro.first

    Column(
        Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(AppColors.fundoCartao)
            .padding(12.dp)
    ) {
        Text("Conferência", color = AppColors.textoSecundario, fontSize = 12.sp)

        Text(ReconciliationFormat.formatCents(valor), color = AppColors.texto, fontSize = 24.sp, fontWeight = FontWeight.Bold)

        pix.beneficiaryLabel?.let { beneficiaryLabel ->
            Text(text = beneficiaryLabel, color = AppColors.texto, fontWeight = FontWeight.Medium, fontSize = 14.sp)
        }

        pix.profileCard?.bankLabel?.let { ComposeComponents.nota(it) }

        if (pix.pinTrusted) {
            ComposeComponents.nota("destino já confirmado em pagamento anterior")
        }

        Spacer(Modifier.padding(2.dp))

        // The same text serves as both the label and the description of the seal, and the tone
        // comes from the branch chosen above.
        ComposeComponents.selo(EstadoDePeca("preview", reason, outro.second, reason))
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun renderPixSheet(
    onFechar: () -> Unit,
    cobrancaId: Long? = null,
    viewModel: PixViewModel = viewModel(key = "pix-" + (cobrancaId ?: "hoje")),
) {
    val estado by viewModel.uiState.collectAsState()

    // This runs on first composition and again only when cobrancaId changes, reopening the flow
    // for the new charge.
    LaunchedEffect(cobrancaId) { viewModel.abrir(cobrancaId) }

    // The view model state is cleared before the caller's close callback runs. The close button on
    // the result screen reuses this same action.
    val action = {
        viewModel.limpar()
        onFechar()
    }

    ModalBottomSheet(
        // enquanto o envio está em andamento a folha não fecha
        onDismissRequest = { if (!estado.enviando) action() },
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        containerColor = AppColors.fundoDaFolha,
    ) {
        val resultado = estado.resultado
        // A result takes precedence over everything else, so a finished send never shows the form
        // again until novoPix or a close.
        when {
            resultado != null -> renderPixResult(resultado, action, { viewModel.novoPix() })
            estado.fornecedor == null -> renderSupplierPicker(estado, viewModel)
            else -> renderPixOrderForm(estado, viewModel)
        }
    }
}

@Composable
fun renderSupplierPicker(v: EnviarPixUiState, viewModel: PixViewModel) {
    // o texto digitado fica local; a busca só parte pelo teclado ou pelo botão de repetir
    var query by remember(v.busca) { mutableStateOf(v.busca) }

    Column(Modifier.padding(top = 12.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {

        v.aviso?.let { Text(it, color = ComposeComponents.corErro, fontSize = 12.sp) }

        if (v.contatoSemFornecedor) {
            v.contato?.name?.let { name ->
                ComposeComponents.nota(
                    "Contato da conversa: " + name + " — nenhum fornecedor com este documento tem destino de pagamento."
                )
            }
        }

        OutlinedTextField(
            value = query,
            onValueChange = { query = it },
            modifier = Modifier.fillMaxWidth(),
            placeholder = ActionKeys.placeholderBusca,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
            keyboardActions = KeyboardActions(onSearch = { viewModel.search(query) }),
            singleLine = true,
            shape = RoundedCornerShape(50),
        )

        // The retry action searches with the current local text, not with v.busca.
        v.erroBusca?.let { ComposeComponents.erroComAcao(it, "Tentar de novo") { viewModel.search(query) } }

        // The spinner replaces only the empty-list note. The list below is still drawn from
        // v.fornecedores while a search is running.
        if (v.buscando) {
            Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator(color = ComposeComponents.corDestaque)
            }
        } else if (v.fornecedores != null && v.fornecedores.isEmpty()) {
            ComposeComponents.nota("Nenhum fornecedor com destino de pagamento encontrado.")
        }

        v.fornecedores?.let {
            for ((index, eachItem) in it.withIndex()) {
                if (index > 0) {
                    ComposeComponents.divisor()
                }

                // hasPix is tested first, so a supplier with a usable key counts as able to
                // receive even if a pending key is also flagged.
                val status = when {
                    eachItem.hasPix -> SupplierPixState.PODE_RECEBER
                    eachItem.pixPendenteDeConfirmacao -> SupplierPixState.AGUARDANDO_CONFIRMACAO
                    else -> SupplierPixState.SEM_CHAVE
                }
                val nome = eachItem.name ?: "fornecedor sem nome"
                val re = eachItem.document
                val pontoPartida = eachItem.pixKeySource

                val porque: String? = when (status) {
                    SupplierPixState.PODE_RECEBER -> null
                    SupplierPixState.AGUARDANDO_CONFIRMACAO -> {
                        // A null pixKeySource becomes an empty-string key. When the map has no
                        // entry for the key, the generic machine-read phrase is used instead.
                        val telefoneCultural = pontoPartida ?: ""
                        val source = Origens.origensDaChave[telefoneCultural] ?: "foi lida por máquina"
                        "A chave Pix deste fornecedor " + source + " e ninguém confirmou que é dele — o envio é recusado até uma pessoa conferir."
                    }
                    SupplierPixState.SEM_CHAVE -> "Este fornecedor não tem chave Pix no perfil de pagamento — sem destino cadastrado o Pix não sai daqui."
                }
                // Only suppliers that can receive get a click handler, so the other rows can't be
                // chosen and show their reason in red.
                val nomeEhClicavel = status == SupplierPixState.PODE_RECEBER

                Column(
                    Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(10.dp))
                        .then(
                            if (nomeEhClicavel) Modifier.clickable { viewModel.escolherFornecedor(eachItem) }
                            else Modifier
                        )
                        .padding(vertical = 10.dp)
                ) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        val fg = if (nomeEhClicavel) AppColors.texto
                        else AppColors.textoSecundario
                        Text(
                            nome,
                            Modifier.weight(1f),
                            color = fg,
                            fontSize = 15.sp,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2,
                        )
                        // The "destino já usado" seal appears only on clickable rows, even if a
                        // blocked supplier is marked trusted.
                        if (eachItem.trusted && nomeEhClicavel) {
                            ComposeComponents.selo(
                                EstadoDePeca(
                                    "confiado",
                                    "destino já usado",
                                    StatusTone.OK,
                                    "este destino já recebeu pagamento confirmado"
                                )
                            )
                        }
                    }
                    re?.let { ComposeComponents.nota(it) }

                    porque?.let {
                        Text(it, color = ComposeComponents.corErro, fontSize = 12.sp)
                        ComposeComponents.nota("Os dados de pagamento do fornecedor são conferidos na web, em Dados de pagamento.")
                    }
                }
            }
        }
    }
}

@Composable
fun renderPixOrderForm(v: EnviarPixUiState, viewModel: PixViewModel) {
    // The form draws nothing without a chosen supplier. renderPixSheet already routes that case to
    // the picker.
    val alvo = v.fornecedor ?: return
    val preview = v.previewValido()
    val valorCents = v.valorEmCentavos()
    // While a send is in progress, this turns off the swap button, both text fields and the send
    // button.
    val habilitado = !v.enviando

    Column(Modifier.padding(top = 12.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {

        Row(verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text("Para", color = AppColors.textoSecundario, fontSize = 12.sp)
                Text(alvo.name ?: "fornecedor", color = AppColors.texto, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
            }

            TextButton(
                onClick = { viewModel.limparFormulario() },
                enabled = habilitado,
                content = ActionKeys.botaoTrocar,
            )
        }

        OutlinedTextField(
            value = v.valor,
            onValueChange = viewModel::digitarValor,
            modifier = Modifier.fillMaxWidth(),
            enabled = habilitado,
            label = ActionKeys.rotuloValor,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
            singleLine = true,
        )
        OutlinedTextField(
            value = v.nota,
            onValueChange = viewModel::digitarNota,
            modifier = Modifier.fillMaxWidth(),
            enabled = habilitado,
            label = ActionKeys.rotuloNota,
        )

        // A stored preview that previewValido no longer returns means the entered data changed
        // after the last check. The user must then press Conferir again before a send button
        // appears.
        if (v.ultimoPreview != null && preview == null) {
            ComposeComponents.nota("O valor mudou — confira de novo antes de enviar.")
        }
        if (preview == null) {
            // The check button is shown only while there is no valid preview. It stays disabled
            // until valorEmCentavos yields a value and no check is already running.
            OutlinedButton(
                onClick = viewModel::conferir,
                modifier = Modifier.fillMaxWidth(),
                enabled = valorCents != null && !v.conferindo,
                shape = RoundedCornerShape(50),
            ) {
                Text(if (v.conferindo) "Conferindo…" else "Conferir")
            }
        }

        v.erroConferir?.let { ComposeComponents.erroComAcao(it, "Tentar de novo", viewModel::conferir) }

        if (preview != null) {
            renderPixPreview(preview, valorCents)
        }
        v.mensagemEnvio?.let { Text(it, color = ComposeComponents.corAlerta, fontSize = 13.sp) }

        if (preview != null) {
            // Sending is allowed when the preview says to include for approval, or when the
            // destination key has no unconfirmed-key marker. An unconfirmed key therefore blocks a
            // direct send but not an inclusion.
            val podeEnviar = valorCents != null && !v.conferindo &&
                (Origens.deveIncluir(preview) || preview.chaveNaoConfirmada == null)

            Button(
                onClick = viewModel::enviar,
                modifier = Modifier
                    .fillMaxWidth()
                    .semantics {
                        // Null parts are dropped before joining. For example, a supplier name with
                        // no beneficiary label reads as the name, a comma, and the formatted
                        // value.
                        contentDescription = listOfNotNull(
                            alvo.name,
                            preview.beneficiaryLabel,
                            ReconciliationFormat.formatCents(valorCents)
                        ).joinToString(", ")
                    },
                enabled = podeEnviar && habilitado,
                shape = RoundedCornerShape(50),
                colors = ButtonDefaults.buttonColors(containerColor = AppColors.texto),
            ) {
                // The label follows the same inclusion test as podeEnviar, so the button text
                // matches the path the order will take.
                Text(
                    if (v.enviando) "Enviando…"
                    else if (Origens.deveIncluir(preview)) "Incluir para aprovação"
                    else "Enviar " + ReconciliationFormat.formatCents(valorCents)
                )
            }

            ComposeComponents.nota("A ordem nasce no trilho de Pagamentos — alçada, aprovação e destino congelado valem aqui também.")
        }
    }
}

@Composable
fun renderPixResult(pix: ResultadoEnvioPix, onPrimaryAction: () -> Unit, onSecondaryAction: () -> Unit) {
    // Outcomes are checked in this order, and the first match wins. "approved" counts as scheduled
    // only with a non-null date. deferredToDevice is consulted only when no outcome string
    // matched. Anything left over, including "approved" without a date, ends in the final
    // "Aprovado · falta pagar" text.
    val resolved = if (pix.outcome == "included") {
        Frase(
            "Incluído para aprovação",
            "O Pix está na fila de Pagamentos — sai depois que alguém aprovar.",
        )
    } else if (pix.outcome == "awaiting_approval" || pix.outcome == "awaiting_second_approval") {
        Frase(
            "Aguardando aprovação",
            "Avisamos os aprovadores — o Pix só sai depois da assinatura.",
        )
    } else if (pix.outcome == "approved" && pix.scheduled?.para != null) {
        // When formatarData returns null, the raw scheduled string is shown instead.
        val dataCultural = ReconciliationFormat.formatarData(pix.scheduled.para) ?: pix.scheduled.para
        Frase(
            "Pix agendado para " + dataCultural,
            "A ordem nasceu aprovada e sai sozinha no dia — dá para cancelar até lá na fila de Pagamentos.",
        )
    } else if (pix.outcome == "submitted" && pix.execution != null && !pix.execution.ok) {
        Frase(
            "Ordem criada, mas o banco não confirmou",
            pix.execution.message
                ?: "A execução não foi confirmada — acompanhe na fila de Pagamentos.",
        )
    } else if (pix.outcome == "submitted") {
        Frase("Pix enviado", pix.execution?.message ?: "O banco recebeu a ordem.")
    } else if (pix.deferredToDevice) {
        Frase(
            "Confirme no aparelho de assinatura",
            "Enviamos a confirmação para o aparelho — a assinatura envia o Pix.",
        )
    } else {
        Frase(
            "Aprovado · falta pagar",
            "O Pix sai quando alguém com o poder de pagar tocar em Pagar no banco — acompanhe na fila de Pagamentos.",
        )
    }

    // This repeats the condition of the failed-submission branch. It selects the error background
    // and text color only for that case.
    val resultadoFalhou = pix.outcome == "submitted" && pix.execution != null && !pix.execution.ok

    Column(modifier = Modifier.padding(top = 12.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Column(
            Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(12.dp))
                .background(if (resultadoFalhou) AppColors.fundoErro else AppColors.fundoSucesso)
                .padding(12.dp)
        ) {
            Text(resolved.titulo, color = AppColors.texto, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
            Text(resolved.texto, color = if (resultadoFalhou) ComposeComponents.corErro else AppColors.texto, fontSize = 13.sp)
        }

        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // The buttons simply invoke the callbacks they are given. From renderPixSheet, the
            // primary one clears and closes the sheet and the secondary one calls novoPix.
            OutlinedButton(
                onClick = onPrimaryAction,
                shape = RoundedCornerShape(50),
                content = ActionKeys.botaoPrincipal,
            )
            TextButton(onClick = onSecondaryAction, content = ActionKeys.botaoSecundario)
        }
    }
}

/**
 * Combines a destination and a source rotation, in degrees; for an opposite-facing
 * camera the destination rotation is subtracted instead of added.
 */
fun getRelativeImageRotation(
    destRotationDegrees: Int,
    sourceRotationDegrees: Int,
    isOppositeFacing: Boolean
): Int {
    // Adding 360 before the modulo keeps the opposite-facing result non-negative when both inputs
    // lie in 0..359. For example, source 90 and destination 270 give (90 − 270 + 360) % 360 = 180.
    // Without the 360 they would give −180. With the same inputs and isOppositeFacing false, the
    // result is (90 + 270) % 360 = 0.
    val result: Int =
        if (isOppositeFacing) {
            (sourceRotationDegrees - destRotationDegrees + 360) % 360
        } else {
            (sourceRotationDegrees + destRotationDegrees) % 360
        }
    // The log message is built and sent only when isLoggable reports VERBOSE as enabled for this
    // tag. The return value does not depend on logging.
    if (isLoggable(Log.VERBOSE, "CameraOrientationUtil")) {
        logDebug("CameraOrientationUtil",
            "getRelativeImageRotation: destRotationDegrees=$destRotationDegrees, " +
                    "sourceRotationDegrees=$sourceRotationDegrees, isOppositeFacing=$isOppositeFacing, " +
                    "result=$result")
    }
    return result
}

/**
 * Retrieves a rotation integer representing the degrees from a surface
 * rotation.
 */
fun surfaceRotationToDegrees(surfaceRotation: Int): Int {
    // Only the four Surface rotation constants are mapped. Any other integer throws
    // IllegalArgumentException instead of returning a default angle.
    return when (surfaceRotation) {
        Surface.ROTATION_0 -> 0
        Surface.ROTATION_90 -> 90
        Surface.ROTATION_180 -> 180
        Surface.ROTATION_270 -> 270
        else -> throw IllegalArgumentException(
            "Unsupported surface rotation: $surfaceRotation")
    }
}
