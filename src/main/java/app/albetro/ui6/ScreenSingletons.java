/*
 * Builds six shared K0.e_2 wrappers once, at class initialization. Label, badge, trailing and
 * footer wrap DialogButtonLambda members; icon and subtitle wrap ProductFormSlots members. Each
 * pairs its source with false and its own int constant, and every field name matches its source
 * member.
 */
package app.albetro.ui6;

public abstract class ScreenSingletons {
    public static final K0.e_2 itemLabelLambda;
    public static final K0.e_2 itemIconLambda;
    public static final K0.e_2 itemSubtitleLambda;
    public static final K0.e_2 itemBadgeLambda;
    public static final K0.e_2 itemTrailingLambda;
    public static final K0.e_2 itemFooterLambda;

    static {
        DialogButtonLambda function3 = DialogButtonLambda.itemLabelLambda;
        itemLabelLambda = new K0.e_2(function3, false, 732729952);
        ProductFormSlots function32 = ProductFormSlots.itemIconLambda;
        itemIconLambda = new K0.e_2(function32, false, -348187);
        ProductFormSlots function33 = ProductFormSlots.itemSubtitleLambda;
        itemSubtitleLambda = new K0.e_2(function33, false, -250272906);
        DialogButtonLambda function34 = DialogButtonLambda.itemBadgeLambda;
        itemBadgeLambda = new K0.e_2(function34, false, -901263799);
        DialogButtonLambda function35 = DialogButtonLambda.itemTrailingLambda;
        itemTrailingLambda = new K0.e_2(function35, false, -1360025239);
        DialogButtonLambda function36 = DialogButtonLambda.itemFooterLambda;
        itemFooterLambda = new K0.e_2(function36, false, -759196576);
    }
}
