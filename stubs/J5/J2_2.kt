// Stands for material icons: a Icons.Filled.ReportProblem.
package J5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ReportProblem
import androidx.compose.ui.graphics.vector.ImageVector

object J2_2 {
    @JvmStatic @JvmName("aVector") fun a(): ImageVector = Icons.Filled.ReportProblem
    /** The Java callers' a(): the same icon as the stand-in b1.e_2. */
    @JvmStatic @JvmName("a") fun aStandIn(): b1.e_2 = b1.e_2(a())
}
