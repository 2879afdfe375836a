package wms

import app.albetro.feature.wmscyclecounts.WmsVarianceApproval

/** Aguardando a [aprovacao]. */
data class Aguardando(val aprovacao: WmsVarianceApproval) : ApprovalStatus
