package app.albetro.cache

import java.util.concurrent.ConcurrentHashMap

/** Canais guardados da sessão; a troca de sessão os esvazia. */
object ChannelCache {
    val entries = ConcurrentHashMap<String, Any>()
}
