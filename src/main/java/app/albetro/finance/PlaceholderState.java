/*
 * Single shared StatusNote instance held in INSTANCE. It adds no fields or methods of its own.
 */
package app.albetro.finance;

import app.albetro.status.StatusNote;

public final class PlaceholderState extends StatusNote {

    public static final PlaceholderState INSTANCE = new PlaceholderState();
}
