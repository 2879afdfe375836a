package app.albetro.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Inventory
import androidx.compose.ui.graphics.vector.ImageVector

/** O ícone do Estoque (o mesmo do menu). */
val InventoryIcon: ImageVector get() = Icons.Filled.Inventory
