package app.returns.ui

import app.albetro.core.net.ApiClient
import app.albetro.feature.returns.ReturnItem
import app.albetro.feature.returns.ReturnStatusBody

// Marca a devolução como inspecionada; sem arquivos, envia null no lugar da lista.
internal suspend fun ReturnViewModel.markInspected(
  item: ReturnItem,
  notes: String,
  fileIds: List<String>,
) {
  // Exceptions propagate unchanged; this function sets no UI state and does not reload.
  ApiClient.returns.updateStatus(
    item.id,
    ReturnStatusBody(
      status = "inspected",
      inspectionNotes = notes,
      inspectionPhotos = fileIds.takeIf { it.isNotEmpty() },
    ),
  )
}
