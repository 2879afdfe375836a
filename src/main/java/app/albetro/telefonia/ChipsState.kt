package app.albetro.telefonia

import app.albetro.feature.centraldesms.telefonia.CanalDaOrg

/** O que a tela dos chips lê: cada chip provado com o seu canal SMS, e as instâncias WhatsApp da organização. */
data class ChipsState(val chips: List<ChipChannel>, val instancias: List<CanalDaOrg>)

/** A escolha de um chip: atender pela instância de outro canal ([MemberRef]) ou criar a própria ([Nenhum]). */
sealed interface ReceivingLoadAction {
    data object Nenhum : ReceivingLoadAction
}

/** Atender pela instância WhatsApp do canal [id]. */
data class MemberRef(val id: Long) : ReceivingLoadAction
