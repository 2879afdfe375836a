package app.albetro.ui3

/** O filtro de status das campanhas do Marketing. */
enum class CampaignStatusFilter { ALL }
