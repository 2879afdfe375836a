/*
 * Wraps an int style code with value equality. toString maps 0 to "Normal" and 1 to "Italic", and
 * any other code gives "Invalid".
 */
package font;

public final class FontStyle {
    public final int value;

    public FontStyle(int value) {
        this.value = value;
    }

    public static final boolean matches(int i, int i2) {
        return i == i2;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof FontStyle) && this.value == ((FontStyle) obj).value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        int i = this.value;
        // For example, value 5 matches neither 0 nor 1, so it prints "Invalid".
        return matches(i, 0) ? "Normal" : matches(i, 1) ? "Italic" : "Invalid";
    }
}
