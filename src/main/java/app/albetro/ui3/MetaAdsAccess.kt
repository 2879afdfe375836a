package app.albetro.ui3

/**
 * A seção do Marketing que se vê: tudo, só as campanhas (CRM: broadcasts e campanhas) ou só o
 * Meta Ads; cada uma carrega só o que mostra.
 */
enum class MetaAdsAccess {
    TUDO, CAMPANHAS, META;

    fun canViewMarketing(): Boolean = this != META

    fun canViewMetaAds(): Boolean = this != CAMPANHAS
}
