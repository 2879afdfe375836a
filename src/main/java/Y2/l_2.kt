package Y2

import androidx.compose.runtime.MutableState

/** Guarda o rascunho da nova opção do eixo [key]; os rascunhos dos outros eixos ficam. */
class l_2(private val key: String, private val drafts: MutableState<*>, private val id: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        (drafts as MutableState<Any?>).value = (drafts.value as Map<String, String>) + (key to value as String)
        return Unit
    }
}
