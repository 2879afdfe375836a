// Stands for kotlin.io.ByteStreamsKt: g InputStream.readBytes().
package K5

import java.io.InputStream

object A6_2 {
    @JvmStatic fun g(input: InputStream): ByteArray = input.readBytes()
}
