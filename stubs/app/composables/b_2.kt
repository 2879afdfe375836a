// Stand-in for androidx.compose.foundation.lazy.LazyItemScope under the name some files use (the
// same scope as h0.b_2).
package app.composables

import androidx.compose.foundation.lazy.LazyItemScope

interface b_2 : LazyItemScope
