package ai.chat;

import app.errors.ErrorPayload;

public final class ConceptError extends ErrorPayload {
    /**
     * Error payload whose message is supplied by the caller.
     */
    public ConceptError(String str) {
        super(str);
    }
}
