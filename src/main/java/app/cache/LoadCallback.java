/*
 * Receives a load outcome: onResult with a payload and status code, or onError.
 */
package app.cache;

import java.io.Serializable;

public interface LoadCallback {

    void onResult(Serializable result, int statusCode);

    void onError();

}
