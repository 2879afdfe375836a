/*
 * One class bundles several unrelated screen actions behind a single function type and also acts
 * as an OkHttp callback. The integer kind picks the branch inside invoke. For invoke, captured
 * holds the view model, a map, a Call or a holder, and target holds the item acted on. For the
 * Callback methods, target must be a Continuation<Response> waiting for the HTTP result. Several
 * branches write an optimistic change into view model state first, then launch a repository call
 * in viewModelScope and roll back or record an error when an HttpException or IOException escapes.
 */
package app.access.screen

import androidx.lifecycle.viewModelScope
import app.albetro.feature.cadences.CadenceEnrollment
import app.albetro.feature.syteno.AvisoDoCarrinho
import app.albetro.feature.syteno.SyteNoSession
import app.albetro.feature.orders.ChecklistDoPedidoItem
import app.albetro.feature.brivotra.Shipment
import app.albetro.feature.pipeline.PipelineColumn
import app.albetro.feature.requisicao.ItemDaRetirada
import app.albetro.feature.tags.ScopeTagRequest
import app.albetro.feature.tags.ServerTag
import app.albetro.feature.selratia.WavePickWave
import app.albetro.feature.webhooks.IncomingWebhook
import app.albetro.feature.webhooks.UpdateIncomingWebhookBody
import app.cadences.jobs.CadenceViewModel
import app.syteno.ui.SyteNoViewModel
import app.ui.ChecklistPhotoTarget
import etiquetas.TagsViewModel
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.jvm.internal.Ref
import kotlin.math.min
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import ondas.WavePickViewModel
import pesagem.PesagemViewModel
import retirada.AvisoDeExcesso
import app.albetro.callbacks.RetiradaViewModel
import retirada.arredondar
import retirada.saldoPendente
import retrofit2.HttpException
import separacao.pickKey

/**
 * Shared callback: [kind] selects which screen action [invoke] runs on [captured] / [target];
 * as an OkHttp [Callback] it resumes the continuation held in [target].
 */
