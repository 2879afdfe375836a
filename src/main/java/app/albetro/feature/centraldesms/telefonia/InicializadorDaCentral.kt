/*
 * Uses a ContentProvider as a process startup hook. onCreate installs providers on PromoRegistry
 * and CallLogReader, then registers a default-network callback at most once per process. If
 * registration fails, it logs the error instead of throwing. All data operations are stubs that
 * return null or zero.
 */
package app.albetro.feature.centraldesms.telefonia

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.ConnectivityManager
import android.net.Uri
import avisos.AvisoDaRetirada
import app.albetro.callbacks.LambdaDispatcher
import promo.PromoRegistry
import rede.EstadoDaRede
import app.sms.CallLogReader
import app.sms.DiagnosticLog

class InicializadorDaCentral : ContentProvider() {

    override fun onCreate(): Boolean {
        // These assignments run before the network setup, and they run even when context is null.
        PromoRegistry.provider = LambdaDispatcher(21)
        CallLogReader.provider = LambdaDispatcher(22)
        val app = context;
        // The network listener is registered only once per process.
        if (app != null && EstadoDaRede.escutaRegistrada.compareAndSet(false, true)) {
            val aplicacao = app.applicationContext
            val gerenciador = aplicacao.getSystemService(ConnectivityManager::class.java)
            if (gerenciador != null) {
                val aviso = AvisoDaRetirada(1, aplicacao)
                // runCatching catches any Throwable thrown during registration. Clearing the flag
                // lets a later onCreate try again, and the failure is logged to DiagnosticLog
                // under "REDE".
                runCatching { gerenciador.registerDefaultNetworkCallback(aviso) }
                    .onFailure { erro ->
                        EstadoDaRede.escutaRegistrada.set(false)
                        DiagnosticLog.instance.appendEntry(
                            aplicacao,
                            "REDE",
                            "escuta da rede não registrada: ${erro.javaClass.simpleName}: ${erro.message}",
                        )
                    }
            }
        }
        // Returning true reports the provider as loaded even when network registration failed.
        return true
    }

    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?,
    ): Cursor? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<out String>?,
    ): Int = 0

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int = 0

    override fun getType(uri: Uri): String? = null
}
