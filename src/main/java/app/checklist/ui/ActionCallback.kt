/*
 * Runs one of several small UI callbacks, chosen by an integer branch, on a target and an item
 * whose real types depend on that branch; the same object also serves as an OkHttp Callback that
 * hands a call's result to a suspended coroutine held in item. Branches 3, 5, 6, 7 and the
 * fallback branch first change a view model's state flow at once and then launch a repository call
 * in that view model's scope, and branches 6 and 7 undo the change if that call fails. Callers
 * must pair each branch number with matching target, item and argument types, or the casts throw
 * ClassCastException.
 */
package app.checklist.ui

import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.geometry.Rect
import androidx.lifecycle.viewModelScope
import app.cadences.ui.CadenceEditorViewModel
import app.albetro.feature.cadences.CadenceEnrollment
import app.albetro.feature.obrarel.ObraRelRule
import app.albetro.feature.obrarel.ObraRelRuleBody
import app.albetro.feature.orders.ChecklistDoPedidoItem
import app.albetro.feature.pipeline.PipelineColumn
import app.albetro.feature.requisicao.ItemDaRetirada
import app.albetro.feature.tags.ScopeTagRequest
import app.albetro.feature.tags.ServerTag
import app.albetro.feature.selratia.WavePickWave
import app.albetro.feature.webhooks.IncomingWebhook
import app.albetro.feature.webhooks.UpdateIncomingWebhookBody
import app.obrarel.ui.ObraRelViewModel
import app.albetro.ui4.WaveStageUtils
import app.albetro.posto.Limitado
import app.albetro.posto.RequisicaoHelpers
import app.albetro.posto.RetiradaViewModel
import app.tags.TagsViewModel
import app.selratia.WavePickViewModel
import app.integration.WebhookViewModel
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException
import kotlin.jvm.internal.Ref

/**
 * branch picks the behaviour of invoke; any value other than 0 to 7 falls through to the
 * ObraRelViewModel path, and the OkHttp methods ignore branch and always treat item as a
 * continuation.
 */
