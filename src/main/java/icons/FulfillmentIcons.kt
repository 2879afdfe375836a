package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.List
import androidx.compose.material.icons.filled.Send
import androidx.compose.ui.graphics.vector.ImageVector

/** The picking and shipped icons of the fulfilment stats (placeholder art: material icons). */
object PickingIcons {
    fun picking(): ImageVector = Icons.Default.List
}

object ShippedIcons {
    fun shipped(): ImageVector = Icons.Default.Send
}
