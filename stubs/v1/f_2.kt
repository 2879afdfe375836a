// Stand-in for the constructor AnnotatedString(text, spanStyles, paragraphStyles) with its $default
// mask (bit 2: spanStyles left out, bit 4: paragraphStyles left out): returns the real AnnotatedString.
package v1

import androidx.compose.ui.text.AnnotatedString

@Suppress("UNCHECKED_CAST")
fun f_2(text: String, spanStyles: List<*>? = null, mask: Int = 6): AnnotatedString =
    AnnotatedString(
        text,
        if (mask and 2 != 0 || spanStyles == null) emptyList() else spanStyles as List<AnnotatedString.Range<androidx.compose.ui.text.SpanStyle>>,
    )
