// Not SIP: the minifier put small outlined helpers of the Kotlin and Java libraries under this name
// (string concatenation, the data-class hash step, String.trim().length, Moshi's builder, the end of
// DrawScope.withTransform: s).
package android.gov.nist.javax.sip.address;

import com.squareup.moshi.Moshi;

public final class a_2 {
    private a_2() {
    }

    public static Moshi g() {
        return android.gov.nist.javax.sip.clientauthutils.a_2.g();
    }

    /** The length of the trimmed text. */
    public static int e(String text) {
        return text.trim().length();
    }

    public static String j(int count, String suffix) {
        return count + suffix;
    }

    public static String k(Object value, String prefix) {
        return prefix + value;
    }

    public static String l(String prefix, Object value) {
        return prefix + value;
    }

    public static String o(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }

    /** One step of a data class's hashCode: (hash + value.hashCode()) * factor. */
    public static int f(Object value, int hash, int factor) {
        return (hash + value.hashCode()) * factor;
    }

    /** The end of DrawScope.withTransform: the draw context's canvas restored and its saved size (packed) set back. */
    public static void s(Object drawContext, long size) {
        X0.d_2.restore(drawContext, size);
    }
}
