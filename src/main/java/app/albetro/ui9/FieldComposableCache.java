/*
 * Builds K0.e_2 wrappers for icons, titles, labels and buttons once, at class initialization. Each
 * wrapper pairs a PersonaFieldContent constant or a CustomFieldsItems member with false and its
 * own int key, and no two keys in this class repeat.
 */
package app.albetro.ui9;

public abstract class FieldComposableCache {
    public static final K0.e_2 sectionTitle = new K0.e_2(CustomFieldsItems.sectionTitle, false, -1717624241);
    public static final K0.e_2 addFieldIcon = new K0.e_2(PersonaFieldContent.ADD_FIELD_ICON, false, 1515661877);
    public static final K0.e_2 loadingIndicator = new K0.e_2(CustomFieldsItems.loadingIndicator, false, 2086840353);
    public static final K0.e_2 emptyMessage = new K0.e_2(CustomFieldsItems.emptyMessage, false, -130434513);
    public static final K0.e_2 addSpacer = new K0.e_2(CustomFieldsItems.addSpacer, false, 1818138411);
    public static final K0.e_2 createButton = new K0.e_2(CustomFieldsItems.createButton, false, 2142119527);
    public static final K0.e_2 cancelButton = new K0.e_2(CustomFieldsItems.cancelButton, false, 417511205);
    /**
     * newFieldTitle and fieldNameLabel wrap indexes 7 and 8, which draw the plain "Novo campo" and
     * "Nome do campo" texts.
     */
    public static final K0.e_2 newFieldTitle = new K0.e_2(PersonaFieldContent.NEW_FIELD_TITLE, false, 1188783232);
    public static final K0.e_2 fieldNameLabel = new K0.e_2(PersonaFieldContent.FIELD_NAME_LABEL, false, -12227835);
    public static final K0.e_2 deleteIcon = new K0.e_2(PersonaFieldContent.DELETE_ICON, false, 2015718057);
}
