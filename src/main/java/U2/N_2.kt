package U2

import androidx.compose.runtime.MutableState

/**
 * Remove [option] do eixo [key] e limpa o erro. [usage] (variantes que já a usam) só entra na
 * chave do remember: a variação existente não é apagada.
 */
class N_2(
    private val key: String,
    private val option: String,
    private val usage: Int,
    private val axes: MutableState<*>,
    private val error: MutableState<*>,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val map = axes.value as Map<String, List<String>>
        (axes as MutableState<Any?>).value = map + (key to (map[key].orEmpty() - option))
        (error as MutableState<Any?>).value = null
    }
}
