// Stand-in for androidx.compose.ui.Modifier.Element (a single modifier element); it extends the real one.
package O0

import androidx.compose.ui.Modifier

interface o_2 : Modifier.Element
