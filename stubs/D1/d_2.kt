// Stand-in for androidx.compose.ui.text.platform.AndroidParagraphIntrinsics (text, style, span styles,
// placeholders, font resolver, density): real is the real intrinsics, made by ParagraphIntrinsics(...).
package D1

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.ParagraphIntrinsics
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Density

@Suppress("UNCHECKED_CAST")
class d_2(text: String, style: TextStyle, spanStyles: List<*>, placeholders: List<*>, fontFamilyResolver: FontFamily.Resolver, density: Density) {
    @JvmField val real: ParagraphIntrinsics = ParagraphIntrinsics(
        text, style, spanStyles as List<AnnotatedString.Range<SpanStyle>>,
        placeholders as List<AnnotatedString.Range<Placeholder>>, density, fontFamilyResolver,
    )
}
