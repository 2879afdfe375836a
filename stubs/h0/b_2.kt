// Stand-in for androidx.compose.foundation.lazy.LazyItemScope (the scope of a lazy list item);
// of() gives a real one under this name (and under androidx.compose.foundation.lazy.a_2, the name
// other files use, and app.composables.b_2).
package h0

import androidx.compose.foundation.lazy.LazyItemScope

interface b_2 : LazyItemScope {
    companion object {
        @JvmStatic
        fun of(real: LazyItemScope): b_2 = real as? b_2 ?: Wrapped(real)
    }

    private class Wrapped(val real: LazyItemScope) : b_2, androidx.compose.foundation.lazy.a_2, app.composables.b_2,
        LazyItemScope by real
}
