package enderecos

/** Carrega os endereços de uma zona. */
internal suspend fun EnderecosScreen.carregarZona(zona: Long) = api.listLocations(zona)
