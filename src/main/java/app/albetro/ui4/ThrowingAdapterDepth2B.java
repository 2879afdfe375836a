/*
 * A Handler whose handle always throws. Class loading builds and discards a tag chain of three
 * nested field calls, tagged 1 through 3.
 */
package app.albetro.ui4;

import helpers.ToStringHelper;
import app.albetro.strings.StringBuilderHelper;
import encoder.Handler;

public final class ThrowingAdapterDepth2B implements Handler {
    public static final ThrowingAdapterDepth2B INSTANCE = new ThrowingAdapterDepth2B();

    // Runs the tag chain builder once when the class loads; its result is discarded.
    static {
        ToStringHelper.build(
            ToStringHelper.field(FieldAnnotation.class, ToStringHelper.tag(
                ToStringHelper.field(FieldAnnotation.class, ToStringHelper.tag(
                    ToStringHelper.field(FieldAnnotation.class, new FieldTag(1)), 2)), 3)));
    }

    /**
     * Never returns normally: it throws what createException builds from the value and ignores
     * context.
     */
    @Override public final void handle(Object value, Object context) {
        throw StringBuilderHelper.createException(value);
    }
}
