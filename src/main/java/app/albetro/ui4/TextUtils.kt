/*
 * Helpers for text fields and byte buffers: three slice a TextFieldValue around its selection, and
 * one judges whether a buffer's start looks like text.
 */
package app.albetro.ui4

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue
import okio.Buffer
import java.io.EOFException

/**
 * Selection min and max are used so that a backwards selection still gives a valid range.
 */
internal fun selectedText(textFieldValue: TextFieldValue): AnnotatedString {
    return textFieldValue.annotatedString.subSequence(
        textFieldValue.selection.min,
        textFieldValue.selection.max
    )
}

/**
 * The end is clamped to the text length: for "hello" with the cursor at 3 and count 5, this
 * returns "lo".
 */
internal fun textAfter(textFieldValue: TextFieldValue, count: Int): AnnotatedString {
    return textFieldValue.annotatedString.subSequence(
        textFieldValue.selection.max,
        Math.min(textFieldValue.selection.max + count, textFieldValue.text.length)
    )
}

/**
 * The start is clamped at 0: the same case returns "hel".
 */
internal fun textBefore(textFieldValue: TextFieldValue, count: Int): AnnotatedString {
    return textFieldValue.annotatedString.subSequence(
        Math.max(0, textFieldValue.selection.min - count),
        textFieldValue.selection.min
    )
}

internal fun isPrintable(buffer: Buffer): Boolean {
    try {
        val copy = Buffer()
        // Copies at most the first 64 bytes, leaving the caller's buffer unconsumed.
        buffer.copyTo(copy, 0L, if (buffer.size > 0x40L) 0x40L else buffer.size)
        // Checks up to 16 code points; an empty buffer returns true.
        for (i in 0..15) {
            if (copy.exhausted()) {
                break
            }
            val codePoint = copy.readUtf8CodePoint()
            if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                return false
            }
        }
        return true
    }
    catch (e: EOFException) {
        return false
    }
}
