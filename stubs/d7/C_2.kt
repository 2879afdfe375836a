package d7

/** Stands for kotlin.UnsafeLazyImpl: Y is the initializer, Z the value (d7.y_2.a until made); no locking. */
class C_2 : h_2, java.io.Serializable {
    @JvmField var Y: Function0<*>? = null
    @JvmField var Z: Any? = y_2.a

    override val value: Any?
        get() {
            if (Z === y_2.a) {
                Z = Y!!.invoke()
                Y = null
            }
            return Z
        }

    override fun isInitialized(): Boolean = Z !== y_2.a
    override fun toString(): String = if (isInitialized()) value.toString() else "Lazy value not initialized yet."
}
