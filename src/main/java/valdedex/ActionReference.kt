/*
 * Runs one of several fixed actions on a receiver chosen when the object is built, acting as a
 * no-argument function. Each call casts the receiver to the type its case expects, so a receiver
 * of the wrong type throws ClassCastException. Several indexes lead to the same action. Most cases
 * forward to a single method. Case 14 empties a pending map under a lock and sends it in batches.
 * Case 28 checks an adjustment draft, then either stores an error message or marks the draft as
 * submitting and launches the send.
 */
package valdedex

import app.albetro.feature.ponto.PedidoDeAjuste
import app.albetro.ui5.DuplicatePipelineAction
import app.albetro.ui5.PipelineViewModel
import app.media.SearchRepository
import app.tortatix.feature.ModerationViewModel
import app.tortatix.feature.PagedViewModel
import app.tortatix.feature.RepassesViewModel
import app.payments.PaymentsViewModel
import app.ponto.AdjustmentBuildState
import app.ponto.AdjustmentBuilt
import app.ponto.PontoViewModel
import app.ponto.PunchFormatter
import app.ponto.ReadMirrorState
import app.ponto.SubmitAdjustmentCoroutine
import app.ponto.TipoDeAjuste
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import java.time.LocalDate
import java.time.LocalTime

/**
 * The receiver is kept as Any and only cast inside the branch selected by caseIndex, so one class
 * can serve every case.
 */
