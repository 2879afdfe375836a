/*
 * Builds one shared d1_2 when the class loads, passing NullResultLambda.INSTANCE to its
 * constructor, and exposes it as defaultStyle.
 */
package ui.theme;

import C0.d1_2;

import v2.NullResultLambda;

public abstract class ThemeDefaults {
    public static final d1_2 defaultStyle;
    static {
        NullResultLambda nullResultLambda = NullResultLambda.INSTANCE;
        defaultStyle = new d1_2(nullResultLambda);
    }
}
