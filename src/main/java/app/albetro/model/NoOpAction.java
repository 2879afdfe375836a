/*
 * A UiEvent with no data, used through its single shared INSTANCE.
 */
package app.albetro.model;

public final class NoOpAction implements UiEvent {
    public static final NoOpAction INSTANCE = new NoOpAction();
}
