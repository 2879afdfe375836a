/*
 * Builds six shared K0.e_2 wrappers once, at class initialization. Section, row and toolbar wrap
 * ProductFormSlots members; chip, tag and menu wrap DialogButtonLambda members. Each wrapper gets
 * false and an int constant that no other wrapper here uses, and each field name matches its
 * source member.
 */
package app.albetro.ui6;

public abstract class ComposableSingletonsN {
    public static final K0.e_2 sectionLambda;
    public static final K0.e_2 rowLambda;
    public static final K0.e_2 chipLambda;
    public static final K0.e_2 tagLambda;
    public static final K0.e_2 menuLambda;
    public static final K0.e_2 toolbarLambda;

    static {
        ProductFormSlots sectionLambda2 = ProductFormSlots.sectionLambda;
        sectionLambda = new K0.e_2(sectionLambda2, false, 213998837);
        ProductFormSlots rowLambda2 = ProductFormSlots.rowLambda;
        rowLambda = new K0.e_2(rowLambda2, false, -1718467906);
        DialogButtonLambda chipLambda2 = DialogButtonLambda.chipLambda;
        chipLambda = new K0.e_2(chipLambda2, false, 1177539528);
        DialogButtonLambda tagLambda2 = DialogButtonLambda.tagLambda;
        tagLambda = new K0.e_2(tagLambda2, false, 1615932590);
        DialogButtonLambda menuLambda2 = DialogButtonLambda.menuLambda;
        menuLambda = new K0.e_2(menuLambda2, false, 2103006316);
        ProductFormSlots toolbarLambda2 = ProductFormSlots.toolbarLambda;
        toolbarLambda = new K0.e_2(toolbarLambda2, false, 874691399);
    }
}
