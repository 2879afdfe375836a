// Stands for outlined helpers of the Compose runtime and the Kotlin library (merged): x is the tail of
// Layout's compound-key update, e remembers rememberCoroutineScope's holder, c is a hashCode step,
// A and u build strings.
package Y2;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class x_2 {
    private x_2() {
    }

    public static void x(int hash, Composer composer, int value, Object block) {
        composer.updateRememberedValue(hash);
        composer.apply(value, (Function2) block);
    }

    public static C0.z_2 e(CoroutineScope scope, Composer composer) {
        C0.z_2 holder = new C0.z_2(scope);
        composer.updateRememberedValue(holder);
        return holder;
    }

    public static int c(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static String A(Object a, String b) {
        return a + b;
    }

    public static StringBuilder u(Object a, String b) {
        StringBuilder builder = new StringBuilder();
        builder.append(a);
        builder.append(b);
        return builder;
    }
}
