// Stands for androidx.compose.material3.SwipeToDismissBoxState under a second generated name: the same
// stand-in as y0.h5_2.
package app.ui

import androidx.compose.material3.SwipeToDismissBoxState

class L3_2(real: SwipeToDismissBoxState) : y0.h5_2(real)
