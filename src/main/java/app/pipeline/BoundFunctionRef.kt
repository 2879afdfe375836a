/*
 * Adapts several view-model and serialization operations to one two-argument function type, with
 * kind choosing the target and how both arguments are cast. Kinds 0 and 2 return Unit, kind 1
 * returns a Boolean, kinds 3 to 6 run a suspend member on a caller-supplied Continuation, and any
 * other kind delegates to LayoutBoundsHandler.handle.
 */
package app.pipeline

import U0.d_2
import androidx.lifecycle.viewModelScope
import app.albetro.feature.activities.ActivitiesViewModel
import app.albetro.feature.activities.ActivityStateDto
import app.albetro.feature.pipeline.Deal
import app.albetro.feature.requisicao.OperadorDoPosto
import app.albetro.callbacks.PostoViewModel
import app.albetro.callbacks.RetiradaViewModel
import app.layout.LayoutBoundsHandler
import app.layout.LayoutTarget
import app.serialization.ElementNullMarker
import kotlinx.coroutines.launch
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class BoundFunctionRef(
    val state: Any?,
    val kind: Int,
) : (Any?, Any?) -> Any? {

    /**
     * Binds the activity-completion handler, kind 2.
     */
    constructor(viewModel: ActivitiesViewModel) : this(viewModel, 2)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p0: Any?, p1: Any?): Any? {
        return when (kind) {
            0 -> {
                (state as PipelineViewModel).moveDeal(p0 as Deal, (p1 as Number).toLong())
                Unit
            }
            1 -> {
                val descriptor = p0 as SerialDescriptor
                val index = (p1 as Number).toInt()
                val marker = state as ElementNullMarker
                // a required element that is nullable is read as null when absent
                val absentNull = !descriptor.isElementOptional(index) &&
                    descriptor.getElementDescriptor(index).isNullable
                // The flag is both stored on the marker and returned, so the caller and later
                // reads of unmarkedNull agree.
                marker.unmarkedNull = absentNull
                absentNull
            }
            2 -> {
                val dto = p0 as ActivityStateDto
                val observacao = p1 as String?
                val viewModel = state as ActivitiesViewModel
                val uiState = viewModel.uiState
                val pendente = uiState.value.conclusaoPendente
                // Without a pending completion the call does nothing; an observation of "  ok " is
                // passed as "ok", a blank one becomes null, and if the pending item requires an
                // observation the request is dropped and stays pending.
                if (pendente != null) {
                    val texto = observacao?.trim()?.takeIf { it.isNotEmpty() }
                    if (!pendente.exigeObservacao || texto != null) {
                        // The pending item is cleared and the activity marked done before the send
                        // is launched, so the list shows it completed with the error cleared while
                        // enviarConclusao is still running.
                        uiState.value = uiState.value.copy(conclusaoPendente = null)
                        val atual = uiState.value
                        val atividade = pendente.atividade
                        val atividades = uiState.value.atividades.map {
                            if (it.id == atividade.id) it.copy(concluida = true) else it
                        }
                        uiState.value = atual.copy(atividades = atividades, erro = null)
                        viewModel.viewModelScope.launch {
                            viewModel.enviarConclusao(atividade, dto, texto)
                        }
                    }
                }
                Unit
            }
            3 -> {
                val call: suspend (OperadorDoPosto) -> Any? = (state as PostoViewModel)::salvarRegistro
                // startCoroutineUninterceptedOrReturn runs the suspend member on the caller's
                // continuation and returns either its result or the suspension marker; kinds 4 to
                // 6 follow the same pattern.
                call.startCoroutineUninterceptedOrReturn(p0 as OperadorDoPosto, p1 as Continuation<Any?>)
            }
            4 -> {
                val call: suspend (OperadorDoPosto) -> Any? = (state as PostoViewModel)::atualizarOperador
                call.startCoroutineUninterceptedOrReturn(p0 as OperadorDoPosto, p1 as Continuation<Any?>)
            }
            5 -> {
                val call: suspend (OperadorDoPosto) -> Any? = (state as PostoViewModel)::removerOperador
                call.startCoroutineUninterceptedOrReturn(p0 as OperadorDoPosto, p1 as Continuation<Any?>)
            }
            6 -> {
                val call: suspend (OperadorDoPosto) -> Any? = (state as RetiradaViewModel)::selecionarOperador
                call.startCoroutineUninterceptedOrReturn(p0 as OperadorDoPosto, p1 as Continuation<Any?>)
            }
            else -> (state as LayoutBoundsHandler).handle(p0 as LayoutTarget, p1 as d_2)
        }
    }
}
