package host

/** O que um [app.ui.lifecycle.MenuStateOwner] guarda para o menu (getMenuState). */
interface ContentHost
