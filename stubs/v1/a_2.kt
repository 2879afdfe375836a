// Stand-in for androidx.compose.ui.text.platform.AndroidParagraph (intrinsics, maxLines, ellipsis, packed
// constraints): real is the real paragraph, made by Paragraph(intrinsics, constraints, maxLines, ellipsis).
package v1

import androidx.compose.ui.text.Paragraph
import androidx.compose.ui.unit.Constraints

class a_2(intrinsics: D1.d_2, maxLines: Int, ellipsis: Boolean, constraints: Long) {
    @JvmField val real: Paragraph = Paragraph(intrinsics.real, Constraints(constraints), maxLines, ellipsis)
}
