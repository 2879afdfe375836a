/*
 * Opens Ajustes on seeded data and drills into four panels: trash, custom fields, lead forms and
 * booking. In each, the test checks what is listed and makes one change through the panel. It then
 * reads the server back through stored to confirm the save. It runs on a taller 2400dp screen.
 */
package app.navigation

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Os painéis de Ajustes escritos sobre os seus view models, com o que o servidor guarda. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2400dp")
class SettingsPanelsTest : RouteTestBase() {

    @Test
    fun trashListsTheServersItemsAndDeletesADealForGood() {
        open("/settings", """{"/api/trash": {"deals": [{"id": 301, "title": "Sofá da Marina", "daysRemaining": 22}], "chats": [{"id": 302, "groupSubject": "Atacado Sul"}], "customers": [{"id": 303, "name": "Marcos Lima"}]}}""")
        screen.click("Lixeira")
        val text = screen.text()
        assertTrue(text, "Sofá da Marina" in text && "Restam 22 dias" in text && "Atacado Sul" in text && "Marcos Lima" in text)
        screen.click("Excluir permanentemente")
        // Deleting for good takes two taps. Only the deal goes, so the chat and the customer stay
        // on screen and on the server.
        screen.click("Excluir para sempre")
        assertTrue(screen.text(), "Sofá da Marina" !in screen.text() && "Marcos Lima" in screen.text())
        assertTrue(stored("/api/trash"), "Sofá da Marina" !in stored("/api/trash") && "Atacado Sul" in stored("/api/trash"))
    }

    @Test
    fun customFieldsListTheServersFieldsOfContactsAndCreateOne() {
        // Fields 401 and 402 belong to contacts, and 402 is a system field. Field 403 belongs to
        // deals and must not show in the contacts' list.
        open("/settings", """{"/api/entity-fields": [{"id": 401, "entityType": "contact", "name": "aniversario", "label": "Aniversário", "type": "date"}, {"id": 402, "entityType": "contact", "name": "email", "label": "E-mail", "isSystem": true}, {"id": 403, "entityType": "deal", "name": "origem", "label": "Origem do lead"}]}""")
        screen.click("Campos Personalizados")
        val text = screen.text()
        assertTrue(text, "Aniversário" in text && "CAMPOS DO SISTEMA" in text && "E-mail" in text && "Origem do lead" !in text)
        screen.click("Adicionar campo")
        screen.type(0, "Tamanho")
        screen.click("Criar")
        assertTrue(screen.text(), "Tamanho" in screen.text())
        assertTrue(stored("/api/entity-fields"), "Tamanho" in stored("/api/entity-fields"))
    }

    @Test
    fun leadFormsListTheServersFormsAndSaveAnEdit() {
        open("/settings", """{"/api/lead-forms": [{"id": 501, "name": "Orçamento de móveis", "slug": "orcamento-moveis", "buttonText": "Quero um orçamento", "fields": [{"id": "nome", "type": "text", "label": "Nome"}]}]}""")
        screen.click("Formulários")
        // The row joins the form's public path, /f/ plus its slug, with its field count.
        assertTrue(screen.text(), "Orçamento de móveis" in screen.text() && "/f/orcamento-moveis · 1 campo" in screen.text())
        screen.click("Orçamento de móveis")
        screen.type(0, "Orçamento de sofás")
        screen.click("Salvar")
        assertTrue(screen.text(), "Orçamento de sofás" in screen.text() && "Quero um orçamento" !in screen.text())
        assertTrue(stored("/api/lead-forms/501"), "Orçamento de sofás" in stored("/api/lead-forms/501"))
    }

    @Test
    fun bookingListsTheServersServicesAndStaffAndSavesHours() {
        open("/settings", """{"/api/scheduling/services": [{"id": "corte", "name": "Corte de cabelo", "duration": 45, "price": "60.00", "isActive": true}], "/api/scheduling/staff": [{"id": "s1", "memberName": "Bia Souza", "workingHours": {"monday": {"start": "09:00", "end": "18:00", "enabled": true}}}]}""")
        screen.click("Agendamento")
        // Duration 45 and the price string 60.00 appear as given, with no money formatting.
        assertTrue(screen.text(), "Corte de cabelo" in screen.text() && "45 min · 60.00" in screen.text() && "Bia Souza" in screen.text())
        screen.click("Bia Souza")
        // Only Monday's hours are seeded, yet the editor is expected to list every day through
        // Sunday.
        assertTrue(screen.text(), "Segunda" in screen.text() && "Domingo" in screen.text())
        screen.type(1, "17:00")
        screen.click("Salvar")
        // After saving, the server's copy of staff member s1 must hold the 17:00 typed into the
        // second field.
        assertTrue(stored("/api/scheduling/staff/s1"), "17:00" in stored("/api/scheduling/staff/s1"))
    }
}
