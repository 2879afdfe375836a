package app.questions.ui;

import app.pelverix.ui.QuestionSlot;

/** The two slots of a question with nowhere to send its answer: a blank number, or closed on the channel. */
public final class QuestionSlots extends QuestionSlot {
    /**
     * Neither instance adds state; the two differ only by identity.
     */
    public static final QuestionSlots Blank = new QuestionSlots();
    public static final QuestionSlots Unknown = new QuestionSlots();
}
