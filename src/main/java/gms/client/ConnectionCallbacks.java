/*
 * Callbacks for a connection that is established or suspended with an int code.
 */
package gms.client;

public interface ConnectionCallbacks {
    void onConnected();

    void onConnectionSuspended(int i);
}
