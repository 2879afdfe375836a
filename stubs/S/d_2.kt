// Stands for CameraX's ProcessCameraProvider (camera-lifecycle, not served, so a plain stand-in for the
// device: no cameras): g the process instance, d its CameraX (a.t() the cameras, none here), c binds use
// cases to a lifecycle owner, f() unbinds all.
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
    }
}
