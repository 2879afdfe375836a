package app.returns.ui

import kotlinx.coroutines.flow.MutableStateFlow

/** A devolução pedida de outro lugar do app, que a tela de devoluções abre quando a lista carrega. */
object ReturnNavigation {
    val pendingReturnId = MutableStateFlow<Int?>(null)

    /** O pedido foi atendido (aberto ou avisado como ausente). */
    fun consume() {
        pendingReturnId.value = null
    }
}
