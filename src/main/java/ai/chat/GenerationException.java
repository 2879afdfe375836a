/*
 * Checked exception that wraps an AppFailure in error and reuses its message.
 */
package ai.chat;

import app.failure.AppFailure;

public final class GenerationException extends Exception {
    public final AppFailure error;

    public GenerationException(AppFailure errorPayload) {
        super((String) errorPayload.message);
        this.error = errorPayload;
    }
}
