/*
 * Holds one K0.e_2 wrapping PersonaFieldContent.BACK_ICON, index 10, the back-arrow icon.
 */
package app.albetro.ui9;

public abstract class ExcludeComposableCache {
    public static final K0.e_2 backIcon = new K0.e_2(PersonaFieldContent.BACK_ICON, false, -356135181);
}
