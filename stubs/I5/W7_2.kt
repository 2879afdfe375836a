// Stands for okhttp3.MediaType.Companion.get (String.toMediaType()).
package I5

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType

object W7_2 {
    @JvmStatic fun a(value: String): MediaType = value.toMediaType()
}
