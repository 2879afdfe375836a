package app.albetro.ui9;

/**
 * Holds only the CustomFieldsItems.RETRY_LABEL wrapper.
 */
public abstract class RestoreComposableCache {
    public static final K0.e_2 retryButton = new K0.e_2(CustomFieldsItems.RETRY_LABEL, false, -1758275753);
}
