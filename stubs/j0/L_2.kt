// Stand-in for androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState (holds the real one): d is
// its prefetchHandleProvider, which the lazy layout clears on dispose.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package j0

import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.foundation.lazy.layout.PrefetchHandleProvider

@OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
class L_2(@JvmField val real: LazyLayoutPrefetchState) {
    var d: Any?
        get() = real.prefetchHandleProvider
        set(value) {
            real.prefetchHandleProvider = value as PrefetchHandleProvider?
        }
}
