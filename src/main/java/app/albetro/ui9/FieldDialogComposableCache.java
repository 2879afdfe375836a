/*
 * Builds K0.e_2 wrappers once, at class initialization, for three PersonaFieldContent pieces and
 * three CustomFieldsItems members used around restore and permanent delete.
 */
package app.albetro.ui9;

public abstract class FieldDialogComposableCache {
    public static final K0.e_2 divider = new K0.e_2(CustomFieldsItems.divider, false, 1050114280);
    /**
     * Index 12, whose vector is built on its first draw and then reused.
     */
    public static final K0.e_2 restoreIcon = new K0.e_2(PersonaFieldContent.RESTORE_ICON, false, 501926894);
    public static final K0.e_2 deleteForeverIcon = new K0.e_2(PersonaFieldContent.DELETE_FOREVER_ICON, false, 2055378903);
    public static final K0.e_2 deleteButton = new K0.e_2(CustomFieldsItems.deleteButton, false, 458860958);
    public static final K0.e_2 defaultCancelButton = new K0.e_2(CustomFieldsItems.defaultCancelButton, false, -1214728928);
    public static final K0.e_2 deleteForeverTitle = new K0.e_2(PersonaFieldContent.DELETE_FOREVER_TITLE, false, -67264923);
}
