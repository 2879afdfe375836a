package app.albetro.ui9;

/**
 * Holds only the CustomFieldsItems.retryButton wrapper.
 */
public abstract class RestoreComposableCache {
    public static final K0.e_2 retryButton = new K0.e_2(CustomFieldsItems.retryButton, false, -1758275753);
}
