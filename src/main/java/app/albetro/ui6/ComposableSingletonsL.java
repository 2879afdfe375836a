/*
 * Holds one shared K0.e_2 wrapper around ProductFormSlots.headerLambda, created once in the static
 * initializer.
 */
package app.albetro.ui6;

public abstract class ComposableSingletonsL {
    public static final K0.e_2 headerLambda;

    static {
        ProductFormSlots headerSlot = ProductFormSlots.headerLambda;
        headerLambda = new K0.e_2(headerSlot, false, -142229710);
    }
}
