package app.albetro.finance;

import app.albetro.promo.ToggleActions;

public final class PlaceholderState extends ToggleActions {

    /**
     * Single shared instance; the class declares no state of its own.
     */
    public static final PlaceholderState INSTANCE = new PlaceholderState();
}
