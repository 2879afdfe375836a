/*
 * Failure type that only passes its message to AppFailure, with no extra fields.
 */
package ai.chat;

import app.failure.AppFailure;

public final class ConceptError extends AppFailure {
    public ConceptError(String str) {
        super(str);
    }
}
