/*
 * Builds eight shared K0.e_2 wrappers in the static initializer. Java runs that initializer once
 * on first use of the class, so every reader gets the same instance. Five wrap members of
 * DialogButtonLambda and three wrap members of ProductFormSlots. Each wrapper gets false as its
 * second argument and its own int constant.
 */
package app.albetro.ui6;

public abstract class ComposableSingletonsM {
    public static final K0.e_2 titleLambda;
    public static final K0.e_2 subtitleLambda;
    public static final K0.e_2 bodyLambda;
    public static final K0.e_2 footerLambda;
    public static final K0.e_2 actionLambda;
    public static final K0.e_2 iconLambda;
    public static final K0.e_2 dividerLambda;
    public static final K0.e_2 emptyLambda;

    static {
        DialogButtonLambda function2 = DialogButtonLambda.titleLambda;
        titleLambda = new K0.e_2(function2, false, 389257735);
        DialogButtonLambda function3 = DialogButtonLambda.subtitleLambda;
        subtitleLambda = new K0.e_2(function3, false, -643558431);
        DialogButtonLambda function32 = DialogButtonLambda.bodyLambda;
        bodyLambda = new K0.e_2(function32, false, 1143368592);
        DialogButtonLambda function33 = DialogButtonLambda.footerLambda;
        footerLambda = new K0.e_2(function33, false, 1270061305);
        DialogButtonLambda function34 = DialogButtonLambda.actionLambda;
        actionLambda = new K0.e_2(function34, false, -566301541);
        // From here the sources switch from DialogButtonLambda to ProductFormSlots; in every case
        // the field name matches the source member's name.
        ProductFormSlots function35 = ProductFormSlots.iconLambda;
        iconLambda = new K0.e_2(function35, false, -1922338508);
        ProductFormSlots function36 = ProductFormSlots.dividerLambda;
        dividerLambda = new K0.e_2(function36, false, -2094889341);
        ProductFormSlots function37 = ProductFormSlots.emptyLambda;
        emptyLambda = new K0.e_2(function37, false, -2036907068);
    }
}
