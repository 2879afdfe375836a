// Stands for androidx.concurrent.futures.CallbackToFutureAdapter.Completer (a final class): it holds the
// real one; a is set.
package M1

import androidx.concurrent.futures.CallbackToFutureAdapter

class i_2(@JvmField val real: CallbackToFutureAdapter.Completer<Any?>) {
    fun a(value: Any?): Boolean = real.set(value)
}
