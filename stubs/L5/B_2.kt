// Stands for okhttp3.MediaType.Companion.get (String.toMediaType()).
package L5

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType

object B_2 {
    @JvmStatic fun a(value: String): MediaType = value.toMediaType()
}
