package wms

/** Busca as contagens. */
suspend fun reload(repository: WmsApi) = repository.getCycleCounts(null, null)
