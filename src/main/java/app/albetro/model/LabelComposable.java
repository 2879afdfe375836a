/*
 * Replays one AjusteOk.SectionLabel call with a stored text, size and change flags each time it is
 * invoked with a composer.
 */
package app.albetro.model;

public final class LabelComposable implements t7.e_2 {
    public final int changedBits;
    public final float size;
    public final String text;

    public LabelComposable(String text, float size, int changedBits) {
        this.text = text;
        this.size = size;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        C0.p_2 composer = (C0.p_2) composerObj;
        ((Integer) changedObj).intValue();
        // OR with 1 sets the lowest bit, so 2 becomes 3.
        AjusteOk.SectionLabel(this.text, this.size, composer, C0.d_2.c0(this.changedBits | 1));
        return f7.B_2.a;
    }
}
