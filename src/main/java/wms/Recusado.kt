package wms

/** Recusado na [etapa] indicada. */
data class Recusado(val recusa: ApiError, val etapa: LoteConferencia) : ReceivingLoadAction
