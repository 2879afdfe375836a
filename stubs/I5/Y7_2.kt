// Stands for material icons: b Icons.Filled.AutoAwesome; merged with okhttp's
// MultipartBody.Part.createFormData(name, filename, body) (a).
package I5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AutoAwesome
import androidx.compose.ui.graphics.vector.ImageVector
import okhttp3.MultipartBody
import okhttp3.RequestBody

object Y7_2 {
    @JvmStatic fun b(): ImageVector = Icons.Filled.AutoAwesome

    @JvmStatic fun a(name: String, filename: String?, body: RequestBody): MultipartBody.Part =
        MultipartBody.Part.createFormData(name, filename, body)
}
