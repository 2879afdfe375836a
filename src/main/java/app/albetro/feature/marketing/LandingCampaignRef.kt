package app.albetro.feature.marketing

/** Campanha ligada a uma landing pendente (nenhum campo dela é lido no app). */
class LandingCampaignRef
