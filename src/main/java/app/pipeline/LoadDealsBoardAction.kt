/*
 * Reloads one pipeline board by fetching its columns and then its deals, one request after the
 * other. If a request fails, only its own part falls back to cached state. The loading flag is
 * raised first and cleared in the single final state write, which also records a separate message
 * for each failed request.
 */
package app.pipeline

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

class LoadDealsBoardAction(
  private val viewModel: PipelineViewModel,
  private val pipelineId: Long,
) {
  suspend operator fun invoke(scope: CoroutineScope) {
    viewModel.mutableState.value =
      viewModel.mutableState.value.copy(isLoading = true)
    val state = viewModel.mutableState.value
    // A blank search box sends no search parameter at all.
    val search = state.search.ifBlank { null }
    // Selected tag IDs become a bracketed list, so IDs 3 and 7 give "[3,7]"; with none selected
    // the filter is null.
    val tagFilter = state.selectedTagIds.takeIf { tagIds ->
      tagIds.isNotEmpty()
    }?.joinToString(
      separator = ",",
      prefix = "[",
      postfix = "]",
    ) { tagId ->
      tagId.toString()
    }
    val columns = runCatching {
      ApiClient.pipeline.listColumns(id = pipelineId)
    }.onFailure { if (it is CancellationException) throw it }
    val deals = runCatching {
      viewModel.pipelineApi.listDeals(
        pipelineId = pipelineId,
        perColumn = 50,
        view = "slim",
        search = search,
        tagIds = tagFilter,
      )
    }.onFailure { if (it is CancellationException) throw it }
    val current = viewModel.mutableState.value
    // Fresh columns are sorted by order; otherwise only the cached columns of this pipeline are
    // kept.
    val nextColumns = columns.getOrNull()
      ?.sortedWith(
        comparator = compareBy(
          selector = {
            column ->
            column.order
          },
        ),
      )
      ?: current.columns.filter { column ->
        column.pipelineId == pipelineId
      }
    val allowedColumnIds = nextColumns.map { column ->
      column.id
    }.toSet()
    // Without fresh deals, keep the cached ones that belong to this board's columns.
    val nextDeals = deals.getOrNull()?.let { result ->
      result.deals?.groupBy { deal ->
        deal.columnId
      }
    } ?: current.dealsByColumn.filterKeys { columnId ->
      columnId in allowedColumnIds
    }
    // The server total changes only when the deals request succeeded.
    val total = deals.getOrNull().let { result ->
      if (result != null) result.total else current.serverTotal
    }
    // Each message is null when its request succeeded, which clears an error left by an earlier
    // load.
    val columnError = columns.exceptionOrNull()?.let { error ->
      PorQueFalhou.descrever(
        error = error,
        fallback = "carregar as colunas do funil",
      )
    }
    val dealError = deals.exceptionOrNull()?.let { error ->
      PorQueFalhou.descrever(
        error = error,
        fallback = "carregar os negócios",
      )
    }
    // Built from state read after both requests, so fields other than these, if changed meanwhile,
    // are kept.
    viewModel.mutableState.value = current.copy(
      isLoading = false,
      loadError = columnError,
      dealsError = dealError,
      columns = nextColumns,
      dealsByColumn = nextDeals,
      serverTotal = total,
    )
  }

}
