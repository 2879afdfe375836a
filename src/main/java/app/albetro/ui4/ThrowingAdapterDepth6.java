/*
 * A Handler whose handle always throws. Loading the class builds and discards a chain of seven
 * nested field calls, the deepest of these handlers.
 */
package app.albetro.ui4;

import helpers.ToStringHelper;
import app.albetro.strings.StringBuilderHelper;
import encoder.Handler;

public final class ThrowingAdapterDepth6 implements Handler {
    public static final ThrowingAdapterDepth6 INSTANCE = new ThrowingAdapterDepth6();

    // Runs the tag chain builder once when the class loads; its result is discarded.
    static {
        // Tags run from FieldTag(1) at the innermost level, through 2 to 6, up to 7 on the
        // outermost field call.
        ToStringHelper.build(
            ToStringHelper.field(FieldAnnotation.class, ToStringHelper.tag(
                ToStringHelper.field(FieldAnnotation.class, ToStringHelper.tag(
                    ToStringHelper.field(FieldAnnotation.class, ToStringHelper.tag(
                        ToStringHelper.field(FieldAnnotation.class, ToStringHelper.tag(
                            ToStringHelper.field(FieldAnnotation.class, ToStringHelper.tag(
                                ToStringHelper.field(FieldAnnotation.class, ToStringHelper.tag(
                                    ToStringHelper.field(FieldAnnotation.class, new FieldTag(1)), 2)), 3)), 4)), 5)), 6)),
                7)));
    }

    /**
     * Never returns normally; createException turns the value into the thrown exception, and
     * context is ignored.
     */
    @Override public final void handle(Object value, Object context) {
        throw StringBuilderHelper.createException(value);
    }
}
