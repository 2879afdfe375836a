// Stands for androidx.compose.runtime.saveable.RememberSaveableKt.rememberSaveable(inputs, saver,
// init) (the key left to its default, null). Java can't name the overload (two differ only in their
// result), so the one whose saver has a default (result Object) is called through its Method.
package I5;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import java.lang.reflect.Method;
import kotlin.jvm.functions.Function0;

public final class M6_2 {
    private M6_2() {}

    private static Method real;

    public static Object c(Object[] inputs, Saver saver, Function0 init, Composer composer, int changed, int dflt) {
        try {
            if (real == null) {
                for (Method m : RememberSaveableKt.class.getMethods()) {
                    if (m.getName().equals("rememberSaveable") && m.getReturnType() == Object.class && m.getParameterCount() == 7) {
                        real = m;
                    }
                }
            }
            return real.invoke(null, inputs, saver, null, init, composer, changed, dflt);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
