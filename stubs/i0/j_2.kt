// Stand-in for androidx.compose.foundation.lazy.grid.LazyGridScope (the scope of a lazy grid's
// content; a sealed interface, so this holds the real one): o is items(count, key, contentType,
// itemContent); the static n is item(key, span, content) in its $default form (the last int marks
// the arguments left to their defaults). Item content gets its scope as an i0.l_2.
package i0

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

@Suppress("UNCHECKED_CAST")
class j_2(val real: LazyGridScope) {
    fun o(count: Int, key: Function1<*, *>?, contentType: Function1<*, *>, content: Function4<*, *, *, *, *>) {
        val block = content as Function4<Any?, Int, Composer, Int, Unit>
        real.items(count, key as ((Int) -> Any)?, null, contentType as (Int) -> Any?) { index ->
            block(l_2(this), index, currentComposer, 0)
        }
    }

    companion object {
        @JvmStatic
        fun n(scope: Any, key: Any?, span: Function1<*, *>?, content: Function3<*, *, *, *>, defaults: Int) {
            val block = content as Function3<Any?, Composer, Int, Unit>
            val grid = if (scope is j_2) scope.real else scope as LazyGridScope
            grid.item(
                key = if (defaults and 1 != 0) null else key,
                span = if (defaults and 2 != 0) null else span as (LazyGridItemSpanScope.() -> GridItemSpan)?,
            ) { block(l_2(this), currentComposer, 0) }
        }
    }
}
