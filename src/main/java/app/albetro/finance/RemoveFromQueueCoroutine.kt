package app.albetro.finance

import app.albetro.core.executeUpdateSafely

/** Tira o documento da fila e devolve a mensagem de confirmação. */
suspend fun removeFromQueueCoroutine(
    owner: FinanceViewModel3,
    payableId: Long,
    note: String,
): Phrase {
    val receiving = owner
    val newlyCaptured = payableId
    val mark = note
    // The confirmation is built after the update call returns and carries nothing from it.
    executeUpdateSafely { RejeitarRepasseCoroutine(receiving, newlyCaptured, mark) }
    return Phrase("Tirado da fila", "A razão ficou gravada no documento.")
}
