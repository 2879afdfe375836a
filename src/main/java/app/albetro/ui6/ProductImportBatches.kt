/*
 * Sends the import to the import API in slices of IMPORT_BATCH items, one after another, and
 * reports progress and the outcome through the view model's UI state. Each accepted slice is kept
 * with its start index, so a report can be built at the end or after a failure. A cancellation
 * clears the sending flag and is rethrown; any other failure, or a null response, stops the loop
 * with an error message.
 */
package app.albetro.ui6

import retrofit2.HttpException as ErroHttp
import kotlin.coroutines.cancellation.CancellationException
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.products.ProductImportBody
import app.albetro.feature.products.ProductImportResponse

/** Quantos produtos vão em cada lote da importação. */
private const val IMPORT_BATCH = 200

/**
 * Envia a importação de produtos em lotes de [IMPORT_BATCH]. Cada lote respondido entra no
 * relatório e avança o contador de enviados; o primeiro lote que falha encerra o envio com uma
 * mensagem que diz até onde a importação chegou.
 */
internal suspend fun productImportBatches(importState: ImportState, viewModel: ImportViewModel) {
    val uiState = viewModel._uiState
    // Each pair holds the index of a slice's first item and the server's response for that slice.
    val lotes = ArrayList<Pair<Int, ProductImportResponse>>()
    var enviados = 0
    while (enviados < importState.items.size) {
        // Example: 450 items give the slices 0–200, 200–400 and 400–450.
        val fim = minOf(enviados + IMPORT_BATCH, importState.items.size)
        val lote = importState.items.subList(enviados, fim).map { item -> item.item }
        val resultado = runCatching {
            viewModel.importApi.importProducts(ProductImportBody(lote))
        }
        (resultado.exceptionOrNull() as? CancellationException)?.let {
            uiState.value = uiState.value.copy(sending = false)
            throw it
        }
        val resposta = resultado.getOrNull()
        if (resposta == null) {
            val atual = uiState.value
            // If no slice was accepted, the screen goes back to the preview with no report;
            // otherwise it shows the report for what was accepted.
            val step = if (lotes.isEmpty()) ImportStage.PREVIA else ImportStage.RELATORIO
            val report = if (lotes.isEmpty()) null else buildImportReport(importState.items, lotes, importState.warnings)
            val outcome = resultado.exceptionOrNull() ?: IllegalStateException(
                "o servidor não devolveu o relatório do lote",
            )
            // Position counted from 1 of the first unsent item: with 200 sent, this is 201.
            val posicao = enviados + 1
            // Algum lote anterior já foi aceito pelo servidor.
            val noMeio = posicao > 1
            val contexto = if (noMeio) {
                "enviar os produtos a partir do produto $posicao de ${importState.items.size}"
            } else {
                "enviar os produtos"
            }
            var body = PorQueFalhou.descrever(outcome, contexto).trim()
            if (body.lastOrNull() !in setOf('.', '!', '?')) body += '.'
            val erroHttp = outcome as? ErroHttp
            // A 4xx reply is taken to mean the slice was rejected, so the message says none of it
            // was saved; other failures warn that part of it may have been saved.
            val erroDeValidacao = erroHttp != null && erroHttp.code() in 400..499
            val texto = when {
                !noMeio -> {
                    if (erroDeValidacao) "$body Nenhum produto foi gravado."
                    else "$body Pode ter gravado parte deste lote — confira o catálogo antes de reenviar."
                }
                else -> {
                    val jaEnviados = when (enviados) {
                        1 -> "O 1º produto já foi enviado"
                        else -> "Os $enviados primeiros já foram enviados"
                    }
                    if (erroDeValidacao) {
                        "$body $jaEnviados — o relatório mostra o que entrou."
                    } else {
                        "$body $jaEnviados, e o servidor pode ter gravado parte deste lote — confira o catálogo antes de reenviar."
                    }
                }
            }
            uiState.value = atual.copy(step = step, sending = false, report = report, error = texto)
            return
        }
        lotes.add(Pair(enviados, resposta))
        // Progress advances only after the server has answered the slice.
        uiState.value = uiState.value.copy(sentSoFar = fim)
        enviados = fim
    }
    uiState.value = uiState.value.copy(
        step = ImportStage.RELATORIO,
        sending = false,
        report = buildImportReport(importState.items, lotes, importState.warnings),
    )
}
