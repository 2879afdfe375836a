package billing.settings

import app.albetro.strings.loadBillingState
import kotlin.coroutines.Continuation

/**
 * The coroutine that [BillingViewModel.refresh] launches: the full load of the plan, the catalogue,
 * the month's usage and the storage (loadBillingState).
 */
class RefreshBillingCoroutine(private val viewModel: BillingViewModel, completion: Continuation<*>?) :
    Function2<Any?, Continuation<Unit>, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Continuation<Unit>): Any? {
        val load: suspend () -> Unit = { viewModel.loadBillingState() }
        return (load as Function1<Continuation<Unit>, Any?>).invoke(continuation)
    }
}
