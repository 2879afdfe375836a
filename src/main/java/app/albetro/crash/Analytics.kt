package app.albetro.crash

import com.google.firebase.crashlytics.FirebaseCrashlytics

/** O cliente do relatório de falhas que [CrashReporter] dá, com o tipo dele; null quando não há um. */
object Analytics {
    val current: Lazy<FirebaseCrashlytics?> = lazy { CrashReporter.state.value as? FirebaseCrashlytics }
}
