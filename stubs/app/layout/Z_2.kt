// Stands for androidx.compose.ui.layout.LayoutCoordinates; it extends the real interface.
package app.layout

import androidx.compose.ui.layout.LayoutCoordinates

interface Z_2 : LayoutCoordinates
