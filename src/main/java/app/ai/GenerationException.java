/*
 * Checked exception that carries an AppFailure and uses the failure's message as its own.
 */
package app.ai;

import app.failure.AppFailure;

public final class GenerationException extends Exception {
    public final AppFailure failure;

    public GenerationException(AppFailure failure) {
        super((String) failure.message);
        this.failure = failure;
    }
}
