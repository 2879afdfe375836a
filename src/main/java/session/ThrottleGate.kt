package session

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Aviso de que o servidor está segurando as chamadas (muitas seguidas). [throttled] liga o aviso;
 * [lastSignalAt] é o instante do último sinal, que espaça os avisos. Lido e escrito sob o lock
 * deste objeto.
 */
object ThrottleGate {
    val throttled = MutableStateFlow(false)

    var lastSignalAt: Long? = null
}
