package app.albetro.crash

import app.bridge.ProviderFactory

/** O relatório de falhas do app; [state] é o cliente dele, ou null quando não há um. */
object CrashReporter {
    @JvmField
    val state: Lazy<Any?> = lazy(ProviderFactory(19))
}
