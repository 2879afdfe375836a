/*
 * Runs block on a value built from the caller's scope while keeping at most one live session in
 * the shared reference, clearing the slot afterwards.
 */
package app.flow.util

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.job

suspend fun <T> flowParaEstadoMantendoUltimo(
    scope: CoroutineScope,
    reference: AtomicReference<ReceivingLoadAction<T>?>,
    initial: (CoroutineScope) -> T,
    block: suspend (T) -> Any?
): Any? {
    val fase2 = ReceivingLoadAction(
        scope.coroutineContext.job,
        initial.invoke(scope)
    )

    val velho = reference.getAndSet(fase2)
    // Cancels the earlier caller's whole coroutine job, not only its block, and suspends until
    // that job has finished.
    if (velho != null) velho.job.cancelAndJoin()
    return try {
        block.invoke(fase2.value)
    } finally {
        // Clears the slot only while it still holds this session.
        while (!reference.compareAndSet(fase2, null) && reference.get() === fase2);
    }
}