@Suppress("UNCHECKED_CAST")
class MultiActionCallback(
    @JvmField val captured: Any?,
    @JvmField val kind: Int,
    @JvmField val target: Any?,
) : Function1<Any?, Unit>,
    Callback {
    /**
     * p1 is cast according to kind: Boolean for 0, Number for 1 and 6, String for 2, 5, 8 and the
     * default branch, AvisoDoCarrinho for 7, any value for 3, and it is ignored for 4. A kind
     * paired with the wrong argument or captured type fails with ClassCastException.
     */
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val enabled = p1 as Boolean
                val webhookId = (target as IncomingWebhook).id
                // The webhook's isActive is read before the state is replaced, so a rollback
                // restores the pre-toggle value. It is null when the id is not in the list, and
                // then a rollback leaves every entry unchanged.
                val vm = captured as WebhookViewModel
                // Optimistic apply before the request.
                val previous = vm.state.value.webhooks
                    .firstOrNull { it.id == webhookId }?.isActive
                vm.state.value = vm.state.value.copy(
                    webhooks = vm.state.value.webhooks.map { w ->
                        if (w.id == webhookId) w.copy(isActive = enabled) else w
                    },
                    errorMessage = null,
                )
                val body = UpdateIncomingWebhookBody(isActive = enabled)
                vm.viewModelScope.launch {
                    try {
                        // Only HttpException and IOException are handled. Any other failure leaves
                        // the optimistic state in place.
                        vm.repository.toggleActive(webhookId, body)
                    } catch (e: Exception) {
                        // Other exceptions, including coroutine cancellation, are rethrown out of
                        // the coroutine instead of being turned into an error message.
                        if (e !is HttpException && e !is IOException) throw e
                        // Roll back the optimistic apply on failure.
                        vm.state.update { current ->
                            current.copy(
                                webhooks = current.webhooks.map { w ->
                                    if (w.id == webhookId && previous != null) {
                                        // Example: a webhook that was true is toggled to false and
                                        // the request throws IOException, so it is set back to
                                        // true and the error text is shown.
                                        w.copy(isActive = previous)
                                    } else {
                                        w
                                    }
                                },
                                errorMessage = "Erro ao alterar status do webhook.",
                            )
                        }
                    }
                }
            }
            1 -> {
                val quesitoIndex = (p1 as Number).toInt()
                // captured is a shared mutable holder, so the camera lambda is read when the
                // action runs, not when this object is built. If it is still unset, the branch
                // throws UninitializedPropertyAccessException.
                val abrirCamera = (captured as Ref.ObjectRef<*>).element
                    ?: throw UninitializedPropertyAccessException(
                        "lateinit property abrirCamera has not been initialized",
                    )
                (abrirCamera as (ChecklistPhotoTarget) -> Unit)(
                    ChecklistPhotoTarget((target as ChecklistDoPedidoItem).procedureId, quesitoIndex),
                )
            }
            2 -> {
                val weight = p1 as String
                val shipmentId = (target as Shipment).id
                val vm = captured as PesagemViewModel
                vm.viewModelScope.launch {
                    // The comma is replaced so "12,5" parses as 12.5. Input that still fails to
                    // parse, such as "abc", ends the coroutine without touching state, so no error
                    // is shown.
                    val peso = weight.replace(',', '.').toDoubleOrNull() ?: return@launch
                    vm.state.value = vm.state.value.copy(salvando = true, ultimoErro = null)
                    try {
                        vm.repository.corrigirPeso(shipmentId, peso)
                        // Success closes the weight modal by clearing pesoModal. Failures keep the
                        // modal open and store the message; HttpException.message() gives the HTTP
                        // status message, while IOException.message may be null.
                        vm.state.value = vm.state.value.copy(salvando = false, pesoModal = null)
                    } catch (e: HttpException) {
                        vm.state.value = vm.state.value.copy(salvando = false, ultimoErro = e.message())
                    } catch (e: IOException) {
                        vm.state.value = vm.state.value.copy(salvando = false, ultimoErro = e.message)
                    }
                }
            }
            3 -> {
                // p1 is stored under the column id, replacing any earlier entry for that column. A
                // null id is a valid key here.
                val tag = p1
                (captured as MutableMap<Long?, Any?>)[(target as PipelineColumn).id] = tag
            }
            // runCatching swallows anything thrown by cancel.
            4 -> runCatching { (captured as Call).cancel() }
            5 -> {
                val action = p1 as String
                val vm = captured as CadenceViewModel
                val enrollment = target as CadenceEnrollment
                // Mapeia a ação para o status novo (otimista).
                val statusOtimista = when (action) {
                    "pause" -> "paused"
                    "resume" -> "active"
                    "cancel" -> "cancelled"
                    else -> enrollment.status
                }
                // An unrecognised action keeps the enrollment's current status, and no repository
                // call in the when below matches it.
                vm.state.value = vm.state.value.copy(
                    enrollments = vm.state.value.enrollments.map { e ->
                        if (e.id == enrollment.id) e.copy(status = statusOtimista) else e
                    },
                )
                vm.viewModelScope.launch {
                    try {
                        when (action) {
                            "pause" -> vm.cadenceRepository.pause(enrollment.id)
                            "resume" -> vm.cadenceRepository.resume(enrollment.id)
                            "cancel" -> vm.cadenceRepository.cancel(enrollment.id)
                        }
                    } catch (e: Exception) {
                        if (e !is HttpException && e !is IOException) throw e
                        // On HTTP or IO failure, only the error message is written to state.
                        vm.state.update { s -> s.copy(error = "Erro ao alterar inscrição.") }
                    }
                }
            }
            6 -> {
                val quantidade = (p1 as Number).toDouble()
                val vm = captured as RetiradaViewModel
                val item = target as ItemDaRetirada
                val editavel = vm.estadoEditavel
                // The editable state is read once here and written back once below, so the count,
                // last item, warning and error change together.
                val ultimaLinha = editavel.value
                val contagemAtual = ultimaLinha.contagem
                val item1 = ultimaLinha.itens.firstOrNull { it.id == item.id }
                // Registers at most the pending balance; flags when the typed amount went past it.
                val (novaContagem, ultrapassou) = if (item1 == null) {
                    // If the item is no longer in the current list, the count is kept as is and no
                    // warning is raised.
                    contagemAtual to false
                } else if (!(quantidade > 0.0)) {
                    (contagemAtual - item.id) to false
                } else {
                    // Example: pendente 3.0 and 5 typed gives registrada = min(5, 3) rounded, and
                    // ultrapassou is true because 5 > 3 + 1e-9. Typing 2 gives registrada 2 with
                    // no warning. The 1e-9 margin stops a typed value equal to the balance from
                    // being flagged.
                    val pendente = item1.saldoPendente
                    val registrada = min(quantidade, pendente).arredondar()
                    // A zero or negative registered amount, for example when nothing is pending,
                    // removes the item's entry instead of storing zero. The earlier !(quantidade >
                    // 0.0) test also sends NaN down the removal path.
                    if (registrada <= 0.0) {
                        (contagemAtual - item.id) to false
                    } else {
                        (contagemAtual + (item.id to registrada)) to (quantidade > pendente + 1e-9)
                    }
                }
                editavel.value = editavel.value.copy(
                    contagem = novaContagem,
                    ultimo = item.id,
                    aviso = if (ultrapassou) {
                        // The warning uses saldoPendente from the target item passed in, not from
                        // the copy found in current state.
                        AvisoDeExcesso(item.nome, item.saldoPendente, item.unidade)
                    } else {
                        null
                    },
                    erro = null,
                )
            }
            7 -> {
                val resposta = p1 as AvisoDoCarrinho
                val sessionId = (target as SyteNoSession).id
                val alvo = resposta.id
                val vm = captured as SyteNoViewModel
                // Only one review may be in flight at a time. When podeConfigurar is false or
                // revisaoEmVoo is already set, the tap is ignored.
                if (vm.state.value.podeConfigurar && vm.state.value.revisaoEmVoo == null) {
                    // The target id is marked in flight before the launch, so a second tap
                    // arriving before the request finishes is rejected by the guard.
                    vm.state.value = vm.state.value.copy(revisaoEmVoo = alvo)
                    vm.viewModelScope.launch {
                        try {
                            vm.repository.apply(sessionId = sessionId, nudgeId = alvo)
                            vm.state.update { it.copy(revisaoEmVoo = null) }
                        } catch (e: Exception) {
                            if (e !is HttpException && e !is IOException) throw e
                            vm.state.update {
                                it.copy(
                                    revisaoEmVoo = null,
                                    erro = "Não consegui aplicar a revisão agora.",
                                )
                            }
                        }
                    }
                }
            }
            8 -> {
                val atual = p1 as String
                val vm = captured as TagsViewModel
                val tag = target as ServerTag
                val id = tag.id
                // Tags without an id do nothing.
                if (id != null) {
                    val novosEscopos = (tag.appliesTo ?: emptyList()).toMutableList()
                    // This toggles membership of the scope. Example: ["a","b"] with "b" gives
                    // ["a"], and a null appliesTo with "a" gives ["a"]. remove drops only the
                    // first occurrence.
                    if (novosEscopos.contains(atual)) novosEscopos.remove(atual) else novosEscopos.add(atual)
                    val enviado = ScopeTagRequest(novosEscopos)
                    // An empty scope list is stored locally as null.
                    val escoposLocais = enviado.appliesTo.ifEmpty { null }
                    vm.state.value = vm.state.value.copy(
                        clients = vm.state.value.clients.map { t ->
                            if (t.id == id) t.copy(appliesTo = escoposLocais) else t
                        },
                        erro = null,
                    )
                    vm.viewModelScope.launch {
                        try {
                            vm.repository.update(id, request = enviado)
                        } catch (e: Exception) {
                            if (e !is HttpException && e !is IOException) throw e
                            // On failure, the whole list is reloaded from the repository instead
                            // of being reverted locally.
                            vm.load()
                        }
                    }
                }
            }
            else -> {
                val order = p1 as String
                val sku = (target as WavePickWave).sku
                val vm = captured as WavePickViewModel
                val session = vm.state.value.session
                // Without an active session, the tap does nothing.
                if (session != null) {
                    val sessionId = session.id
                    val key = pickKey(sku, order)
                    // The key built from sku and order decides the direction: if it is already
                    // selected the order is removed, otherwise it is added.
                    val wasSelected = key in vm.state.value.selected

                    // Optimistic toggle; reverted below if persisting fails.
                    vm.toggleSku(key, !wasSelected)

                    vm.viewModelScope.launch {
                        val ok = if (wasSelected) {
                            vm.repository.removeSkus(sessionId, sku, listOf(order))
                        } else {
                            vm.repository.addSkus(sessionId, sku, listOf(order))
                        }
                        // A null result from either repository call counts as failure, and the
                        // key's selection is set back to its value before the toggle.
                        if (ok == null) {
                            vm.toggleSku(key, wasSelected)
                        }
                    }
                }
            }
        }
    }

    /**
     * Failures from a call that has been cancelled are dropped. All other IO failures resume the
     * waiting coroutine with the exception.
     */
    override fun onFailure(call: Call, e: IOException) {
        // A cancelled call leaves the continuation untouched.
        if (!call.isCanceled()) {
            (target as Continuation<Response>).resumeWithException(e)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        val cont = target as Continuation<Response>
        if (cont is CancellableContinuation<Response>) {
            // If the coroutine was cancelled before it could take the response, the onCancellation
            // lambda closes the response so its body is not left open. A plain Continuation has no
            // such hook and simply receives the response.
            cont.resume(response) { response.close() }
        } else {
            cont.resume(response)
        }
    }
}
