// Stands for androidx.compose.ui.focus.FocusManager; it extends the real interface.
package T0

import androidx.compose.ui.focus.FocusManager

interface g_2 : FocusManager
