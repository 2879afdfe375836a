package app.dashboard.ui

import app.albetro.feature.menu.HubTabDto

/** A ordem das abas de um grupo do hub: pela ordem do servidor, depois pelo nome. */
class HubTabOrder : Comparator<HubTabDto> by compareBy({ it.order }, { it.label })
