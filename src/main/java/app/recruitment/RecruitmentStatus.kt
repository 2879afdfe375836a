package app.recruitment

/** Situação do quadro de recrutamento: se o pipeline da vaga já tem etapas reais na conta. */
enum class RecruitmentStatus { SEM_ETAPAS, COM_ETAPAS }
