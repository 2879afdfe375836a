// Stand-in for androidx.compose.foundation.lazy.LazyListScope under the name some files use: the
// same as h0.f_2 (item n, items p and o).
package app.composables

import androidx.compose.foundation.lazy.LazyListScope

interface f_2 : h0.f_2 {
    companion object {
        @JvmStatic
        fun n(scope: LazyListScope, key: Any?, content: Function3<*, *, *, *>, defaults: Int) = h0.f_2.n(scope, key, content, defaults)

        @JvmStatic
        fun p(scope: LazyListScope, count: Int, key: Function1<*, *>?, content: Function4<*, *, *, *, *>, defaults: Int) =
            h0.f_2.p(scope, count, key, content, defaults)
    }
}
