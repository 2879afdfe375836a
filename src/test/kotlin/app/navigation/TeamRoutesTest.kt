/*
 * Opens the team route with seeded members, invites and teams, checks the list text, then adds a
 * skill to one member and saves it to the server.
 */
package app.navigation

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A rota Equipe, com o que o servidor guarda. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class TeamRoutesTest : RouteTestBase() {

    @Test
    fun teamListsTheServersMembersAndSavesASkill() {
        // Role agent is expected as Agente, isActive false as Desativado, and teamId 7 as the
        // team's name; the pending invite appears by its email.
        val text = open("/team", """{"/api/organization/members": [{"id": 101, "userId": "101", "firstName": "Ana", "lastName": "Souza", "email": "ana@exemplo.com", "role": "agent", "teamId": 7}, {"id": 102, "userId": "102", "firstName": "Bruno", "email": "bruno@exemplo.com", "role": "supervisor", "isActive": false}], "/api/organization/invites": [{"id": 301, "email": "carla@exemplo.com", "role": "agent", "status": "pending"}], "/api/teams": [{"id": 7, "name": "Vendas Sul"}]}""")
        assertTrue(text, "Equipe" in text && "Ana Souza" in text && "Agente" in text && "Desativado" in text && "carla@exemplo.com" in text && "Vendas Sul" in text)
        screen.click("Ana Souza")
        // The skill text goes into the third text field. Adicionar and then Salvar send it, and
        // the stored record for member 101 must contain it.
        screen.type(2, "Atacado")
        screen.click("Adicionar")
        screen.click("Salvar")
        assertTrue(stored("/api/organization/members/101"), "Atacado" in stored("/api/organization/members/101"))
    }
}
