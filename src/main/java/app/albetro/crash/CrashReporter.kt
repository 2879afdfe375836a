package app.albetro.crash

import app.bridge.ProviderFactory

/** O relatório de falhas do app; [state] é o cliente dele, ou null quando não há um. */
object CrashReporter {
    @JvmField
    val state: Lazy<Any?> = lazy(ProviderFactory(19))

    /** Registra [message] no relatório da próxima falha. */
    @JvmStatic
    fun log(message: String) {
        runCatching { Analytics.current.value?.log(message) }
    }

    /** Envia [error] como falha não fatal, marcada com [tag]. */
    @JvmStatic
    fun report(tag: String, error: Throwable) {
        runCatching { Analytics.current.value?.run { log(tag); recordException(error) } }
    }

    @JvmStatic
    fun reportar(tag: String, error: Throwable) = report(tag, error)
}
