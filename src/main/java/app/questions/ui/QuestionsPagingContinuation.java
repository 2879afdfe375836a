/*
 * Holds the resume data for QuestionAnswerSupportKt.sendAnswer. On resumption it stores the
 * result, sets the sign bit of label, and calls sendAnswer again with null arguments and itself.
 */
package app.questions.ui;

import app.pelverix.ui.QuestionAnswerSupportKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class QuestionsPagingContinuation extends ContinuationImpl {
    public int label;
    public Object result;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return QuestionAnswerSupportKt.sendAnswer(null, null, null, this);
    }

    public QuestionsPagingContinuation(Continuation completion) {
        super(completion);
    }
}
