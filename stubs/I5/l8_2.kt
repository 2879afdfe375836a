// Stands for okhttp3.ResponseBody.Companion.create (String.toResponseBody(mediaType)).
package I5

import okhttp3.MediaType
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody

object l8_2 {
    @JvmStatic fun a(content: String, mediaType: MediaType?): ResponseBody = content.toResponseBody(mediaType)
}
