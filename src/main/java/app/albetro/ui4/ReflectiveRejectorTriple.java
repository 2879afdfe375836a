package app.albetro.ui4;

import app.albetro.strings.StringBuilderHelper;
import B1.s_2;
import o6.d_2;

/**
 * Shared singleton whose a() always throws, rejecting every value passed to it.
 */
public final class ReflectiveRejectorTriple implements d_2 {
    public static final ReflectiveRejectorTriple INSTANCE = new ReflectiveRejectorTriple();

    // Evaluated once when the class loads; the result is discarded.
    static {
        Class<?> cls = ImportResult.class;
        s_2.y(s_2.s(cls, s_2.b(s_2.s(cls, s_2.b(s_2.s(cls, s_2.b(s_2.s(cls, new ApiErrorInfo(1)), 2)), 3)), 4)));
    }

    // Encoding is not supported for this type.
    @Override // o6.d_2
    public final void a(Object value, Object context) {
        // Whatever newError builds for the value is thrown; nothing is ever encoded.
        throw StringBuilderHelper.newError(value);
    }
}
