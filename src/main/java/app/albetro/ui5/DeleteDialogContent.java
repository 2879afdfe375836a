/*
 * Emits a pipeline's name as text when invoked with a C0.p_2 and a Number: variant 0 wraps the
 * name in a delete question, and any other variant emits the bare name.
 */
package app.albetro.ui5;

import app.albetro.feature.pipeline.Pipeline;
import app.albetro.strings.StringBuilderHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DeleteDialogContent implements Function2 {
    // Selects the lambda body to run.
    public final int variant;
    public final Pipeline pipeline;

    public DeleteDialogContent(Pipeline pipeline, int variant) {
        this.variant = variant;
        this.pipeline = pipeline;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                C0.p_2 composer = (C0.p_2) obj;
                // With the low two bits of the second argument equal to 2 (e.g. 6, since 6 & 3 =
                // 2) and composer.D() true, only composer.Q() runs and no text is emitted; values
                // such as 3 or 0 take the else branch and emit the text.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    // For a pipeline named Sales this yields: Excluir "Sales"?
                    y0.d4_2.b(StringBuilderHelper.concat("Excluir \"", this.pipeline.getName(), "\"?"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            default:
                C0.p_2 composer2 = (C0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.D()) {
                    composer2.Q();
                } else {
                    y0.d4_2.b(this.pipeline.getName(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                }
                return Unit.INSTANCE;
        }
    }
}
