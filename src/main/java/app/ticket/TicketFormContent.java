/*
 * Renders one fixed Portuguese label of the ticket form as a composable body, and each constant's
 * kind picks which string is drawn. Instances are invoked with the Composer and an int of change
 * flags. Every branch either skips its group or draws its string through Text.text, then returns
 * Unit.
 */
package app.ticket;

import C0.Composer;

import d7.Unit;

import r7.Function2;

import app.ui.Text;

public final class TicketFormContent implements Function2 {
    /**
     * Values 0 to 3 select the title, the subject label, the summary hint and the details label.
     * Any other value falls into the default branch and draws the question about what was expected
     * and what happened.
     */
    public final int kind;

    public static final TicketFormContent OPEN_TICKET_TITLE = new TicketFormContent(0);

    public static final TicketFormContent SUBJECT_LABEL = new TicketFormContent(1);

    public static final TicketFormContent SUMMARY_HINT = new TicketFormContent(2);

    public static final TicketFormContent DETAILS_LABEL = new TicketFormContent(3);

    public static final TicketFormContent ERROR_MESSAGE = new TicketFormContent(4);

    public TicketFormContent(int i) {
        this.kind = i;
    }

    @Override // r7.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // Skips only when the low two bits of the flags equal 2 and the composer allows
                // skipping. For example, flags 2 with skipping on jump to the group end, while
                // flags 3, 1 or 0 always draw the text. Every branch repeats this test.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Text.text("Abrir chamado", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                break;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    Text.text("Assunto", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 6, 0, 131070);
                }
                break;
            case 2:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    Text.text("Resuma em uma frase…", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 6, 0, 131070);
                }
                break;
            case 3:
                Composer composer4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    Text.text("Detalhes", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 6, 0, 131070);
                }
                break;
            default:
                Composer composer5 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    Text.text("O que você esperava? O que aconteceu?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 6, 0, 131070);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
