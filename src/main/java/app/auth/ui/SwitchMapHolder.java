package app.auth.ui;

/**
 * Maps DisplayMode ordinals to the case labels used by switches over that enum.
 */
public abstract class SwitchMapHolder {
    public static final int[] $SwitchMap$app$auth$ui$DisplayMode;

    static {
        int[] switchMap = new int[DisplayMode.values().length];
        // The catch lets class loading succeed if MOSTRAR is missing at run time. Unlisted
        // ordinals map to 0.
        try {
            switchMap[DisplayMode.MOSTRAR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$auth$ui$DisplayMode = switchMap;
    }
}
