// Stands for the resolver of CameraX's Camera2CameraControlImpl.waitForSessionUpdateId (camera-camera2,
// not served), a plain stand-in: with no camera device no capture result will come, so the wait for
// session update id completes at once.
package j5

import androidx.concurrent.futures.CallbackToFutureAdapter

class e_2(private val controller: w.i_2, private val sessionUpdateId: Long) : CallbackToFutureAdapter.Resolver<Any> {
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any>): Any {
        completer.set(null)
        return "waitForSessionUpdateId:$sessionUpdateId"
    }
}
