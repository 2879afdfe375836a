package ai.chat;

import app.errors.ErrorPayload;

public final class GenerationException extends Exception {
    public final ErrorPayload error;

    public GenerationException(ErrorPayload errorPayload) {
        // The exception message comes from the payload, and error keeps the whole payload.
        super((String) errorPayload.message);
        this.error = errorPayload;
    }
}
