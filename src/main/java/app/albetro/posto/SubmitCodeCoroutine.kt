/*
 * Records a read code in the view model state, awaits submeterCodigo and turns its Boolean into
 * either null or the current message. create stores the incoming value in codigoLido, which must
 * be a String, and passo lets a resumed run go straight to the result.
 */
package app.albetro.posto

import leitura.CodigoLido

/** Envia o código lido; devolve null em caso de sucesso ou a mensagem do estado. */
class SubmitCodeCoroutine(
    val viewModel: PostoViewModel,
    completion: i7.d_2<Any?>?,
) : k7.i_2(2, completion), (Any?, Any?) -> Any? {

    var codigoLido: Any? = null
    var passo: Int = 0

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: i7.d_2<*>): i7.d_2<Unit> {
        val x = SubmitCodeCoroutine(viewModel, completion as i7.d_2<Any?>)
        x.codigoLido = value
        return x
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        return (create(value, completion as i7.d_2<*>) as SubmitCodeCoroutine).invokeSuspend(Unit)
    }

    public override fun invokeSuspend(result: Any?): Any? {
        val vm = viewModel
        var o = result
        if (passo != 0) {
            if (passo != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            J5.W3_2.b(o)
        } else {
            J5.W3_2.b(o)
            vm.atualizarEstado(CodigoLido(codigoLido as String, 10))
            // passo is set before the call, so a run that suspends resumes in the passo 1 branch.
            passo = 1
            o = vm.submeterCodigo(this)
            if (o == kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED) return kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        }
        // True yields null; false yields the mensagem read from the state at that moment.
        if (o as Boolean) return null
        return (vm.estado.fluxo.value as EstadoDoPosto).mensagem
    }
}
