/*
 * Prepares the view model for a withdrawal and can also select a starting item. The setup part
 * runs once per view model, guarded by ativado, while the starting item is applied on every run
 * that has one. invoke runs a fresh copy built by create and always returns Unit, discarding what
 * invokeSuspend gives back.
 */
package app.albetro.posto

import android.content.Context
import listas.SelecaoDeItem
import sessao.AplicarContexto

/**
 * Na primeira execução ativa o view model com o contexto do pedido e dispara as
 * cargas iniciais; depois aplica o item inicial, se houver.
 */
class RetiradaInitCoroutine(
    val viewModel: PostoViewModel,
    val contexto: ContextoDoPedido,
    val androidContext: Context?,
    val idInicial: Int?,
    completion: i7.d_2<Any?>?,
) : k7.i_2(2, completion), (Any?, Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: i7.d_2<*>): i7.d_2<Unit> {
        return RetiradaInitCoroutine(viewModel, contexto, androidContext, idInicial, completion as i7.d_2<Any?>)
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        val coroutine = create(value, completion as i7.d_2<*>) as RetiradaInitCoroutine
        coroutine.invokeSuspend(Unit)
        return Unit
    }

    public override fun invokeSuspend(result: Any?): Any? {
        J5.W3_2.b(result)
        val vm = viewModel
        // ativado is set before any load starts, so a later run skips the whole setup.
        if (!vm.ativado) {
            vm.ativado = true
            // Only the application context is kept; a null androidContext leaves the field null.
            vm.androidContext = androidContext?.applicationContext
            vm.atualizarEstado(AplicarContexto(contexto, 17, vm))
            B7.H_2.v(androidx.lifecycle.S_2.i(vm), null, null, CarregarItensDoPedido(vm, null), 3)
            B7.H_2.v(androidx.lifecycle.S_2.i(vm), null, null, CarregarDisponibilidade(vm, null), 3)
            vm.iniciarGerenciadorDeRetirada(0L)
        }
        if (idInicial != null) {
            vm.atualizarEstado(SelecaoDeItem(idInicial, 10))
            vm.confirmarItemInicial()
        }
        return Unit
    }
}
