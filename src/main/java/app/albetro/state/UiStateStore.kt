package app.albetro.state

import app.albetro.billing.SubscriptionBlock
import kotlinx.coroutines.flow.MutableStateFlow

/** Estado da tela principal fora da sessão: o bloqueio da assinatura, quando houver. */
object UiStateStore {
    val state = MutableStateFlow<SubscriptionBlock?>(null)
}
