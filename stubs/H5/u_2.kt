// Stands for material icons: e Icons.Filled.Refresh (the "Atualizar" / "Sincronizar" icon).
package H5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh

object u_2 {
    @JvmStatic @JvmName("e") fun eStandIn(): b1.e_2 = b1.e_2(Icons.Filled.Refresh)
}
