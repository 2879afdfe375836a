// Stand-in for androidx.compose.ui.input.pointer.PointerEventPass (an enum): holds the real pass.
package ui.layout

import androidx.compose.ui.input.pointer.PointerEventPass

class h_2(@JvmField val real: PointerEventPass)
