// Stands for material icons: e Icons.Filled.Refresh (the "Atualizar" / "Sincronizar" icon).
package H5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.ui.graphics.vector.ImageVector

object u_2 {
    @JvmStatic @JvmName("eVector") fun e(): ImageVector = Icons.Filled.Refresh
    /** The Java callers' e(): the same icon as the stand-in b1.e_2. */
    @JvmStatic @JvmName("e") fun eStandIn(): b1.e_2 = b1.e_2(e())
}
