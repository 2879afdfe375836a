package app.text.segment;

import I5.R5_2;

import android.text.TextPaint;

import n1.F_2;

/**
 * Character breaks that follow the paint's cursor rules rather than a locale break iterator.
 */
public final class PaintedCharacterBreaker extends R5_2 {
    public final CharSequence text;
    public final TextPaint textPaint;

    public PaintedCharacterBreaker(CharSequence charSequence, TextPaint textPaint) {
        this.text = charSequence;
        this.textPaint = textPaint;
    }

    // Next cursor position after the given offset.
    @Override
    public final int e(int i) {
        // The whole text is the context, so clusters are judged against all of it.
        return TextRunCursor.textRunCursor(this.textPaint, this.text, this.text.length(), i);
    }

    // Previous cursor position before the given offset.
    @Override
    public final int f(int i) {
        return F_2.c(this.textPaint, this.text, this.text.length(), i);
    }
}
