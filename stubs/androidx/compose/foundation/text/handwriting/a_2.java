// Stands for androidx.compose.foundation.text.handwriting.StylusHandwritingKt's offsets (Dp as float):
// a HandwritingBoundsVerticalOffset, b HandwritingBoundsHorizontalOffset.
package androidx.compose.foundation.text.handwriting;

public final class a_2 {
    public static final float a = StylusHandwritingKt.getHandwritingBoundsVerticalOffset();
    public static final float b = StylusHandwritingKt.getHandwritingBoundsHorizontalOffset();

    private a_2() {
    }
}
