// Stands for androidx.compose.ui.input.pointer.PointerInputFilter; it extends the real class.
package F2

import androidx.compose.ui.input.pointer.PointerInputFilter

abstract class i_2 : PointerInputFilter()
