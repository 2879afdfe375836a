/*
 * Extends ContactsViewModel with a suspend bulk-archive action. It sends the ids to the contacts
 * API and applies the response in a single state copy: returned ids are marked archived, they
 * leave the selection, bulkBusy is cleared, and skip reasons are summarised into aviso. On failure
 * it clears bulkBusy and stores a described error instead, rethrowing cancellation so the
 * coroutine still stops.
 */
package app.contacts.memory

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.contacts.BulkIdsBody
import kotlinx.coroutines.CancellationException

/** Arquivamento em lote. NÃO é delete — devolve {archived, archivedIds, skipped}: os
 *  arquivados continuam na lista marcados como "archived"; os pulados (limit_exceeded,
 *  not_found, already_archived) entram no aviso com a contagem de cada motivo. */
suspend fun ContactsViewModel.bulkArchiveContacts(ids: List<Int>) {
    // runCatching also traps CancellationException, which is why onFailure rethrows it before
    // touching state.
    runCatching { ApiClient.contacts.bulkArchiveCustomers(BulkIdsBody(ids)) }.fold(
        onSuccess = { r ->
            _state.value = _state.value.run {
                // Marca como arquivados (continuam na lista).
                val archivedSet = r.archivedIds.toSet()
                // An empty archivedIds keeps the same list instance and skips mapping every item.
                val newItems =
                    if (archivedSet.isEmpty()) {
                        items
                    } else {
                        items.map { if (it.id in archivedSet) it.copy(status = "archived") else it }
                    }
                // Only ids the server actually archived leave the selection, so skipped ones stay
                // selected and selection mode stays on while any remain.
                val newSelected = selectedIds - archivedSet
                // Avisa a contagem exata de cada motivo de pulo.
                val aviso = if (r.skipped.isEmpty()) {
                    // With nothing skipped, aviso becomes null, which clears any earlier notice
                    // even after a successful archive.
                    null
                } else {
                    val byReason = r.skipped.groupingBy { it.reason }.eachCount()
                    val outros = buildList {
                        byReason["limit_exceeded"]?.let {
                            add("$it ${if (it == 1) "contato" else "contatos"} além do limite de arquivados do plano")
                        }
                        byReason["already_archived"]?.let {
                            add("$it já ${if (it == 1) "estava arquivado" else "estavam arquivados"}")
                        }
                        byReason["not_found"]?.let {
                            add("$it não ${if (it == 1) "existe" else "existem"} mais")
                        }
                        // Motivos não reconhecidos: um único resumo.
                        val conhecidos = (byReason["limit_exceeded"] ?: 0) +
                            (byReason["already_archived"] ?: 0) +
                            (byReason["not_found"] ?: 0)
                        // Counts skips whose reason matches none of the three known strings. For
                        // example, 5 skipped with 2 limit_exceeded and 1 not_found leaves 2
                        // unknown.
                        val desconhecidos = r.skipped.size - conhecidos
                        if (desconhecidos > 0) {
                            add("$desconhecidos não ${if (desconhecidos == 1) "foi arquivado" else "foram arquivados"} — tente de novo")
                        }
                    }
                    val arquivados = if (r.archived > 0) {
                        "${r.archived} ${if (r.archived == 1) "contato" else "contatos"} " +
                            "${if (r.archived == 1) "arquivado" else "arquivados"}. "
                    } else {
                        ""
                    }
                    // For example, archived 3 with one already_archived skip gives "3 contatos
                    // arquivados. 1 já estava arquivado."
                    arquivados + outros.joinToString("; ").replaceFirstChar { it.uppercase() } + "."
                }
                copy(
                    items = newItems,
                    selectionMode = newSelected.isNotEmpty(),
                    selectedIds = newSelected,
                    bulkBusy = false,
                    aviso = aviso,
                )
            }
        },
        onFailure = { e ->
            if (e is CancellationException) throw e
            _state.value = _state.value.copy(bulkBusy = false, aviso = PorQueFalhou.descrever(e, "arquivar os contatos"))
        },
    )
}