class ActionCallback(
    val target: Any?,
    val branch: Int,
    val item: Any?
) : (Any?) -> Unit, Callback {

    /**
     * p1 is the value the UI passes back, such as a quantity, a Rect, a status verb, a module
     * name, a stage or a boolean, depending on branch.
     */
    override fun invoke(p1: Any?) {
        when (branch) {
            0 -> {
                val qty = (p1 as Number).toInt()
                val cameraCallback = target as Ref.ObjectRef<*>
                // The holder's element stays null until the camera opener has been assigned, and
                // calling this branch before then throws the same exception a lateinit read would.
                val abrirCamera = cameraCallback.element
                    ?: throw UninitializedPropertyAccessException("lateinit property abrirCamera has not been initialized")
                val item = item as ChecklistDoPedidoItem
                (abrirCamera as (CameraOpenEvent) -> Unit).invoke(CameraOpenEvent(item.procedureId, qty))
            }
            1 -> {
                // Remembers the bounds of a pipeline column by its id
                val value = p1 as Rect
                val colId = (item as PipelineColumn).id
                val map = target as SnapshotStateMap<Int?, Rect>
                // Keys on the column id, so a later Rect for the same column replaces the earlier
                // one.
                map.put(colId, value)
            }
            2 -> {
                // Cancels the call when the coroutine is cancelled
                val canceler = target as Call
                // Any Throwable from cancel is swallowed so that this cancellation handler never
                // throws.
                try {
                    canceler.cancel()
                } catch (ignored: Throwable) {
                }
            }
            3 -> {
                // CadenceEditorViewModel
                val newStatus = p1 as String
                val vm = target as CadenceEditorViewModel
                val e = item as CadenceEnrollment

                // Maps the action verb to the status shown at once; for example "pause" shows
                // "paused", and an unknown verb keeps the enrollment's current status.
                val optimisticStatus = when (newStatus) {
                    "pause" -> "paused"
                    "resume" -> "active"
                    "cancel" -> "cancelled"
                    else -> e.status
                }

                val stateFlow = vm.detail
                val current = stateFlow.value
                val updatedEnrollments = current.enrollments.map {
                    if (it.id == e.id) it.copy(status = optimisticStatus) else it
                }
                // The error is cleared so that an earlier failure message is not shown next to the
                // new status.
                stateFlow.value = current.copy(enrollments = updatedEnrollments, error = null)

                vm.viewModelScope.launch {
                    // The result of updateEnrollment is not checked, so the status shown here
                    // stays in place even if the server rejects it.
                    vm.repo.updateEnrollment(vm.cadenceId, e.id, newStatus)
                }
            }
            4 -> {
                // RetiradaViewModel
                val qtd = (p1 as Number).toDouble()
                val vm = target as RetiradaViewModel
                val item = item as ItemDaRetirada
                val stateFlow = vm.estado
                val e = stateFlow.value
                val id = item.id

                val contagemAtual = e.contagem
                val itemNaLista = e.listarItens().find { it.id == id }

                // An item missing from the list leaves the counts unchanged, and a quantity of
                // zero or less removes its count; otherwise the quantity is capped at the pending
                // balance, so qtd 5 with saldoPendente 3 stores 3 and flags the item as limited.
                val result: Pair<Map<Int, Double>, Boolean> = if (itemNaLista == null) {
                    Pair(contagemAtual, false)
                } else if (qtd > 0) {
                    val saldoPendente = RequisicaoHelpers.saldoPendente(itemNaLista)
                    // The capped value is passed through RequisicaoHelpers.round4, and a result of
                    // zero or less removes the entry instead of storing it.
                    val qtdCapped = RequisicaoHelpers.round4(java.lang.Math.min(qtd, saldoPendente))
                    if (qtdCapped <= 0) {
                        Pair(contagemAtual - id, false)
                    } else {
                        val novoMap = contagemAtual + Pair(id, qtdCapped)
                        // The 1.0E-9 margin keeps a quantity equal to the balance, give or take
                        // floating-point noise, from raising the warning.
                        val limited = qtd > saldoPendente + 1.0E-9
                        Pair(novoMap, limited)
                    }
                } else {
                    Pair(contagemAtual - id, false)
                }

                val novoContagem = result.first
                val limitado = result.second

                val oldC = stateFlow.value
                stateFlow.value = oldC.copy(
                    contagem = novoContagem,
                    ultimo = item.id,
                    aviso = if (limitado) Limitado(item.nome, item.unidade, RequisicaoHelpers.saldoPendente(item)) else null,
                    erro = null
                )
            }
            5 -> {
                // TagsViewModel
                val module = p1 as String
                val vm = target as TagsViewModel
                val tag = item as ServerTag
                // Tags without an id are ignored, since there is nothing to address on the server.
                val tagId = tag.id ?: return

                val currentModules = tag.appliesTo ?: emptyList()
                val newModules = currentModules.toMutableList().also {
                    // Toggles the module: it is removed if present and added otherwise.
                    if (it.contains(module)) it.remove(module) else it.add(module)
                }

                val request = ScopeTagRequest(newModules)
                // An empty module list is stored in state as null rather than as an empty list.
                val optimisticModules = if (request.appliesTo.isEmpty()) null else request.appliesTo
                val tagsStateFlow = vm.mutableState
                val tagsState = tagsStateFlow.value
                val optimisticTags = tagsState.tags.map {
                    if (it.id == tagId) it.copy(appliesTo = optimisticModules) else it
                }
                tagsStateFlow.value = tagsState.copy(tags = optimisticTags, error = null)

                vm.viewModelScope.launch {
                    vm.repo.updateScope(tagId, request)
                }
            }
            6 -> {
                // WavePickViewModel
                val stage = p1 as String
                val entry = item as WavePickWave
                val sku = entry.sku
                val vm = target as WavePickViewModel
                val stateFlow = vm.uiState
                val currentState = stateFlow.value

                // Nothing happens when no session is open.
                val session = currentState.session ?: return
                val sessionId = session.id
                val key = WaveStageUtils.buildStageKey(sku, stage)
                // The stage key built from sku and stage is what pickedSet holds, so the toggle
                // flips that key.
                val wasPicked = currentState.pickedSet.contains(key)

                // Optimistic update
                vm.setItemPicked(key, !wasPicked)

                vm.viewModelScope.launch {
                    // On failure the key is set back to its state before the tap; on success
                    // nothing more is done.
                    vm.repo.markPicked(sessionId, sku, stage, !wasPicked).fold(
                        onSuccess = { },
                        onFailure = {
                            // Revert on failure
                            vm.setItemPicked(key, wasPicked)
                        }
                    )
                }
            }
            7 -> {
                // WebhookViewModel
                val isActive = p1 as Boolean
                val webhookId = (item as IncomingWebhook).id
                val vm = target as WebhookViewModel
                val stateFlow = vm.uiState

                // The previous flag is read before the optimistic change and is null when no
                // webhook has this id.
                val previous = stateFlow.value.webhooks.find { it.id == webhookId }?.isActive
                val currentState = stateFlow.value

                // Optimistic update
                val updatedWebhooks = currentState.webhooks.map {
                    if (it.id == webhookId) it.copy(isActive = isActive) else it
                }
                stateFlow.value = currentState.copy(webhooks = updatedWebhooks, error = null)

                val body = UpdateIncomingWebhookBody(active = isActive)
                vm.viewModelScope.launch {
                    vm.repo.update(webhookId, body).fold(
                        onSuccess = { },
                        onFailure = {
                            // Revert
                            val latest = vm.uiState.value
                            val reverted = latest.webhooks.map {
                                // The revert reads the latest state, so other changes made since
                                // the tap are kept and only this webhook's flag is restored.
                                if (it.id == webhookId) it.copy(isActive = previous) else it
                            }
                            vm.uiState.value = latest.copy(webhooks = reverted)
                        }
                    )
                }
            }
            else -> {
                // ObraRelViewModel
                val isEnabled = p1 as Boolean
                val vm = target as ObraRelViewModel
                val rule = item as ObraRelRule
                val stateFlow = vm.state
                val currentState = stateFlow.value

                // Optimistic update
                val updatedRules = currentState.rules.map {
                    if (it.id == rule.id) it.copy(enabled = isEnabled) else it
                }
                stateFlow.value = currentState.copy(rules = updatedRules)

                // The whole rule is sent back with only enabled changed; a null maxDealsPerUser
                // becomes 10, and null user ids or source filters become the literal "[]".
                val body = ObraRelRuleBody(
                    name = rule.name,
                    method = rule.method,
                    enabled = isEnabled,
                    maxDealsPerUser = rule.maxDealsPerUser ?: 10,
                    userIds = rule.userIds ?: "[]",
                    sourceFilters = rule.sourceFilters ?: "[]"
                )
                vm.viewModelScope.launch {
                    vm.repo.updateRule(rule.id, body)
                }
            }
        }
    }

    /**
     * A call that has been cancelled, for example through branch 2, does not resume the
     * continuation, which is left to the cancellation already under way.
     */
    override fun onFailure(call: Call, e: IOException) {
        val continuation = item as CancellableContinuation<Response>
        if (!call.isCanceled()) {
            continuation.resumeWith(Result.failure(e))
        }
    }

    override fun onResponse(call: Call, response: Response) {
        val continuation = item as CancellableContinuation<Response>
        // If the coroutine is cancelled before it receives the response, the onCancellation
        // handler closes the response so its body is not leaked.
        continuation.resume(response) { _ -> response.close() }
    }
}
