package app.albetro.feature.centraldesms.telefonia

/**
 * Um canal da organização, como a tela dos chips o lê: os SMS casam com os chips pelo
 * [phoneNumberId]; [linkedInstanceChannelId] é a instância WhatsApp que o atende (o próprio id quando
 * o canal é a sua instância).
 */
data class CanalDaOrg(
    val id: Long,
    val name: String? = null,
    val type: String? = null,
    val phoneNumberId: Long? = null,
    val linkedInstanceChannelId: Long? = null,
)
