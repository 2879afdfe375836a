/*
 * Coroutine context element, constructed with a context key, whose handleException ignores every
 * exception it is given.
 */
package font;

import app.async.SuspendAction;
import app.coroutines.ContextElement;
import app.coroutines.ContextKey;
import i7.CoroutineBody;

public final class FontExceptionHandler extends ContextElement implements SuspendAction {
    @Override
    public final void handleException(CoroutineBody context, Throwable exception) {
        // Exceptions are ignored.
    }

    public FontExceptionHandler(ContextKey key) {
        super(key);
    }
}
