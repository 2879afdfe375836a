// Stand-in for androidx.compose.foundation.lazy.grid.LazyGridItemScope (the scope of a lazy grid
// item; a sealed interface, so this holds the real one).
package i0

import androidx.compose.foundation.lazy.grid.LazyGridItemScope

class l_2(val real: LazyGridItemScope)
