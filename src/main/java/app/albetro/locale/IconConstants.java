/*
 * Keeps one shared MultipartBodyBuilder, created with the argument 2 when the class initializes.
 */
package app.albetro.locale;

import support.MultipartBodyBuilder;

public abstract class IconConstants {
    public static final MultipartBodyBuilder defaultIcon;

    static {
        defaultIcon = new MultipartBodyBuilder(2);
    }
}
