/*
 * Holds nine static K0.e_2 instances, each built from a body object, false and its own fixed
 * integer. Five wrap ConfigComposables singletons and four wrap SyteNoComposables entries.
 */
package app.syteno;

public abstract class ConfigComposableSingletons {
    public static final K0.e_2 configTitle = new K0.e_2(ConfigComposables.titleLambda, false, 259614493);
    /**
     * This entry and the next three take bodies from SyteNoComposables, so what they draw is
     * set there, not by these field names.
     */
    public static final K0.e_2 abandonmentCard = new K0.e_2(SyteNoComposables.header, false, -1449279469);
    public static final K0.e_2 recoveryCard = new K0.e_2(SyteNoComposables.emptyMessage, false, 59062720);
    public static final K0.e_2 startCard = new K0.e_2(SyteNoComposables.cancelButton, false, 1597826594);
    public static final K0.e_2 endCard = new K0.e_2(SyteNoComposables.saveButton, false, 469122891);
    /**
     * Each of these four wraps the ConfigComposables instance whose kind, 1 to 4, selects its
     * label text in ConfigComposables.invoke.
     */
    public static final K0.e_2 abandonmentTimeField = new K0.e_2(ConfigComposables.abandonmentLambda, false, 553906940);
    public static final K0.e_2 recoveryWindowField = new K0.e_2(ConfigComposables.recoveryWindowLambda, false, 2015854181);
    public static final K0.e_2 startLabelField = new K0.e_2(ConfigComposables.startLabelLambda, false, 415914812);
    public static final K0.e_2 endLabelField = new K0.e_2(ConfigComposables.endLabelLambda, false, 1971885989);
}
