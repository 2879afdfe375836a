/*
 * Default family whose only behaviour is its fixed toString text.
 */
package font;

public final class DefaultFontFamily extends FontFamilies {
    @Override
    public final String toString() {
        return "FontFamily.Default";
    }
}
