/*
 * Builds the app's shared text styles once, in the static initializer. Nineteen are q0.s_2 values
 * built from a same-named AjusteOk and AjusteResultado pair with 16 between them. Three, for
 * emphasis, strong and mono, are AjusteTipo values built from such a pair without the 16.
 * saveValue is a separate helper that turns a value into its saved form with a Compose Saver.
 */
package app.ui.style;

public abstract class AppTextStyles {
    /**
     * The fields have two types. emphasisStyle, strongStyle and monoStyle are AjusteTipo values,
     * so code reading them gets that type rather than a q0.s_2.
     */
    public static final q0.s_2 bodySmallStyle;
    public static final AjusteTipo emphasisStyle;
    public static final q0.s_2 headlineSmallStyle;
    public static final q0.s_2 headlineStyle;
    public static final AjusteTipo monoStyle;
    public static final q0.s_2 overlineStyle;
    public static final q0.s_2 titleStyle;
    public static final q0.s_2 titleSmallStyle;
    public static final AjusteTipo strongStyle;
    public static final q0.s_2 bodyStyle;
    public static final q0.s_2 bodyLargeStyle;
    public static final q0.s_2 labelStyle;
    public static final q0.s_2 labelLargeStyle;
    public static final q0.s_2 labelSmallStyle;
    public static final q0.s_2 captionStyle;
    public static final q0.s_2 subtitleStyle;
    public static final q0.s_2 displayStyle;
    public static final q0.s_2 displaySmallStyle;
    public static final q0.s_2 quoteStyle;
    public static final q0.s_2 codeStyle;
    public static final q0.s_2 linkStyle;
    public static final q0.s_2 hintStyle;

    static {
        // The headline pair is read into locals first while other styles read theirs inline, with
        // the same result. A new style needs same-named entries in both AjusteOk and
        // AjusteResultado.
        AjusteOk headlineOk = AjusteOk.headline;
        AjusteResultado headlineResult = AjusteResultado.headline;
        q0.s_2 defaultSaver = L0.o_2.a;
        headlineStyle = new q0.s_2(headlineOk, 16, headlineResult);
        titleStyle = new q0.s_2(AjusteOk.title, 16, AjusteResultado.title);
        titleSmallStyle = new q0.s_2(AjusteOk.titleSmall, 16, AjusteResultado.titleSmall);
        bodySmallStyle = new q0.s_2(AjusteOk.bodySmall, 16, AjusteResultado.bodySmall);
        bodyStyle = new q0.s_2(AjusteOk.body, 16, AjusteResultado.body);
        bodyLargeStyle = new q0.s_2(AjusteOk.bodyLarge, 16, AjusteResultado.bodyLarge);
        labelStyle = new q0.s_2(AjusteOk.label, 16, AjusteResultado.label);
        labelLargeStyle = new q0.s_2(AjusteOk.labelLarge, 16, AjusteResultado.labelLarge);
        labelSmallStyle = new q0.s_2(AjusteOk.labelSmall, 16, AjusteResultado.labelSmall);
        headlineSmallStyle = new q0.s_2(AjusteOk.headlineSmall, 16, AjusteResultado.headlineSmall);
        captionStyle = new q0.s_2(AjusteOk.caption, 16, AjusteResultado.caption);
        subtitleStyle = new q0.s_2(AjusteOk.subtitle, 16, AjusteResultado.subtitle);
        displayStyle = new q0.s_2(AjusteOk.display, 16, AjusteResultado.display);
        displaySmallStyle = new q0.s_2(AjusteOk.displaySmall, 16, AjusteResultado.displaySmall);
        overlineStyle = new q0.s_2(AjusteOk.overline, 16, AjusteResultado.overline);
        quoteStyle = new q0.s_2(AjusteOk.quote, 16, AjusteResultado.quote);
        codeStyle = new q0.s_2(AjusteOk.code, 16, AjusteResultado.code);
        // These three take no 16 argument; AjusteTipo is built from the pair alone.
        emphasisStyle = new AjusteTipo(AjusteOk.emphasis, AjusteResultado.emphasis);
        strongStyle = new AjusteTipo(AjusteOk.strong, AjusteResultado.strong);
        monoStyle = new AjusteTipo(AjusteOk.mono, AjusteResultado.mono);
        linkStyle = new q0.s_2(AjusteOk.link, 16, AjusteResultado.link);
        hintStyle = new q0.s_2(AjusteOk.hint, 16, AjusteResultado.hint);
    }

    // Returns the saved form of the value, or FALSE when the value or its saved form is null.
    public static final Object saveValue(Object obj, androidx.compose.runtime.saveable.Saver saver, androidx.compose.runtime.saveable.SaverScope scope) {
        // obj is reassigned to the saver's result, so the second check tests the saved form. A
        // null input returns FALSE without ever reaching the saver, and a value the saver turns
        // into null also returns FALSE.
        if (obj != null && (obj = saver.save(scope, obj)) != null) {
            return obj;
        }
        return Boolean.FALSE;
    }
}
