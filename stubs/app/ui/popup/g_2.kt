// Stands for kotlinx.coroutines.flow.internal.ChildCancelledException (internal to the library):
// the cancellation a collect-latest operator gives the previous block before it starts the next.
package app.ui.popup

import kotlinx.coroutines.CancellationException

class g_2 : CancellationException("Child of the scoped flow was cancelled") {
    override fun fillInStackTrace(): Throwable {
        stackTrace = emptyArray()
        return this
    }
}
