package app.albetro.orders

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/** An action revealed by swiping a row (showStatusChips): its label, colour, icon and what it does. */
data class SwipeAction(val label: String, val color: Color, val icon: ImageVector, val onClick: () -> Unit)
