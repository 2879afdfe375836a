/*
 * Holds the single FontExceptionHandler, created with AmbassadorApi.INSTANCE, that FontRepository
 * adds to its coroutine context.
 */
package font;

import app.async.AmbassadorApi;

public final class FontScopeHolder {
    public static final FontExceptionHandler exceptionHandler;

    static {
        AmbassadorApi ambassadorApi = AmbassadorApi.INSTANCE;
        exceptionHandler = new FontExceptionHandler(ambassadorApi);
    }
}
