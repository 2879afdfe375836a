/*
 * Holds the composable lambdas for the ticket screen's buttons and form texts as static fields.
 * Each wraps one TicketButtonContent or TicketFormContent constant, with a fixed integer key and
 * the flag false. Because the fields are static, each lambda is created once at class load and
 * shared by every caller.
 */
package app.ticket;

import K0.ComposableLambda;

public abstract class SupportComposables {
    public static final ComposableLambda abrirChamadoLambda = new ComposableLambda(TicketButtonContent.abrirChamado, false, 362155319);
    public static final ComposableLambda abrirPrimeiroChamadoLambda = new ComposableLambda(TicketButtonContent.abrirPrimeiroChamado, false, 1058630692);
    public static final ComposableLambda cancelarLambda = new ComposableLambda(TicketButtonContent.cancelar, false, -192334133);
    public static final ComposableLambda openTicketTitleLambda = new ComposableLambda(TicketFormContent.OPEN_TICKET_TITLE, false, 2079005584);
    public static final ComposableLambda subjectLabelLambda = new ComposableLambda(TicketFormContent.SUBJECT_LABEL, false, 825950561);
    public static final ComposableLambda summaryHintLambda = new ComposableLambda(TicketFormContent.SUMMARY_HINT, false, -553834752);
    public static final ComposableLambda detailsLabelLambda = new ComposableLambda(TicketFormContent.DETAILS_LABEL, false, 1053734680);
    /**
     * Wraps the default branch of TicketFormContent, which draws the question about what was
     * expected and what happened.
     */
    public static final ComposableLambda errorMessageLambda = new ComposableLambda(TicketFormContent.ERROR_MESSAGE, false, -2070023945);
}
