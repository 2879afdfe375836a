/*
 * Fills at class load a table from MatchReason ordinal to the case number used by switches over
 * that enum. Any slot that no entry fills stays 0.
 */
package app.albetro.finance;

/** Maps {@link MatchReason} ordinals to the case indices used by switches over it. */
public abstract class MatchReasonSwitchMap {

    public static final int[] $SwitchMap$app$albetro$finance$MatchReason;

    static {
        int[] mapping = new int[MatchReason.values().length];
        // Each try catches NoSuchFieldError, so a reference to an enum constant that is missing at
        // run time leaves its slot at 0 instead of failing class load.
        try {
            MatchReason reason = MatchReason.ABAIXO_DO_LIMIAR;
            mapping[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            MatchReason reason = MatchReason.ABAIXO_DO_LIMIAR;
            mapping[0] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            MatchReason reason = MatchReason.ABAIXO_DO_LIMIAR;
            mapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$albetro$finance$MatchReason = mapping;
    }
}
