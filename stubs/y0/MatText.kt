// Not a stand-in itself: the body behind the Text stand-ins (app.ui.d4_2, y0.y5_2, y0.d4_2), which call
// androidx.compose.material3.Text with the real types made from the raw values.
@file:JvmName("MatText")

package y0

import androidx.compose.ui.graphics.Color

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.AnnotatedString

/** A TextAlign from a boxed TextAlign, a generated box of its int, or null. */
fun textAlign(x: Any?): TextAlign? = when (x) {
    null -> null
    is TextAlign -> x
    is Int -> TextAlign::class.java.getMethod("box-impl", Int::class.javaPrimitiveType).invoke(null, x) as TextAlign
    else -> textAlign(realOf(x, Int::class.javaPrimitiveType!!))
}

fun textOverflow(x: Int): TextOverflow = when (x) {
    2 -> TextOverflow.Ellipsis
    3 -> TextOverflow.Visible
    else -> TextOverflow.Clip
}

fun fontStyle(x: Any?): FontStyle? = when (x) {
    null -> null
    is FontStyle -> x
    is Int -> if (x == 1) FontStyle.Italic else FontStyle.Normal
    else -> fontStyle(realOf(x, Int::class.javaPrimitiveType!!))
}

/** Text with the parameters of the real one, in raw types; the stand-ins hand on their composer and masks. */
@Suppress("UNCHECKED_CAST")
@Composable
fun text(
    text: Any?, modifier: Any? = null, color: Long = Color.Unspecified.value.toLong(), fontSize: Long = 0L,
    fontStyle: Any? = null, fontWeight: Any? = null, fontFamily: Any? = null, letterSpacing: Long = 0L,
    textDecoration: Any? = null, textAlign: Any? = null, lineHeight: Long = 0L, overflow: Int = 1,
    softWrap: Boolean = true, maxLines: Int = Int.MAX_VALUE, minLines: Int = 1, onTextLayout: Any? = null,
    style: Any? = null,
) {
    val layout = onTextLayout as ((TextLayoutResult) -> Unit)?
    val s = real<TextStyle>(style) ?: LocalTextStyle.current
    if (text is AnnotatedString) {
        Text(text, mod(modifier), color(color), textUnit(fontSize), fontStyle(fontStyle), real<FontWeight>(fontWeight),
            real<FontFamily>(fontFamily), textUnit(letterSpacing), real<TextDecoration>(textDecoration), textAlign(textAlign),
            textUnit(lineHeight), textOverflow(overflow), softWrap, maxLines, minLines, emptyMap(),
            layout ?: {}, s)
    } else {
        Text(text?.toString() ?: "", mod(modifier), color(color), textUnit(fontSize), fontStyle(fontStyle),
            real<FontWeight>(fontWeight), real<FontFamily>(fontFamily), textUnit(letterSpacing),
            real<TextDecoration>(textDecoration), textAlign(textAlign), textUnit(lineHeight),
            textOverflow(overflow), softWrap, maxLines, minLines, layout, s)
    }
}
