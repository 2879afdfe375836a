package app.questions.ui;

import app.pelverix.ui.CallSlot;

/** Two distinct CallSlot singletons. */
public final class QuestionSlots extends CallSlot {
    /**
     * Neither instance adds state; the two differ only by identity.
     */
    public static final QuestionSlots primary = new QuestionSlots();
    public static final QuestionSlots secondary = new QuestionSlots();
}
