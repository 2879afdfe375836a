/*
 * Base type for font families, with three shared constants. DEFAULT is a DefaultFontFamily, and
 * the other two are FontFamily instances built from two strings each.
 */
package font;

public abstract class FontFamilies {

    public static final DefaultFontFamily DEFAULT = new DefaultFontFamily();
    public static final FontFamily SANS_SERIF = new FontFamily("sans-serif", "FontFamily.SansSerif");
    public static final FontFamily MONOSPACE = new FontFamily("monospace", "FontFamily.Monospace");
}
