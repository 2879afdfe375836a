// Stands for material icons: e Icons.Filled.Circle; merged with activity's PickVisualMediaRequest()
// with its default media type (d).
package I5

import androidx.activity.result.PickVisualMediaRequest
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Circle
import androidx.compose.ui.graphics.vector.ImageVector

object h0_2 {
    @JvmStatic fun e(): ImageVector = Icons.Filled.Circle

    @JvmStatic fun d(): PickVisualMediaRequest = PickVisualMediaRequest()
}
