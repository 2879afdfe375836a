package app.albetro.ui4;

import app.albetro.strings.StringBuilderHelper;
import B1.s_2;
import o6.d_2;

/**
 * Shared singleton whose a() always throws, so no value is ever written.
 */
public final class ReflectiveRejectorDouble implements d_2 {
    public static final ReflectiveRejectorDouble INSTANCE = new ReflectiveRejectorDouble();

    // Evaluated once when the class loads; the result is discarded.
    static {
        Class<?> cls = ImportResult.class;
        s_2.y(s_2.s(cls, s_2.b(s_2.s(cls, s_2.b(s_2.s(cls, new ApiErrorInfo(1)), 2)), 3)));
    }

    // Encoding is not supported for this type.
    @Override // o6.d_2
    public final void a(Object value, Object context) {
        // Whatever newError builds for the value is thrown, every time.
        throw StringBuilderHelper.newError(value);
    }
}
