/*
 * Sends the assembled import items to the server in slices of at most 200 and keeps each server
 * reply with the offset where its slice began. After each successful slice, the progress in the
 * view model's state moves to that slice's end index. On the first failed slice the loop stops and
 * writes a message to the state, then returns. The message says how many items went before it and
 * whether the server may have saved part of it. The stage goes back to preview if no slice
 * succeeded, or on to the report otherwise. If every slice succeeds, the state moves to the report
 * stage with no message.
 */
package app.albetro.model

import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.products.ProductImportBody
import app.albetro.feature.products.ProductImportResponse
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import retrofit2.HttpException

class ProductImportBatchLoop(
    private val assembly: ImportAssembly,
    private val viewModel: ChannelSearchViewModel,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val s = viewModel.state
        val items = assembly.items
        val results = mutableListOf<Pair<Int, ProductImportResponse>>()
        var from = 0
        while (from < items.size) {
            // Products are sent in batches of 200
            val to = minOf(from + 200, items.size)
            val batch = items.subList(from, to)
            val result = runCatching {
                viewModel.api.importProducts(ProductImportBody(batch.map { it.item }))
            }
            (result.exceptionOrNull() as? CancellationException)?.let { throw it }
            val response = result.getOrNull()
            if (response == null) {
                val problem = result.exceptionOrNull()
                    ?: IllegalStateException("o servidor não devolveu o relatório do lote")
                val carrino = s.value
                // attempt is the 1-based position of the first item in the failing slice; for
                // example, from = 400 gives attempt 401, so the message names product 401 of the
                // total.
                val attempt = from + 1
                val partial = attempt > 1
                val action = if (partial) {
                    "enviar os produtos a partir do produto $attempt de ${items.size}"
                } else {
                    "enviar os produtos"
                }
                var text = PorQueFalhou.descrever(problem, action).trim()
                if (text.lastOrNull() !in setOf('.', '!', '?')) {
                    text += "."
                }
                // A 4xx answer means the server rejected the batch without saving it
                val code = (problem as? HttpException)?.code()
                val clientError = code != null && code >= 400 && code < 500
                val risk = "pode ter gravado parte deste lote \u2014 confira o cat\u00e1logo antes de reenviar."
                // For the first slice, a 4xx reply means nothing was saved; any other failure gets
                // the risk warning, capitalised so it stands as its own sentence.
                val message = if (!partial) {
                    if (clientError) {
                        "$text Nenhum produto foi gravado."
                    } else {
                        "$text ${risk.replaceFirstChar { it.uppercase() }}"
                    }
                } else {
                    val sent = if (from == 1) {
                        "O 1\u00ba produto j\u00e1 foi enviado"
                    } else {
                        "Os $from primeiros j\u00e1 foram enviados"
                    }
                    if (!clientError) {
                        "$text $sent, e o servidor $risk"
                    } else {
                        "$text $sent \u2014 o relat\u00f3rio mostra o que entrou."
                    }
                }
                // Stage and report depend on whether any earlier slice succeeded; the report is
                // built only from the replies already collected.
                s.value = carrino.copy(
                    stage = if (results.isEmpty()) CadenceViewModel.PREVIA else CadenceViewModel.RELATORIO,
                    report = if (results.isEmpty()) null else ProductUtils.buildReport(items, results, assembly.rejected),
                    message = message,
                )
                return
            }
            // Each reply is stored with its slice's starting offset, and progress is set to the
            // slice's end index.
            results += Pair(from, response)
            s.value = s.value.copy(progress = to)
            from = to
        }
        val carrino = s.value
        s.value = carrino.copy(
            stage = CadenceViewModel.RELATORIO,
            report = ProductUtils.buildReport(items, results, assembly.rejected),
            message = null,
        )
    }
}
