// Stands for CameraX's ProcessCameraProvider (camera-lifecycle, not served, so a plain stand-in for the
// device: no cameras): g the process instance, d its CameraX (a.t() the cameras, none here), c binds use
// cases to a lifecycle owner, f() unbinds all; getInstance(context) is a completed future of g (the
// readable androidx.camera.lifecycle.ProcessCameraProvider is this class).
package S

import androidx.lifecycle.LifecycleOwner

class d_2 private constructor() {
    @JvmField var d: CameraX? = CameraX()
    private val bound = mutableListOf<Any?>()

    fun c(owner: LifecycleOwner?, selector: Any?, vararg useCases: Any?): Any? {
        bound.addAll(useCases)
        return null
    }

    fun f() = bound.clear()

    class CameraX {
        @JvmField val a = Repository()
    }

    class Repository {
        fun t(): LinkedHashSet<Any?> = LinkedHashSet()
    }

    companion object {
        @JvmField val g = d_2()

        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun getInstance(context: android.content.Context): com.google.common.util.concurrent.ListenableFuture<d_2> = Ready(g)
    }

    private class Ready(private val value: d_2) : com.google.common.util.concurrent.ListenableFuture<d_2> {
        override fun addListener(listener: Runnable, executor: java.util.concurrent.Executor) = executor.execute(listener)
        override fun cancel(mayInterruptIfRunning: Boolean) = false
        override fun isCancelled() = false
        override fun isDone() = true
        override fun get(): d_2 = value
        override fun get(timeout: Long, unit: java.util.concurrent.TimeUnit): d_2 = value
    }
}
