/*
 * Turns raw bytes into text, trying strict UTF-8 first.
 */
package app.albetro.ui6

import java.nio.ByteBuffer
import java.nio.charset.CodingErrorAction
import java.nio.charset.StandardCharsets

class DecodeUtf8Lambda(private val bytes: ByteArray) : suspend () -> String {
    override suspend fun invoke(): String {
        val decoder = StandardCharsets.UTF_8.newDecoder()
            .onMalformedInput(CodingErrorAction.REPORT)
            .onUnmappableCharacter(CodingErrorAction.REPORT)
        // Malformed or unmappable bytes make the strict decoder throw. ISO-8859-1 maps every byte
        // to one character, so the fallback always yields a string.
        return runCatching {
            decoder.decode(ByteBuffer.wrap(bytes)).toString()
        }.getOrElse { String(bytes, StandardCharsets.ISO_8859_1) }
    }
}
