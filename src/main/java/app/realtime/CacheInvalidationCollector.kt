package app.realtime

/**
 * Repassa à sessão cada invalidação de cache vinda do servidor, junto com as chaves que ela
 * acompanha. Não retorna: o fluxo compartilhado nunca termina.
 */
suspend fun RouteSession.collectCacheInvalidations(queryKeys: List<*>): Nothing =
    NotificationSocket.cacheInvalidateFlowView.collect { keys -> onCacheInvalidated(queryKeys, keys) }
