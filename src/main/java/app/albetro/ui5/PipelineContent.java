/*
 * Replays one of two PipelineBoardKt calls with a stored PipelineUiState, callback and flag mask:
 * variant 0 calls ForecastPanel, and 1 or any other value calls PipelineSummary.
 */
package app.albetro.ui5;

import app.albetro.ui4.PipelineBoardKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PipelineContent implements Function2 {
    // Selects the lambda body to run.
    public final int variant;
    public final PipelineUiState host;

    public PipelineContent(PipelineUiState pipelineUiState, Function0 function0, int i, int i2) {
        this.variant = i2;
        this.host = pipelineUiState;
        this.content = function0;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        C0.p_2 composer = (C0.p_2) obj;
        Integer num = (Integer) obj2;
        // Case 1 and default are the same; they differ from case 0 only in the target and in using
        // getClass, which, like intValue, throws NullPointerException on a null second argument.
        switch (this.variant) {
            case 0:
                num.intValue();
                // flags is passed with its lowest bit set, e.g. 0 becomes 1.
                int c0 = C0.d_2.c0(this.flags | 1);
                PipelineBoardKt.ForecastPanel(this.host, this.content, composer, c0);
                return Unit.INSTANCE;
            case 1:
                num.getClass();
                int c02 = C0.d_2.c0(this.flags | 1);
                PipelineBoardKt.PipelineSummary(this.host, this.content, composer, c02);
                return Unit.INSTANCE;
            default:
                num.getClass();
                int c03 = C0.d_2.c0(this.flags | 1);
                PipelineBoardKt.PipelineSummary(this.host, this.content, composer, c03);
                return Unit.INSTANCE;
        }
    }

    public final Function0 content;
    public final int flags;
}
