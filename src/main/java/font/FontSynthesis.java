/*
 * Wraps an int synthesis code with value equality and text names: 0 "None", 1 "All", 2 "Weight", 3
 * "Style", and anything else "Invalid".
 */
package font;

public final class FontSynthesis {
    public final int value;

    public FontSynthesis(int value) {
        this.value = value;
    }

    public static final boolean matches(int i, int i2) {
        return i == i2;
    }

    public static String describe(int i) {
        // The checks run in order 0 to 3, so describe(4) or describe(-1) returns "Invalid".
        return matches(i, 0) ? "None" : matches(i, 1) ? "All" : matches(i, 2) ? "Weight" : matches(i, 3) ? "Style" : "Invalid";
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof FontSynthesis) && this.value == ((FontSynthesis) obj).value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return describe(this.value);
    }


}
