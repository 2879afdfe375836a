// Stand-in for androidx.compose.foundation.lazy.LazyItemScope under the name some files use (the
// same scope as h0.b_2); a is animateItem(modifier).
package androidx.compose.foundation.lazy

import O0.q
import O0.q_2
import androidx.compose.ui.Modifier

interface a_2 : LazyItemScope {
    companion object {
        @JvmStatic
        fun a(scope: LazyItemScope, modifier: Modifier): q_2 = with(scope) { modifier.animateItem() }.q()
    }
}
