// Stands for androidx.camera.core.Preview and its builder (merged, picked by the int it is built
// with); androidx.camera is not served, so this is a plain stand-in: a() builds (the preview is this
// object), C(provider) sets the surface provider.
package C

class f_2(private val kind: Int) {
    var surfaceProvider: Any? = null
        private set

    fun a(): f_2 = this

    fun C(provider: Any?) {
        surfaceProvider = provider
    }
}
