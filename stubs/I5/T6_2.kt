// Stands for androidx.concurrent.futures.CallbackToFutureAdapter: a is getFuture.
package I5

import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.common.util.concurrent.ListenableFuture

object T6_2 {
    @JvmStatic fun a(resolver: CallbackToFutureAdapter.Resolver<Any>): ListenableFuture<Any> =
        CallbackToFutureAdapter.getFuture(resolver)
}
