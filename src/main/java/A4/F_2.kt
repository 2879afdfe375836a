package A4

import androidx.compose.runtime.State

/** Fechar o diálogo de confirmação: ignorado enquanto a ação roda (busy). */
class F_2(private val onFechar: () -> Unit, private val busy: State<*>, private val id: Int) : () -> Unit {
    override fun invoke() {
        if (busy.value != true) onFechar()
    }
}
