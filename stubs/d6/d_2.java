package d6;

/** Stands for Crashlytics' KeysMap.sanitizeString (not on the class path): a trims the value and cuts it to the given length. */
public final class d_2 {
    private d_2() {
    }

    public static String a(int maxLength, String value) {
        if (value != null) {
            value = value.trim();
            if (value.length() > maxLength) {
                value = value.substring(0, maxLength);
            }
        }
        return value;
    }
}
