package app.albetro.ui4

import app.integration.WebhookSourceType

/** O nome da origem de um webhook pela sua chave (WebhookSourceType); uma chave desconhecida aparece como veio. */
fun sourceDisplayName(key: String?): String =
    WebhookSourceType.allTypes.firstOrNull { it.id == key }?.name ?: key.orEmpty()
