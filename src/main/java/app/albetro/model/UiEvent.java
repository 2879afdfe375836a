package app.albetro.model;

/**
 * Written from its callers (no file held it): the marker that the model's one-off events
 * (NoOpAction ...) implement. It has no members, since none is called.
 */
public interface UiEvent {
}
