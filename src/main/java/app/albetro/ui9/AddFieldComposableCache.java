/*
 * Wraps PersonaFieldContent.FIELD_BACK_ICON (index 11, a back arrow) and
 * CustomFieldsItems.boomTitle in K0.e_2 objects with false and fixed keys, built once at class
 * initialization.
 */
package app.albetro.ui9;

public abstract class AddFieldComposableCache {
    static {
        // Created without keeping the instance.
        new K0.e_2(PathFieldContent.INSTANCE, false, -908032035);
    }

    public static final K0.e_2 boomTitle = new K0.e_2(CustomFieldsItems.boomTitle, false, -2136358736);
    public static final K0.e_2 fieldBackIcon = new K0.e_2(PersonaFieldContent.FIELD_BACK_ICON, false, 848007162);
}
