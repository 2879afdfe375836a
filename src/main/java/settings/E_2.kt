package settings

import androidx.compose.runtime.MutableState

/** Callbacks de campo de texto: 12 a 15 guardam o texto digitado em [state]. */
class E_2(private val state: MutableState<*>, private val id: Int) : t7.c_2<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        when (id) {
            12, 13, 14, 15 -> (state as MutableState<Any?>).value = value as String
        }
        return Unit
    }
}
