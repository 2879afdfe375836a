// Stands for okhttp's MultipartBody.Part.createFormData(name, filename, body) (a).
package I5

import okhttp3.MultipartBody
import okhttp3.RequestBody

object Y7_2 {
    @JvmStatic fun a(name: String, filename: String?, body: RequestBody): MultipartBody.Part =
        MultipartBody.Part.createFormData(name, filename, body)
}
