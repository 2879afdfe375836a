/*
 * Holds the resume data for QuestionAnswerSupport.tryAnswerQuestion. On resumption it stores the
 * result, sets the sign bit of label with 0x80000000, and calls tryAnswerQuestion again with null
 * arguments and itself as the continuation.
 */
package app.questions.ui;

import app.albetro.feature.questions.MarketplaceQuestion;
import app.pelverix.ui.QuestionAnswerSupport;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MarketplaceQuestionContinuation extends ContinuationImpl {
    public MarketplaceQuestion question;
    public int label;
    public Object result;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return QuestionAnswerSupport.tryAnswerQuestion(null, null, null, this);
    }

    public MarketplaceQuestionContinuation(Continuation completion) {
        super(completion);
    }
}
