package d7

/** Stands for kotlin.SynchronizedLazyImpl (lazy { }): the value is made once, on first use; it is a real Lazy. */
open class p_2(initializer: Function0<*>) : h_2, java.io.Serializable {
    private val lazy = lazy(initializer)
    override val value: Any? get() = lazy.value
    override fun isInitialized(): Boolean = lazy.isInitialized()
    override fun toString(): String = lazy.toString()
}
