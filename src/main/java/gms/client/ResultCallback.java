/*
 * A single-method callback that is handed a ConnectionResult.
 */
package gms.client;

import q5.ConnectionResult;

public interface ResultCallback {
    void onResult(ConnectionResult result);
}
