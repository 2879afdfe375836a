package app.albetro.ui2

/** Busca a imagem do criativo pelo cache de requisições (TTL 90). */
internal suspend fun PlaybookViewModel.fetchCreativeImage(imageUrl: String) =
    requestTracker.fetchCached(
        ttlSeconds = 90L,
        key = imageUrl,
        logLabel = "creative:image",
    )
