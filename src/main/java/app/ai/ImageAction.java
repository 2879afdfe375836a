package app.ai;

/**
 * Marker for actions the AI screen can carry out.
 */
public interface ImageAction {
}
