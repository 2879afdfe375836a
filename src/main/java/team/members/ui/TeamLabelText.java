/*
 * Draws one text from an AvisoDaEquipe chosen by index: 0 shows getTitulo, and any other value
 * shows getTexto. Each branch keeps the same changedFlags and D() guard as the fixed texts in
 * TeamComposableSingletons and returns d7.B_2.a.
 */
package team.members.ui;

import app.ui.d4_2;

public final class TeamLabelText implements r7.e_2 {
    public final int index;
    /**
     * Read on every invoke that is not skipped, so whatever getTitulo or getTexto returns at that
     * moment is what gets drawn.
     */
    public final AvisoDaEquipe labels;

    public TeamLabelText(AvisoDaEquipe teamNotice, int index) {
        this.index = index;
        this.labels = teamNotice;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedFlags) {
        switch (this.index) {
            case 0: {
                C0.p_2 composer = (C0.p_2) composerObject;
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    // Passes 0 where the literal texts in TeamComposableSingletons pass 6.
                    d4_2.b(this.labels.getTitulo(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return d7.B_2.a;
            }
            default: {
                C0.p_2 composer = (C0.p_2) composerObject;
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    d4_2.b(this.labels.getTexto(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return d7.B_2.a;
            }
        }
    }
}
