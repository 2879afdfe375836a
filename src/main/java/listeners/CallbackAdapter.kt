/*
 * Turns one Consumer into four kinds of receiver, chosen by kind. Kind 0 forwards to a wrapped
 * Consumer, 1 resumes a coroutine waiting for a Location, 2 hands a ResultStatus to a
 * ViewRegistry, and any other kind delivers a ResultStatus to the callbacks queued under a
 * transaction name. target is cast without a check to the type its kind expects.
 */
package listeners

import android.location.Location
import androidx.core.util.Consumer
import callbacks.PendingCallbacks
import callbacks.ResultStatus
import kotlinx.coroutines.CancellableContinuation
import registry.ViewRegistry

class CallbackAdapter : Consumer<Any?> {

    var target: Any? = null
    val kind: Int

    /**
     * The no-argument form uses kind 0, so target must be set before accept, or accept throws.
     */
    constructor() {
        kind = 0
    }

    constructor(kind: Int, target: Any?) {
        this.kind = kind
        this.target = target
    }

    @Suppress("UNCHECKED_CAST")
    override fun accept(value: Any?) {
        when (kind) {
            0 -> {
                val listener = target ?: throw NullPointerException("Listener is not set.")
                (listener as Consumer<Any?>).accept(value)
                return
            }
            1 -> {
                val location = value as Location?
                val continuation = target as CancellableContinuation<Location?>
                // A continuation that is no longer active is left alone, so a late location is
                // dropped.
                if (continuation.isActive) {
                    continuation.resumeWith(Result.success(location))
                }
            }
            // A missing result is replaced by one with code -3.
            2 -> (target as ViewRegistry).onResult(value as ResultStatus? ?: ResultStatus(-3))
            else -> {
                val result = value as ResultStatus?
                val settledTransactionName: String = target as String
                // The list is removed from the map under the lock, so the callbacks for a name run
                // once and outside the lock. A name with no pending list makes accept return with
                // no effect.
                val settledTransactionCallbacks: ArrayList<Consumer<ResultStatus?>>? =
                    synchronized(PendingCallbacks.lock) {
                        val pending =
                            PendingCallbacks.map[settledTransactionName] as ArrayList<Consumer<ResultStatus?>>?
                        if (pending == null) {
                            return
                        }
                        PendingCallbacks.map.remove(settledTransactionName)
                        pending
                    }
                for (callbacks: Consumer<ResultStatus?> in settledTransactionCallbacks!!) {
                    callbacks.accept(result)
                }
            }
        }
    }
}
