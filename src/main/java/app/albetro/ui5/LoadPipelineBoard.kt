/*
 * Refreshes one pipeline's board: it raises the loading flag, fetches columns and then deals with
 * the current search and tag filters, and writes one merged state that lowers the flag. Columns
 * and deals fall back independently of each other.
 */
package app.albetro.ui5

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * Carrega as colunas e depois os negócios do funil. Se uma das chamadas falhar, mantém os dados
 * atuais dessa parte e exibe a mensagem do erro.
 */
private class LoadPipelineBoard(
  private val viewModel: PipelineViewModel,
  private val pipelineId: Int,
) {
  suspend operator fun invoke(scope: CoroutineScope) {
    viewModel.state.value = viewModel.state.value.copy(loading = true)
    // A blank search is sent as null, and so is an empty tag filter; tag ids 3 and 7 become the
    // string "[3,7]".
    val search = viewModel.state.value.search.takeUnless { it.isBlank() }
    val labels = viewModel.state.value.selectedTagIds.takeIf { it.isNotEmpty() }?.let { ids ->
      ids.joinToString(",", "[", "]") { it.toString() }
    }

    // Only cancellation escapes; any other failure stays in the result so the deals call still
    // runs.
    val columnsResult = runCatching { ApiClient.pipeline.getPipelineColumns(pipelineId) }
      .onFailure { if (it is CancellationException) throw it }
    val dealsResult = runCatching {
      viewModel.pipelineApi.getDeals(pipelineId, 50, "slim", search, labels)
    }.onFailure { if (it is CancellationException) throw it }

    // State is read again after both calls, so changes made meanwhile survive in fields not
    // replaced below.
    val current = viewModel.state.value
    val columns = columnsResult.getOrNull()?.let { it.sortedWith(PipelineSortComparator(0)) }
      ?: current.columns.filter { it.pipelineId == pipelineId }
    val columnIds = columns.map { it.id }.toSet()

    val dealsResponse = dealsResult.getOrNull()
    val dealsByColumn = if (dealsResponse?.deals != null) {
      dealsResponse.deals!!.groupBy { it.columnId }
    } else {
      // Old deals are kept only for columns in the chosen list, so buckets of other pipelines are
      // dropped.
      current.dealsByColumn.filterKeys { it in columnIds }
    }
    val serverTotal = if (dealsResponse != null) dealsResponse.total else current.serverTotal
    val columnsError = columnsResult.exceptionOrNull()?.let { PorQueFalhou.descrever(it, "carregar as colunas do funil") }
    val dealsError = dealsResult.exceptionOrNull()?.let { PorQueFalhou.descrever(it, "carregar os negócios") }

    viewModel.state.value = current.copy(
      columns = columns,
      dealsByColumn = dealsByColumn,
      loading = false,
      columnsError = columnsError,
      dealsError = dealsError,
      serverTotal = serverTotal,
    )
  }
}
