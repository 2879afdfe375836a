/*
 * Feeds Android network changes into NotificationHub under its lock. A new network marks the
 * network usable, clears the retry count and any pending reconnect, then asks the hub to connect.
 * Losing the tracked network marks it unusable and cancels any pending reconnect.
 */
package app.albetro.realtime

import android.net.ConnectivityManager
import android.net.Network

class NetworkChangeCallback : ConnectivityManager.NetworkCallback() {

    @Volatile
    private var currentNetwork: Network? = null

    override fun onAvailable(network: Network) {
        currentNetwork = network
        synchronized(NotificationHub.lock) {
            NotificationHub.networkAvailable = true
            NotificationHub.reconnectAttempts = 0
            val future = NotificationHub.reconnectFuture
            if (future != null) future.cancel(false)
            NotificationHub.reconnectFuture = null
            NotificationHub.updateConnection()
        }
    }

    override fun onLost(network: Network) {
        // A loss is ignored unless it is the network last reported as available.
        if (network != currentNetwork) return
        currentNetwork = null
        synchronized(NotificationHub.lock) {
            NotificationHub.networkAvailable = false
            val future = NotificationHub.reconnectFuture
            if (future != null) future.cancel(false)
            NotificationHub.reconnectFuture = null
        }
    }
}