internal class ActionReference(private val caseIndex: Int, private val receiver: Any) : () -> Any? {
    override fun invoke(): Any? {
        // Any index not listed, such as 29 or -1, falls to the else branch and calls clearAll on a
        // PontoViewModel.
        when (caseIndex) {
            0 -> (receiver as LucroStateHolder).reload()
            1 -> (receiver as LucroStateHolder).reload()
            2 -> (receiver as LucroStateHolder).reload()
            // Moves the offset back by 50 and never below 0: an offset of 120 gives 70, and an
            // offset of 30 gives 0.
            3 -> { val c = receiver as LucroStateHolder; c.setDays(maxOf(0, c.state.value.pedidos.offset - 50)) }
            // Moves the offset forward by 50 with no upper bound, so 70 gives 120.
            4 -> { val c = receiver as LucroStateHolder; c.setDays(c.state.value.pedidos.offset + 50) }
            5 -> (receiver as LucroStateHolder).toggle()
            6 -> (receiver as PagedViewModel).loadInitialData()
            7 -> (receiver as ModerationViewModel).loadInitialData()
            8 -> (receiver as ModerationViewModel).loadInitialData()
            9 -> (receiver as ModerationViewModel).refresh()
            10 -> (receiver as RepassesViewModel).loadInitialData()
            11 -> (receiver as RepassesViewModel).loadInitialData()
            12 -> (receiver as RepassesViewModel).refresh()
            13 -> (receiver as RepassesViewModel).refresh()
            14 -> {
                val c = receiver as SearchRepository
                // Take the pending entries under the lock and hand them over in batches of 60 outside it.
                val batches = synchronized(c) {
                    // The flag is reset in the same locked block as the map swap, so other code
                    // that takes the same lock sees both changes together.
                    c.flushScheduled = false
                    val pending = c.pending
                    // A new map is put in place so entries added after this point go into it and
                    // not into the batches being sent.
                    c.pending = LinkedHashMap()
                    // Splits the taken entries into maps of at most 60, kept in iteration order:
                    // 130 entries give 60, 60 and 10. An empty map gives no batches.
                    pending.entries.chunked(60).map { chunk -> chunk.associate { it.key to it.value } }
                }
                // Batches are sent after the synchronized block ends, so the lock is not held
                // while sendBatch runs.
                batches.forEach { c.sendBatch(it) }
            }
            // One copy resets the step-up proof, password, notice and error, and keeps every other
            // field as it was.
            15 -> { val c = receiver as PaymentsViewModel; c.state.value = c.state.value.copy(stepUpProof = null, password = "", notice = null, error = null) }
            16 -> (receiver as PipelineViewModel).toggleSelectionMode()
            // Nothing is launched when no selected pipeline is found.
            17 -> { val c = receiver as PipelineViewModel; c.uiState.value.findSelectedPipeline()?.let { pipeline -> c.viewModelScope.launch(block = DuplicatePipelineAction(c, pipeline)) } }
            18 -> (receiver as PipelineViewModel).toggleSelectionMode()
            19 -> (receiver as PipelineViewModel).cancelarLote()
            // Without a pending bulk confirmation nothing is removed. toSet merges duplicate deal
            // ids before removeDeals is called.
            20 -> { val c = receiver as PipelineViewModel; c.uiState.value.bulkConfirmation?.let { c.removeDeals(it.dealIds.toSet(), resumo = true) } }
            21 -> (receiver as PipelineViewModel).cancelarLote()
            22 -> (receiver as PontoViewModel).resetState()
            23 -> (receiver as PontoViewModel).resetState()
            24 -> (receiver as PontoViewModel).clearSelection()
            25 -> (receiver as PontoViewModel).clearSelection()
            26 -> (receiver as PontoViewModel).submitRevision()
            27 -> (receiver as PontoViewModel).clearAll()
            28 -> {
                val c = receiver as PontoViewModel
                val sf = c.stateFlow
                val adj = sf.value.adjustment
                // No draft, or a draft already being submitted, means nothing happens, so a second
                // tap during a send does not start another.
                if (adj != null && !adj.submitting) {
                    // The employee is read only when the mirror source is a ReadMirrorState. In
                    // any other case the action does nothing and shows no error.
                    val vinc = (sf.value.mirrorState.source as? ReadMirrorState)?.mirror?.employee
                    if (vinc != null) {
                        val id = vinc.id
                        // Today comes from the system clock and is used only for the future-date
                        // check below.
                        val today = LocalDate.now()
                        val tipo = adj.tipo
                        // The reason is trimmed first, so a reason made only of spaces counts as
                        // empty, and the length limit counts trimmed characters.
                        val motivo = adj.motivo.trim()
                        // Validate the adjustment draft; either an error message or the request to send.
                        val result = run {
                            if (motivo.isEmpty()) {
                                return@run AdjustmentBuildState("Escreva a justificativa \u2014 \u00e9 ela que quem administra o ponto vai ler.")
                            }
                            // Exactly 1000 characters is accepted; 1001 is rejected.
                            if (motivo.length > 1000) {
                                return@run AdjustmentBuildState("A justificativa passa de 1000 caracteres.")
                            }
                            val recordId = adj.recordId
                            // A record is required only when the adjustment type asks for one.
                            if (tipo.needsRecord && recordId == null) {
                                return@run AdjustmentBuildState("Escolha na lista a marca\u00e7\u00e3o a desconsiderar.")
                            }
                            // A blank or malformed date makes parse throw; runCatching turns that
                            // into null, which returns the format message.
                            val date = if (tipo.needsDate) {
                                runCatching { LocalDate.parse(adj.dataTexto.trim(), PunchFormatter.dateFormatter) }.getOrNull()
                                    ?: return@run AdjustmentBuildState("Informe a data no formato dd/mm/aaaa.")
                            } else {
                                null
                            }
                            val time = if (tipo.needsTime) {
                                runCatching { LocalTime.parse(adj.horaTexto.trim(), PunchFormatter.timeFormatter) }.getOrNull()
                                    ?: return@run AdjustmentBuildState("Informe a hora no formato hh:mm.")
                            } else {
                                null
                            }
                            // Only a missing-punch adjustment is checked against the future. A
                            // date equal to today passes.
                            if (tipo == TipoDeAjuste.MARCACAO_FALTANTE && date != null && date.isAfter(today)) {
                                return@run AdjustmentBuildState("A data da marca\u00e7\u00e3o que faltou n\u00e3o pode estar no futuro.")
                            }
                            // The record id is sent only for types that need it. The date goes out
                            // as LocalDate.toString (yyyy-MM-dd), and the time is reformatted with
                            // the same formatter used to parse it.
                            AdjustmentBuilt(
                                PedidoDeAjuste(
                                    id,
                                    tipo.code,
                                    motivo,
                                    if (tipo.needsRecord) recordId else null,
                                    date?.toString(),
                                    time?.format(PunchFormatter.timeFormatter),
                                )
                            )
                        }
                        // A failed check keeps the draft as typed and only stores the message in
                        // its error field.
                        if (result is AdjustmentBuildState) {
                            sf.value = sf.value.copy(adjustment = adj.copy(error = result.phrase))
                        } else {
                            // submitting is set before launch, so the check above blocks another
                            // send until the coroutine changes the state.
                            sf.value = sf.value.copy(adjustment = adj.copy(submitting = true, error = null))
                            c.viewModelScope.launch(block = SubmitAdjustmentCoroutine(c, result, adj))
                        }
                    }
                }
            }
            else -> (receiver as PontoViewModel).clearAll()
        }
        // Every case returns Unit, whatever the called method returns.
        return Unit
    }
}
