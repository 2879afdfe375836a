package app.datastore

import android.content.Context

/** Default migration producer: returns no migrations for any context. */
val ContextLambda : Context.() -> List<Nothing> = { emptyList() }
