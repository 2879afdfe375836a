package app.albetro.graphics

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AutoAwesome
import androidx.compose.ui.graphics.vector.ImageVector

/** O ícone do mapeamento por IA (arte provisória: o AutoAwesome do Material). */
object AiMappingIcon {
    val imageVector: ImageVector get() = Icons.Filled.AutoAwesome
}
