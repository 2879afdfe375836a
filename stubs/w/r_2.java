// Outlined string helpers of the Kotlin library under this name: c and d concatenate around a count,
// g ends a data class's toString().
package w;

public final class r_2 {
    private r_2() {
    }

    public static String c(int count, String before, String after) {
        return before + count + after;
    }

    public static String d(String before, int count, String after) {
        return before + count + after;
    }

    public static String g(StringBuilder sb, Object value, String end) {
        return sb.append(value).append(end).toString();
    }
}
