package app.albetro.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.ui.graphics.vector.ImageVector

/** O ícone dos payloads processados (arte provisória: o CheckCircle do Material). */
object ProcessedIcon {
    val imageVector: ImageVector get() = Icons.Filled.CheckCircle
}
