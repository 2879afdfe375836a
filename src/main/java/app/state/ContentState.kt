package app.state

// What a screen's state container shows in place of its content, written from its callers.
enum class ContentKind { Default }

data class ContentStateOf(val kind: ContentKind, val loading: Boolean, val empty: Boolean, val error: String?)

fun contentStateOf(kind: ContentKind, loading: Boolean, empty: Boolean, error: String?) =
    ContentStateOf(kind, loading, empty, error)
