// Stands for androidx.activity.result.PickVisualMediaRequestKt: a() is PickVisualMediaRequest() with
// its default media type (images and videos).
package K5

import androidx.activity.result.PickVisualMediaRequest

object f0_2 {
    @JvmStatic
    fun a(): PickVisualMediaRequest = PickVisualMediaRequest()
}
