package androidx.lifecycle

/** Stands for androidx.lifecycle.ViewModelStoreOwner; it extends the real one, and of() adapts a real owner to it. */
interface d0_2 : ViewModelStoreOwner {
    companion object {
        @JvmStatic
        fun of(owner: ViewModelStoreOwner?): d0_2? = when (owner) {
            null -> null
            is d0_2 -> owner
            else -> object : d0_2 {
                override val viewModelStore: ViewModelStore get() = owner.viewModelStore
            }
        }
    }
}
