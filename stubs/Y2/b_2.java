// Stands for outlined helpers of the Compose runtime and the Kotlin library (merged): w is the tail of
// Layout's compound-key update (updateRememberedValue then apply), k, A and B are string concatenations.
package Y2;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class b_2 {
    private b_2() {
    }

    public static void w(int hash, Composer composer, int value, Object block) {
        composer.updateRememberedValue(hash);
        composer.apply(value, (Function2) block);
    }

    public static String k(String a, Object b, String c, Object d) {
        return a + b + c + d;
    }

    public static String A(Object a, String b) {
        return a + b;
    }

    public static String B(String a, Object b, String c) {
        return a + b + c;
    }
}
