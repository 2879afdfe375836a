// Stand-in for androidx.compose.ui.input.pointer.PointerEvent (a final class): holds the real event.
package ui.layout

import androidx.compose.ui.input.pointer.PointerEvent

class g_2(@JvmField val real: PointerEvent)
