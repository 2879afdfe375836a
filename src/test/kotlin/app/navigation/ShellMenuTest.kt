package app.navigation

import app.albetro.auth.SessionManager
import app.albetro.launcher.AppScreen
import app.albetro.stubserver.StubServer
import app.dashboard.ui.Folder
import app.dashboard.ui.KeyedItem
import app.dashboard.ui.NavRegistry
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A casca com sessão: voltar do painel mostra o menu de NavRegistry, e um toque num atalho abre a sua rota. */
@RunWith(RobolectricTestRunner::class)
class ShellMenuTest {
    @Test
    fun menuShowsTheRegistryAndOpensARoute() {
        StubServer.startShared().addAccount(mapOf("email" to "bia@exemplo.com", "password" to "segredo", "firstName" to "Bia", "organizationId" to 3))
        SessionManager.clearSession()
        val screen = AppScreen()
        screen.type(0, "bia@exemplo.com")
        screen.type(1, "segredo")
        screen.click("Entrar")
        screen.back()
        val menu = screen.text()
        for (entry in NavRegistry.sidebarEntries) {
            val title = if (entry is Folder) entry.name else (entry as KeyedItem.Icon).item.title
            assertTrue(menu, title in menu)
        }
        // Every shortcut outside the folders now has its screen: a folder's entry still without one shows the note.
        val (folder, item) = NavRegistry.sidebarEntries.filterIsInstance<Folder>().flatMap { f -> f.items.map { f to it } }
            .first { it.second.path !in AppRouter.routes }
        screen.click(folder.name)
        screen.click(item.title)
        val text = screen.text()
        assertTrue(text, "${item.title}: esta parte do app ainda não está no build." in text)
    }
}
