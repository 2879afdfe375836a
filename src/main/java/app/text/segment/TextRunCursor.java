/*
 * Asks the TextPaint for the next cursor position after offset i9, treating text 0 to i as one
 * left-to-right context; option 0 is CURSOR_AFTER.
 */
package app.text.segment;

import android.text.TextPaint;

public abstract class TextRunCursor {
    public static final int textRunCursor(TextPaint textPaint, CharSequence charSequence, int i, int i9) {
        return textPaint.getTextRunCursor(charSequence, 0, i, false, i9, 0);
    }
}
