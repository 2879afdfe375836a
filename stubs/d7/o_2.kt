package d7

import java.util.concurrent.atomic.AtomicReference

/** Stands for kotlin.SafePublicationLazyImpl: Y is the initializer, Z the value (d7.y_2.a until made); several threads may run Y, the first value wins. */
class o_2 : h_2, java.io.Serializable {
    @JvmField var Y: Function0<*>? = null
    @Volatile @JvmField var Z: Any? = y_2.a
    private val lock = AtomicReference<Any?>(null)

    override val value: Any?
        get() {
            val current = Z
            if (current !== y_2.a) return current
            val init = Y
            if (init != null) {
                val made = init.invoke()
                synchronized(lock) { if (Z === y_2.a) { Z = made; Y = null } }
            }
            return Z
        }

    override fun isInitialized(): Boolean = Z !== y_2.a
    override fun toString(): String = if (isInitialized()) value.toString() else "Lazy value not initialized yet."
}
