/*
 * AppFailure subtype built directly from a message supplied by the caller.
 */
package app.ai;

import app.failure.AppFailure;

public final class GenericFailure extends AppFailure {
    public GenericFailure(String mensagem) {
        super(mensagem);
    }
}
