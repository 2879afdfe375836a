/*
 * Maps an integer kind to one action on the receiver, so a single () -> Any? class can stand for
 * many view-model callbacks. Kinds 10 to 12 check the calling thread and return a Boolean. Every
 * other kind changes state on a ProposalsViewModel, DetailViewModel, ProspectingViewModel,
 * PostoViewModel or RetiradaViewModel and returns Unit. The receiver is cast to the type its kind
 * expects, so a mismatched pair throws ClassCastException. Many branches read the current state
 * first and act only when its flags allow.
 */
package app.albetro.ui6

import android.os.Looper
import androidx.lifecycle.viewModelScope
import app.albetro.posto.CancelarPedidoCoroutine
import app.albetro.posto.CarregarCompra
import app.albetro.posto.DelayAction
import app.albetro.posto.PostoViewModel
import app.albetro.posto.RequisicaoHelpers
import app.albetro.posto.RetiradaViewModel
import app.albetro.posto.SincronizarPendentes
import app.albetro.posto.SincronizarRequisicoes
import zenbetix.StateUpdateLambda
import app.albetro.ui7.LoadSegmentsAction
import app.albetro.ui7.ProspectingViewModel
import app.ui.state.ProposalsViewModel
import kotlinx.coroutines.launch

class ViewModelActionReference(private val kind: Int, private val receiver: Any) : () -> Any? {
    override fun invoke(): Any? {
        // The when is a statement, so values returned by branch calls are dropped and only kinds
        // 10 to 12 return early.
        when (kind) {
            12 -> {
                // True when called off the main thread and false on it.
                return !Looper.getMainLooper().isCurrentThread
            }
            11 -> {
                // Kinds 11 and 10 only test the name prefix of the current thread.
                return Thread.currentThread().name.startsWith("Firebase Blocking Thread #")
            }
            10 -> {
                return Thread.currentThread().name.startsWith("Firebase Background Thread #")
            }
            // Kinds 3 to 6 all call stopLoading, and 7 and 8 both call startLoading.
            6 -> (receiver as ProposalsViewModel).stopLoading()
            5 -> (receiver as ProposalsViewModel).stopLoading()
            4 -> (receiver as ProposalsViewModel).stopLoading()
            3 -> (receiver as ProposalsViewModel).stopLoading()
            2 -> {
                val vm = receiver as ProposalsViewModel
                vm.uiState.value = vm.uiState.value.copy(errorMessage = null)
            }
            1 -> (receiver as DetailViewModel).refresh()
            0 -> {
                val vm = receiver as DetailViewModel
                // While isBusy is true, foto, erro and mensagem are left as they are.
                if (!vm.uiState.value.isBusy) {
                    vm.uiState.value = vm.uiState.value.copy(foto = null, erro = null, mensagem = null)
                }
            }
            7 -> (receiver as ProposalsViewModel).startLoading()
            8 -> {
                val vm = receiver as ProposalsViewModel
                vm.startLoading()
            }
            9 -> {
                val vm = receiver as ProspectingViewModel
                vm.state.value = vm.state.value.copy(placesLocation = null)
                // placesLocation is cleared and searching is set before the launch, so the state
                // already shows a search before LoadSegmentsAction runs in viewModelScope.
                vm.searching = true
                vm.viewModelScope.launch { LoadSegmentsAction(vm).run(this) }
            }
            13 -> {
                val vm = receiver as PostoViewModel
                vm.atualizarEstado(DelayAction(12))
                vm.executarAcaoDoPosto()
            }
            14 -> {
                val vm = receiver as PostoViewModel
                val estado = vm.estado.value
                // Launches CarregarCompra only when openedId is set and buying is false.
                estado.openedId?.let { id ->
                    if (!estado.buying) {
                        vm.atualizarEstado(DelayAction(24))
                        vm.viewModelScope.launch { CarregarCompra(vm, id) }
                    }
                }
            }
            15 -> {
                val vm = receiver as PostoViewModel
                vm.estado.value.detail?.let { req ->
                    if (req.status == "recusada" || req.status == "cancelada") {
                        if (req.itens.isNotEmpty()) vm.atualizarEstado(StateUpdateLambda(15, req))
                    }
                }
            }
            16 -> (receiver as PostoViewModel).carregarRequisicao()
            17 -> (receiver as PostoViewModel).atualizarEstado(DelayAction(27))
            18 -> (receiver as PostoViewModel).atualizarEstado(DelayAction(25))
            19 -> {
                val vm = receiver as PostoViewModel
                // estado is read once, before atualizarEstado runs, so CancelarPedidoCoroutine
                // gets that earlier snapshot. It launches only when openedId is set, no
                // cancellation is in progress and isMotivoValido accepts the reason.
                val estado = vm.estado.value
                estado.openedId?.let { id ->
                    if (!estado.sendingCancellation) {
                        if (RequisicaoHelpers.isMotivoValido(estado.reason)) {
                            vm.atualizarEstado(DelayAction(20))
                            vm.viewModelScope.launch { CancelarPedidoCoroutine(vm, id, estado) }
                        }
                    }
                }
            }
            20 -> {
                val vm = receiver as PostoViewModel
                val context = vm.contexto
                // With a null contexto the safe calls skip removing estoque.posto, but the state
                // update below still runs.
                context?.getSharedPreferences("boom.timeclock", android.content.Context.MODE_PRIVATE)
                    ?.edit()?.remove("estoque.posto")?.apply()
                vm.atualizarEstado(DelayAction(17))
            }
            21 -> (receiver as PostoViewModel).executarAcaoDoPosto()
            22 -> {
                val vm = receiver as PostoViewModel
                vm.atualizarEstado(DelayAction(29))
                vm.carregarRequisicao()
            }
            23 -> (receiver as PostoViewModel).atualizarEstado(DelayAction(13))
            24 -> (receiver as PostoViewModel).atualizarEstado(DelayAction(28))
            25 -> {
                val vm = receiver as PostoViewModel
                val estado = vm.estado.value
                // Nothing happens while ordering is true or the cart is empty. Otherwise a
                // non-null stationInfo updates state and a null one launches SincronizarPendentes.
                if (!estado.ordering && estado.cart.isNotEmpty()) {
                    if (estado.stationInfo() != null) {
                        vm.atualizarEstado(DelayAction(18))
                    } else {
                        vm.viewModelScope.launch { SincronizarPendentes(vm) }
                    }
                }
            }
            26 -> {
                val vm = receiver as RetiradaViewModel
                vm.estado.value = vm.estado.value.copy(cameraLigada = !vm.estado.value.cameraLigada)
            }
            27 -> {
                val vm = receiver as RetiradaViewModel
                val estado = vm.estado.value
                // Acts only when concluindo is false and countPositive of contagem is not 0. With
                // fonte present it sets identificando and clears erro; without it, it launches
                // SincronizarRequisicoes.
                if (!estado.concluindo && RequisicaoHelpers.countPositive(estado.contagem) != 0) {
                    val itens = vm.fonte
                    if (itens != null) {
                        vm.estado.value = vm.estado.value.copy(identificando = true, erro = null)
                    } else {
                        vm.viewModelScope.launch { SincronizarRequisicoes(vm) }
                    }
                }
            }
            28 -> {
                val vm = receiver as RetiradaViewModel
                vm.estado.value = vm.estado.value.copy(identificando = false)
            }
            else -> {
                // Any kind not matched above, including negatives and values over 28, lands here
                // and needs a RetiradaViewModel receiver.
                val vm = receiver as RetiradaViewModel
                vm.estado.value = vm.estado.value.copy(mensagem = null)
            }
        }
        return Unit
    }
}
