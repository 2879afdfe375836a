/*
 * Exposes a queued-ads count, a label and whether the state is shown.
 */
package app.albetro.ui6;

public interface AdsQueueState {
    Integer getQueuedAds();

    String getLabel();

    boolean isVisible();
}
