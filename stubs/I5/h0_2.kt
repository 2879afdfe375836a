// Stands for activity's PickVisualMediaRequest() with its default media type (d).
package I5

import androidx.activity.result.PickVisualMediaRequest

object h0_2 {
    @JvmStatic fun d(): PickVisualMediaRequest = PickVisualMediaRequest()
}
