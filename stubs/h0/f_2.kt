// Stand-in for androidx.compose.foundation.lazy.LazyListScope (the scope of a LazyColumn/LazyRow's
// content; of() gives a real one under this name): o is items(count, key, contentType,
// itemContent); the statics item (n) and items (p) are the $default forms, whose last int marks the
// arguments left to their defaults. The item content gets its scope as an h0.b_2.
package h0

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

@Suppress("UNCHECKED_CAST")
interface f_2 : LazyListScope {
    fun o(count: Int, key: Function1<*, *>?, contentType: Function1<*, *>, content: Function4<*, *, *, *, *>) {
        val block = content as Function4<Any?, Int, Composer, Int, Unit>
        items(count, key as ((Int) -> Any)?, contentType as (Int) -> Any?) { index -> block(b_2.of(this), index, currentComposer, 0) }
    }

    companion object {
        @JvmStatic
        fun of(real: LazyListScope): f_2 = real as? f_2 ?: Wrapped(real)

        @JvmStatic
        fun n(scope: LazyListScope, key: Any?, content: Function3<*, *, *, *>, defaults: Int) {
            val block = content as Function3<Any?, Composer, Int, Unit>
            scope.item(if (defaults and 1 != 0) null else key) { block(b_2.of(this), currentComposer, 0) }
        }

        @JvmStatic
        fun p(scope: LazyListScope, count: Int, key: Function1<*, *>?, content: Function4<*, *, *, *, *>, defaults: Int) {
            val block = content as Function4<Any?, Int, Composer, Int, Unit>
            scope.items(count, if (defaults and 2 != 0) null else key as ((Int) -> Any)?) { index ->
                block(b_2.of(this), index, currentComposer, 0)
            }
        }
    }

    /** Also stands as app.composables.f_2, the same scope under the name other files use. */
    private class Wrapped(val real: LazyListScope) : app.composables.f_2, LazyListScope by real
}
