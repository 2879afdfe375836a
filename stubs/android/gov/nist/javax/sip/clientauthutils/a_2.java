// Not SIP: the minifier put small outlined helpers of the Kotlin and Java libraries under this name
// (string concatenation, the data-class hash step, String.trim().length, Moshi's builder, a one-entry
// property map as firebase-encoders' FieldDescriptor.Builder keeps it, the end of DrawScope.withTransform: u).
package android.gov.nist.javax.sip.clientauthutils;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class a_2 {
    private static final Moshi MOSHI = new Moshi.Builder().add(new KotlinJsonAdapterFactory()).build();

    private a_2() {
    }

    /** Moshi with the Kotlin reflection factory (generated adapters are still preferred). */
    public static Moshi g() {
        return MOSHI;
    }

    /** The length of the trimmed text. */
    public static int e(String text) {
        return text.trim().length();
    }

    public static String h(int count, String suffix) {
        return count + suffix;
    }

    public static String k(String prefix, Object value) {
        return prefix + value;
    }

    public static String j(Object value, String prefix) {
        return prefix + value;
    }

    public static String m(String a, String b, String c, String d) {
        return a + b + c + d;
    }

    public static StringBuilder C(StringBuilder sb, String a, String b, String c, String d) {
        return sb.append(a).append(b).append(c).append(d);
    }

    /** One step of a data class's hashCode: (hash + value.hashCode()) * factor. */
    public static int f(Object value, int hash, int factor) {
        return (hash + value.hashCode()) * factor;
    }

    public static HashMap r(Class<?> key, Object value) {
        HashMap map = new HashMap();
        map.put(key, value);
        return map;
    }

    public static Map s(Map properties) {
        return Collections.unmodifiableMap(new HashMap(properties));
    }

    /** The end of DrawScope.withTransform: the draw context's canvas restored and its saved size (packed) set back. */
    public static void u(Object drawContext, long size) {
        X0.d_2.restore(drawContext, size);
    }
}
