// Stands for material icons: a Icons.Filled.ReportProblem.
package J5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ReportProblem
import androidx.compose.ui.graphics.vector.ImageVector

object J2_2 {
    @JvmStatic fun a(): ImageVector = Icons.Filled.ReportProblem
}
