/*
 * Declares a client connection's contract: connecting with callbacks or with an account accessor
 * and a scope set, disconnecting or reconnecting, and querying its connection state, version,
 * available features, granted scopes and endpoint package.
 */
package gms.client;

import i2.ConnectCallbacks;

import java.util.Set;

import q5.Feature;

import t5.AccountAccessor;
import t5.ClientListener;

public interface ClientConnection {
    void connect(ConnectCallbacks callbacks);

    void connectWith(AccountAccessor accountAccessor, Set set);

    void disconnect();

    Feature[] getAvailableFeatures();

    Set getGrantedScopes();

    String getEndpointPackageName();

    int getVersion();

    boolean isConnected();

    boolean isConnecting();

    void reconnect();

    boolean requiresSignIn();

    void setAccountName(String str);

    void setListener(ClientListener listener);
}
