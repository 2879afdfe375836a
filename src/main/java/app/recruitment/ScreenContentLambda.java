/*
 * Composable callback that draws CandidateStagePicker.ScoreBar for the stored text and size with
 * the composer passed in.
 */
package app.recruitment;

import app.pelverix.ui.CandidateStagePicker;

public final class ScreenContentLambda implements r7.Function2 {
    public final String text;
    public final double size;
    public final int changedFlags;

    /**
     * Parameters arrive as changed, size, text, unlike the field order.
     */
    public ScreenContentLambda(int changed, double size, String text) {
        this.text = text;
        this.size = size;
        this.changedFlags = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        C0.p_2 composer = (C0.p_2) obj;
        ((Integer) obj2).intValue();
        // ORs 1 into the stored flags before passing them through C0.d_2.c0; a stored 6 becomes 7.
        int flags = C0.d_2.c0(this.changedFlags | 1);
        CandidateStagePicker.ScoreBar(this.text, this.size, composer, flags);
        return d7.Unit.INSTANCE;
    }
}
