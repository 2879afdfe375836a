/*
 * Builds twelve wrappers once, in the static initializer. Five wrap SettingsSectionLambda
 * constants and seven wrap SyteNoContent constants, and each is a K0.e_2 made with false and its
 * own int, with no int repeated. Because they are static finals, every reader shares the same
 * instances.
 */
package app.syteno.ui;

/** Lambdas Compose do escopo (Cart Recovery) — um singleton por lambda. */
public abstract class SyteNoComposables {
    public static final K0.e_2 settingsDialogLambda;
    public static final K0.e_2 cartListLambda;
    public static final K0.e_2 cartDetailLambda;
    public static final K0.e_2 recoveryWindowLambda;
    public static final K0.e_2 cartStatusLambda;
    public static final K0.e_2 cartSummaryLambda;
    public static final K0.e_2 cartActionLambda;
    public static final K0.e_2 cartFilterLambda;
    public static final K0.e_2 cartSessionLambda;
    public static final K0.e_2 startDateLambda;
    public static final K0.e_2 endDateLambda;
    public static final K0.e_2 messageLambda;

    static {
        // Each wrapper takes a SettingsSectionLambda or SyteNoContent instance, false, and a
        // fixed int. What gets drawn is decided by the instance passed here, not by the field
        // name, so keep the pairs as written.
        settingsDialogLambda = new K0.e_2(
                SettingsSectionLambda.SETTINGS,
                false,
                -587768328
        );
        // Reading SyteNoContent.LIST here runs that class's static initialization first, so its
        // constants exist before they are wrapped. The same holds for SettingsSectionLambda above.
        cartListLambda = new K0.e_2(
                SyteNoContent.LIST,
                false,
                2141824852
        );
        cartDetailLambda = new K0.e_2(
                SyteNoContent.DETAIL,
                false,
                -644800255
        );
        // recoveryWindowLambda wraps arity 1, the recovery-window label, and settingsDialogLambda
        // above wraps arity 0, the cog icon.
        recoveryWindowLambda = new K0.e_2(
                SettingsSectionLambda.RECOVERY_WINDOW,
                false,
                -485583775
        );
        cartStatusLambda = new K0.e_2(
                SyteNoContent.STATUS,
                false,
                -641256992
        );
        cartSummaryLambda = new K0.e_2(
                SyteNoContent.SUMMARY,
                false,
                -1539465449
        );
        cartActionLambda = new K0.e_2(
                SyteNoContent.ACTION,
                false,
                891285016
        );
        cartFilterLambda = new K0.e_2(
                SyteNoContent.FILTER,
                false,
                1597826594
        );
        cartSessionLambda = new K0.e_2(
                SyteNoContent.SESSION,
                false,
                469122891
        );
        // startDateLambda, endDateLambda and messageLambda wrap arities 2, 3 and 4 of
        // SettingsSectionLambda, which draw the Início, Fim and Mensagem labels.
        startDateLambda = new K0.e_2(
                SettingsSectionLambda.START_DATE,
                false,
                -1098237613
        );
        endDateLambda = new K0.e_2(
                SettingsSectionLambda.END_DATE,
                false,
                982826845
        );
        messageLambda = new K0.e_2(
                SettingsSectionLambda.MESSAGE,
                false,
                -1756169274
        );
    }
}
