// Stand-in for androidx.compose.material3.SheetState (final; holds the real one): the state of the
// theme editor's bottom sheet, which the editor panel is handed.
package app.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

@OptIn(ExperimentalMaterial3Api::class)
class Q2_2(@JvmField val real: SheetState)
