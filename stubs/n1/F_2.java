package n1;

import android.graphics.Paint;
import android.text.TextPaint;

/**
 * Stands for Compose ui-text's Api29 helper for grapheme clusters (getTextRunCursor on the paint):
 * c is the cursor position before the offset, over the whole text as a left-to-right context.
 */
public final class F_2 {
    private F_2() {
    }

    public static int c(TextPaint paint, CharSequence text, int contextEnd, int offset) {
        return paint.getTextRunCursor(text, 0, contextEnd, false, offset, Paint.CURSOR_BEFORE);
    }
}
