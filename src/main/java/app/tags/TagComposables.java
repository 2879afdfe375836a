/*
 * Wraps each TagButtonContent and TagDialogLambda value in a K0.e_2 with a fixed integer key. All
 * of them are built once, in the static initializer.
 */
package app.tags;

public abstract class TagComposables {
    public static final K0.e_2 closeTagIcon;
    public static final K0.e_2 createTagLabel;
    public static final K0.e_2 deleteTagIcon;
    public static final K0.e_2 editTagIcon;
    public static final K0.e_2 editTagLabel;
    public static final K0.e_2 lateTagLabel;
    public static final K0.e_2 leadTagLabel;
    public static final K0.e_2 quickTagHint;
    public static final K0.e_2 tagHint;
    public static final K0.e_2 vipTagLabel;

    static {
        createTagLabel = new K0.e_2(TagButtonContent.createTagButton, false, -1589596683);
        tagHint = new K0.e_2(TagDialogLambda.ITEM, false, 1407906594);
        quickTagHint = new K0.e_2(TagDialogLambda.CREATE_BUTTON, false, 1979423326);
        // Go by the wrapped value, not the field name: editTagLabel holds the quick-create
        // placeholder, vipTagLabel the delete icon and closeTagIcon the name placeholder.
        editTagLabel = new K0.e_2(TagButtonContent.quickTagHintButton, false, -546156668);
        deleteTagIcon = new K0.e_2(TagDialogLambda.CREATE_TEXT_BUTTON, false, -1473733755);
        editTagIcon = new K0.e_2(TagButtonContent.editTagButton, false, -988922180);
        vipTagLabel = new K0.e_2(TagButtonContent.deleteTagButton, false, -304315405);
        leadTagLabel = new K0.e_2(TagDialogLambda.SAVE_BUTTON, false, 1882282479);
        lateTagLabel = new K0.e_2(TagDialogLambda.CANCEL_BUTTON, false, -1924637711);
        closeTagIcon = new K0.e_2(TagButtonContent.tagNameHint, false, 779066598);
    }
}
