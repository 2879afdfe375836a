package app.realtime

import android.net.ConnectivityManager
import android.net.Network
import app.realtime.NotificationSocket as RouteStatus

class NetworkAvailabilityCallback : ConnectivityManager.NetworkCallback() {
    /**
     * Written from connectivity callbacks and may be read on other threads.
     */
    @Volatile
    var network: Network? = null

    // Rede disponivel: zera as tentativas, cancela o retry pendente e conecta.
    override fun onAvailable(network: Network) {
        this.network = network
        // Under stateLock, so the reset, cancel and connect happen as one step.
        synchronized(RouteStatus.stateLock) {
            RouteStatus.networkAvailable = true
            RouteStatus.reconnectAttempts = 0
            RouteStatus.reconnectJob?.cancel(false)
            RouteStatus.reconnectJob = null
            RouteStatus.connect()
        }
    }

    // Sem internet nao adianta tentar: cancela o retry pendente.
    override fun onLost(network: Network) {
        // Loss of a network that is no longer current is ignored and keeps the state online.
        if (network != this.network) return
        this.network = null
        synchronized(RouteStatus.stateLock) {
            RouteStatus.networkAvailable = false
            RouteStatus.reconnectJob?.cancel(false)
            RouteStatus.reconnectJob = null
        }
    }
}
