// Stands for androidx.camera.core.impl.MutableOptionsBundle; androidx.camera is not served, so this
// is a small stand-in: m(option, value) is insertOption, kept in options.
package F

class e0_2 {
    @JvmField val options = LinkedHashMap<Any?, Any?>()

    fun m(option: Any?, value: Any?) {
        options[option] = value
    }
}
