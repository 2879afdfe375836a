package app.failure;

/**
 * Parent of the failures that app/ai's image generation reports (GenericFailure, NoConcepts,
 * NoSourcePrompt): each carries the message shown to the user, which GenerationException takes
 * as its own.
 */
public abstract class AppFailure {
    public final String message;

    protected AppFailure(String message) {
        this.message = message;
    }
}
