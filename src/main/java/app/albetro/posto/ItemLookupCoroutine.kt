/*
 * Looks up the position of the selected item in itens and passes that position plus four, with
 * indiceAtual, to h0.y_2.f as a step that can suspend. create copies the captured values into a
 * fresh instance, and invoke runs that instance from the start; indice records whether the call
 * was reached.
 */
package app.albetro.posto

import app.albetro.feature.requisicao.ItemDaRetirada

/** Rola a lista até o item selecionado. */
class ItemLookupCoroutine(
    val itens: ArrayList<ItemDaRetirada>,
    val indiceAtual: h0.y_2,
    val estadoRetirada: EstadoDaRetirada,
    completion: i7.d_2<Any?>?,
) : k7.i_2(2, completion), (Any?, Any?) -> Any? {

    /**
     * 0 before the search and 1 once h0.y_2.f was reached; any other value makes invokeSuspend
     * throw.
     */
    var indice: Int = 0

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: i7.d_2<*>): i7.d_2<Unit> {
        return ItemLookupCoroutine(itens, indiceAtual, estadoRetirada, completion as i7.d_2<Any?>)
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        return (create(value, completion as i7.d_2<*>) as ItemLookupCoroutine).invokeSuspend(Unit)
    }

    public override fun invokeSuspend(result: Any?): Any? {
        val state = indice
        if (state == 0) {
            J5.W3_2.b(result)
            // indexOfFirst gives -1 when no id matches, so nothing else runs; a match at position
            // 2 sends 6.
            val alvo = itens.indexOfFirst { it.id == estadoRetirada.itemSelecionadoId }
            if (alvo >= 0) {
                // +4: deslocamento dos itens que vêm antes desta lista.
                indice = 1
                if (h0.y_2.f(indiceAtual, alvo + 4, this) == kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED) {
                    return kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                }
            }
        } else {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            J5.W3_2.b(result)
        }
        return Unit
    }
}
