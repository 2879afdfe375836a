package app.sms

import app.albetro.core.net.ApiClient

// Consulta no servidor se a central está liberada; devolve null se a consulta falhar.
suspend fun fetchCentralLiberada(): Boolean? =
    runCatching { ApiClient.criar(AcessoDaCentralApi::class.java).fetchAcessoDaCentral().centralLiberada }
        .getOrNull()
