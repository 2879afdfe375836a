package util;

/** String helper that ImportReport's toString calls (issue 23: no file held it): appends the value and the closing text. */
public final class BuilderFinisher {
    private BuilderFinisher() {
    }

    public static String appendAndClose(StringBuilder sb, Object value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}
