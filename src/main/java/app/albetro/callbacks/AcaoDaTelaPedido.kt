/*
 * Runs one of thirty parameterless actions, chosen by actionId when invoke() is called. Each
 * action casts this.receiver to a view model: PostoViewModel for ids 0–17, RetiradaViewModel for
 * 18–22, DataViewModel for 23, CobrancaViewModel for 24 and TelaViewModel for 25 and above. If the
 * receiver is not that type, the cast throws ClassCastException. Several actions first check flags
 * in the current state. When the check passes, they dispatch an event and then launch a coroutine
 * in viewModelScope, so a call whose guard fails changes nothing.
 */
package app.albetro.callbacks

import androidx.lifecycle.viewModelScope
import cobrar.CobrancaViewModel
import app.albetro.finance.DataViewModel
import app.albetro.telas.TelaViewModel
import app.albetro.ui3.ActionHandler
import kotlinx.coroutines.launch

/**
 * actionId is fixed per instance and picks the action. The other constructor arguments go
 * unchanged to the superclass, and every action reads the receiver it casts from there.
 */
class AcaoDaTelaPedido(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val actionId: Int,
): kotlin.jvm.internal.i_2(arity, flags, owner, boundReceiver, name, signature), () -> Any {

    /**
     * Every branch returns Unit from a private function. Any actionId outside 0–28, including
     * negative values, falls to invoke_29, so an id of 30 also calls TelaViewModel.fechar.
     */
    override fun invoke(): Any {
        return when (actionId) {
            0 -> invoke_0()
            1 -> invoke_1()
            2 -> invoke_2()
            3 -> invoke_3()
            4 -> invoke_4()
            5 -> invoke_5()
            6 -> invoke_6()
            7 -> invoke_7()
            8 -> invoke_8()
            9 -> invoke_9()
            10 -> invoke_10()
            11 -> invoke_11()
            12 -> invoke_12()
            13 -> invoke_13()
            14 -> invoke_14()
            15 -> invoke_15()
            16 -> invoke_16()
            17 -> invoke_17()
            18 -> invoke_18()
            19 -> invoke_19()
            20 -> invoke_20()
            21 -> invoke_21()
            22 -> invoke_22()
            23 -> invoke_23()
            24 -> invoke_24()
            25 -> invoke_25()
            26 -> invoke_26()
            27 -> invoke_27()
            28 -> invoke_28()
            else -> invoke_29()
        }
    }

    /**
     * Acts only when abertaId is non-null and comprando is false; otherwise the call does nothing.
     * The id comes from one state snapshot, so the coroutine keeps that id even if abertaId
     * changes after EventoDeUi(24) is dispatched.
     */
    private fun invoke_0() {
        val viewModel = this.receiver as PostoViewModel
        val estadoAtual = viewModel.estado.value
        val id = estadoAtual.abertaId
        if (id != null && !estadoAtual.comprando) {
            viewModel.aplicarAcao(EventoDeUi(24))
            viewModel.viewModelScope.launch {
                PurchaseSuspendLambda(viewModel, id)
            }
        }
    }

    private fun invoke_1() {
        val viewModel = this.receiver as PostoViewModel
        val detalheAtual = viewModel.estado.value.detalhe
        if ( detalheAtual != null ) {
            val requisicao = detalheAtual
            // The status test is an exact, case-sensitive string comparison. A detail with status
            // "Recusada", or with an empty itens list, dispatches nothing.
            if ((requisicao.status == "recusada" || requisicao.status == "cancelada") && requisicao.itens.isNotEmpty()) {
                viewModel.aplicarAcao(ActionHandler(23, requisicao))
            }
        }
    }

    private fun invoke_2() {
        val viewModel = this.receiver as PostoViewModel
        viewModel.carregarDetalhe()
    }

    private fun invoke_3() {
        val viewModel = this.receiver as PostoViewModel
        viewModel.aplicarAcao(EventoDeUi(27))
    }

    private fun invoke_4() {
        val viewModel = this.receiver as PostoViewModel
        viewModel.aplicarAcao(EventoDeUi(25))
    }

    private fun invoke_5() {
        val viewModel = this.receiver as PostoViewModel
        val estadoAtual = viewModel.estado.value
        val id = estadoAtual.abertaId
        // All three conditions must hold. CancelRequisitionJob receives the estadoAtual snapshot
        // taken before EventoDeUi(16) is applied, so it does not see any change that event makes
        // to the state.
        if (id != null && !estadoAtual.enviandoCancelamento && motivoValido(estadoAtual.motivo)) {
            viewModel.aplicarAcao(EventoDeUi(16))
            viewModel.viewModelScope.launch {
                CancelRequisitionJob(viewModel, id, estadoAtual)
            }
        }
    }

    private fun invoke_6() {
        val viewModel = this.receiver as PostoViewModel
        // Mode 0 is Context.MODE_PRIVATE, and apply() writes asynchronously. When contexto is null
        // no key is removed, but EventoDeUi(10) and verificarMudanca still run.
        viewModel.contexto?.let {
            it.getSharedPreferences("boom.timeclock", 0).edit()
                .remove("estoque.posto")
                .apply()
        }
        viewModel.aplicarAcao(EventoDeUi(10))
        viewModel.verificarMudanca()
    }

    private fun invoke_7() {
        val viewModel = this.receiver as PostoViewModel
        viewModel.atualizarAcao()
    }

    private fun invoke_8() {
        val viewModel = this.receiver as PostoViewModel
        viewModel.aplicarAcao(EventoDeUi(21))
    }

    private fun invoke_9() {
        val viewModel = this.receiver as PostoViewModel
        val naoAchei = viewModel.estado.value.naoAchei
        // Returns when there is no naoAchei, when either send flag is set, or when resolveLink()
        // gives a value.
        if (naoAchei == null || naoAchei.enviando || naoAchei.enviandoFoto || naoAchei.resolveLink() != null)
            return

        // With a postoFixo present, the event goes through aplicarAcaoTela and EnviarNaoAcheiJob
        // is not launched.
        if ( viewModel.estado.value.postoFixo() != null ) {
            viewModel.aplicarAcaoTela(EventoDeUi(22))
            return
        }

        viewModel.viewModelScope.launch {
            EnviarNaoAcheiJob(viewModel)
        }
    }

    private fun invoke_10() {
        val viewModel = this.receiver as PostoViewModel
        // Dispatches the same EventoDeUi(21) as action 8.
        viewModel.aplicarAcao(EventoDeUi(21))
    }

    private fun invoke_11() {
        val viewModel = this.receiver as PostoViewModel
        viewModel.aplicarAcaoTela(EventoDeUi(26))
    }

    private fun invoke_12() {
        val viewModel = this.receiver as PostoViewModel
        viewModel.aplicarAcao(EventoDeUi(6))
    }

    private fun invoke_13() {
        val viewModel = this.receiver as PostoViewModel
        viewModel.aplicarAcaoTela(EventoDeUi(4))
    }

    private fun invoke_14() {
        val viewModel = this.receiver as PostoViewModel
        // AcaoDoPosto(1) is dispatched before carregarDetalhe is called, unlike action 2, which
        // only reloads.
        viewModel.aplicarAcao(AcaoDoPosto(1))
        viewModel.carregarDetalhe()
    }

    private fun invoke_15() {
        val viewModel = this.receiver as PostoViewModel
        viewModel.aplicarAcao(EventoDeUi(1))
    }

    private fun invoke_16() {
        val viewModel = this.receiver as PostoViewModel
        viewModel.aplicarAcao(AcaoDoPosto(0))
    }

    private fun invoke_17() {
        val viewModel = this.receiver as PostoViewModel
        val estadoAtual = viewModel.estado.value
        // An empty carrinho, or one already being processed, makes the call do nothing.
        if (!estadoAtual.processandoCarrinho && estadoAtual.carrinho.isNotEmpty()) {

            // This test is true exactly when postoFixo() is non-null; in that case EventoDeUi(11)
            // is dispatched and no coroutine starts.
            if (estadoAtual.postoFixo()?.let { true } == true) {
                viewModel.aplicarAcao(EventoDeUi(11))
                return
            }

            viewModel.viewModelScope.launch {
               ExecutarTarefaCoroutine(viewModel)
            }
        }
    }

    private fun invoke_18() {
        val modelState = (this.receiver as RetiradaViewModel).estadoEditavel
        val current = modelState.value
        // A read-copy-write that only flips cameraLigada; for example, false becomes true and
        // every other field keeps its value.
        modelState.value = current.copy(cameraLigada = !current.cameraLigada)
    }

    private fun invoke_19() {
        val viewModel = this.receiver as RetiradaViewModel
        val modelState = viewModel.estadoEditavel
        val current = modelState.value
        // Requires that concluindo is false and that contarItensPositivos(contagem) is nonzero.
        // With referencia set, it sets identificando to true and clears erroDaConclusao; without
        // it, it launches RefreshRequisicaoLambda instead.
        if (!current.concluindo && contarItensPositivos(current.contagem) != 0) {
            if (viewModel.referencia != null) {
                val atualizado = modelState.value
                modelState.value = atualizado.copy(identificando = true, erroDaConclusao = null)
            } else viewModel.viewModelScope.launch {
                RefreshRequisicaoLambda(viewModel)
            }
        }
    }

    private fun invoke_20() {
        val modelState = (this.receiver as RetiradaViewModel).estadoEditavel
        val current = modelState.value
        modelState.value = current.copy(identificando = false)
    }

    private fun invoke_21() {
        val modelState = (this.receiver as RetiradaViewModel).estadoEditavel
        val current = modelState.value
        modelState.value = current.copy(feita = null)
    }

    private fun invoke_22() {
        val viewModel = this.receiver as RetiradaViewModel
        viewModel.recarregar()
    }

    private fun invoke_23() {
        val modelState = (this.receiver as DataViewModel).stateFlow
        val current = modelState.value
        // Clears aviso and erro in a single copy, so neither stays behind.
        modelState.value = current.copy(aviso = null, erro = null)
    }

    private fun invoke_24() {
        val viewModel = this.receiver as CobrancaViewModel
        viewModel.cancelarCobranca()
    }

    /**
     * Actions 25 and 26 both call confirmar, so either id gives the same result.
     */
    private fun invoke_25() {
        val viewModel = this.receiver as TelaViewModel
        viewModel.confirmar()
    }

    private fun invoke_26() {
        val viewModel = this.receiver as TelaViewModel
        viewModel.confirmar()
    }

    /**
     * Actions 27 and 28 both call cancelar; only the default branch calls fechar.
     */
    private fun invoke_27() {
        val viewModel = this.receiver as TelaViewModel
        viewModel.cancelar()
    }

    private fun invoke_28() {
        val viewModel = this.receiver as TelaViewModel
        viewModel.cancelar()
    }

    private fun invoke_29() {
        val viewModel = this.receiver as TelaViewModel
        viewModel.fechar()
    }
}
