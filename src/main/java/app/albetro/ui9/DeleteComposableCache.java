/*
 * Holds one K0.e_2 wrapping PersonaFieldContent.CONTACT_NAME_PLACEHOLDER, the "{contact_name}"
 * text.
 */
package app.albetro.ui9;

public abstract class DeleteComposableCache {
    public static final K0.e_2 contactNamePlaceholder = new K0.e_2(PersonaFieldContent.CONTACT_NAME_PLACEHOLDER, false, -345799017);
}
