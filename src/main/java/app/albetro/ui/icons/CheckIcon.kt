package app.albetro.ui.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.ui.graphics.vector.ImageVector

/** O visto das etapas concluídas. */
val CheckIcon: ImageVector get() = Icons.Filled.Check
