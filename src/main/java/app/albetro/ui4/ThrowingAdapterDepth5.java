/*
 * A Handler whose handle always throws. Loading the class builds and discards a chain of six
 * nested field calls.
 */
package app.albetro.ui4;

import helpers.ToStringHelper;
import app.albetro.strings.StringBuilderHelper;
import encoder.Handler;

public final class ThrowingAdapterDepth5 implements Handler {
    public static final ThrowingAdapterDepth5 INSTANCE = new ThrowingAdapterDepth5();

    // Runs the tag chain builder once when the class loads; its result is discarded.
    static {
        // Innermost is FieldTag(1); each outer field call wraps the previous one after tagging it
        // 2, 3, 4, 5 and then 6.
        ToStringHelper.build(
            ToStringHelper.field(FieldAnnotation.class, ToStringHelper.tag(
                ToStringHelper.field(FieldAnnotation.class, ToStringHelper.tag(
                    ToStringHelper.field(FieldAnnotation.class, ToStringHelper.tag(
                        ToStringHelper.field(FieldAnnotation.class, ToStringHelper.tag(
                            ToStringHelper.field(FieldAnnotation.class, ToStringHelper.tag(
                                ToStringHelper.field(FieldAnnotation.class, new FieldTag(1)), 2)), 3)), 4)), 5)), 6)));
    }

    /**
     * Context is not read; the value goes to createException and the result is thrown, so no call
     * returns.
     */
    @Override public final void handle(Object value, Object context) {
        throw StringBuilderHelper.createException(value);
    }
}
