/*
 * Route tests for the CRM screens: tags, cadences, email, prospecting, the pipeline board,
 * contacts and coupons. Each opens a route with the server's data seeded as JSON keyed by request
 * path. It checks the text on screen, drives the screen with taps, typing, Back and swipes, and
 * then checks what reached the server. Creations are checked by opening the route again with an
 * empty seed, so a new item shows only if the server kept it.
 */
package app.navigation

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** As rotas do CRM abrem as suas telas com o que o servidor guarda, e as suas ações chegam a ele. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class CrmRoutesTest : RouteTestBase() {
    @Test
    fun tagsListInPriorityOrderAndCreateOne() {
        // tagPriority lists id 2 before id 1, so Lead quente must come before VIP even though the
        // server lists it second.
        val text = open("/tags", """{"/api/tags": [{"id": 1, "name": "VIP", "color": "#F59E0B"}, {"id": 2, "name": "Lead quente", "color": "#DC2626"}], "/api/organizations/me": {"organization": {"tagPriority": [2, 1]}}}""")
        // indexOf gives -1 when the text is missing, which falls outside the range, so this checks
        // both that Lead quente shows and that it comes before the last VIP.
        assertTrue(text, "Tags" in text && text.indexOf("Lead quente") in 0 until text.lastIndexOf("VIP"))
        screen.type(0, "Atrasado")
        screen.click("Criar tag")
        screen.settle()
        // The empty seed adds nothing, so Atrasado can only come from the tag the server kept
        // after Criar tag.
        assertTrue(screen.text(), "Atrasado" in open("/tags", "{}"))
    }

    @Test
    fun cadencesListOpenOneAndCreateOne() {
        val text = open("/cadencias", """{"/api/sales-cadences": [{"id": 4, "name": "Reativação", "description": "Clientes parados", "isActive": true, "totalSteps": 1, "enrolledCount": 1, "steps": [{"id": 41, "stepOrder": 1, "channel": "whatsapp", "delayDays": 2, "templateContent": "Oi {{first_name}}!"}]}], "/api/sales-cadences/4/enrollments": [{"id": 9, "dealId": 77, "status": "active"}]}""")
        // totalSteps 1 and enrolledCount 1 give the counts in this line of text.
        assertTrue(text, "Cadências" in text && "Reativação" in text && "1 passos · 1 inscritos" in text)
        screen.click("Reativação")
        // delayDays 2 shows as após 2d 0h; the enrollment's dealId 77 and status active become
        // Negócio #77 · active.
        assertTrue(screen.text(), "1. whatsapp · após 2d 0h" in screen.text() && "Oi {{first_name}}!" in screen.text() && "Negócio #77 · active" in screen.text())
        screen.back()
        screen.click("Nova cadência")
        screen.type(0, "Boas-vindas")
        screen.click("Criar")
        assertTrue(screen.text(), "Boas-vindas" in open("/cadencias", "{}"))
    }

    @Test
    fun emailListsTheInboxAndOpensAMessage() {
        val text = open("/email", """{"/api/email-accounts": [{"id": 2, "emailAddress": "vendas@loja.com", "isActive": true}], "/api/email-accounts/2/folder-counts": {"INBOX": 2},
            "/api/email-accounts/2/inbox": {"messages": [{"rawId": 31, "from": "Ana Souza <ana@cliente.com>", "to": "vendas@loja.com", "subject": "Pedido de orçamento", "snippet": "Olá, gostaria de um orçamento", "date": "2026-03-02T14:30:00Z", "isRead": false},
                {"rawId": 32, "from": "Bruno Lima <bruno@cliente.com>", "to": "vendas@loja.com", "subject": "Troca de produto", "snippet": "A cadeira chegou riscada", "date": "2026-03-01T09:00:00Z", "isRead": true}], "hasMore": false},
            "/api/email-accounts/2/messages": [{"id": 31, "body": "Olá, gostaria de um orçamento para 40 cadeiras."}, {"id": 32, "body": "A cadeira chegou riscada."}]}""")
        // The sender shows by name only, as Ana Souza from the from field.
        assertTrue(text, "Email" in text && "Ana Souza" in text && "Pedido de orçamento" in text)
        screen.click("Pedido de orçamento")
        assertTrue(screen.text(), "Olá, gostaria de um orçamento para 40 cadeiras." in screen.text())
        screen.back()
        // As linhas não têm chave: a de baixo sobe para o lugar da arquivada, e arrastá-la arquiva a ela, não a anterior.
        screen.swipeLeft("Pedido de orçamento")
        screen.swipeLeft("Troca de produto")
        // Message 32 is the one dragged second; it must end in the ARCHIVE folder even though the
        // rows moved up after the first swipe.
        val bruno = stored("/api/email-accounts/2/messages/32")
        assertTrue(bruno, "\"folder\":\"ARCHIVE\"" in bruno)
    }

    @Test
    fun prospectingSearchesTheUniversalBaseAndImportsACompany() {
        val text = open("/prospecting", """{"/api/universal/companies": {"companies": [{"id": 7, "cnpj": "12345678000195", "razaoSocial": "Moveis Serra LTDA", "nomeFantasia": "Moveis Serra", "municipio": "Caxias do Sul", "uf": "RS"}], "total": 1, "hasMore": false}}""")
        assertTrue(text, "Prospecção" in text && "Base universal" in text)
        screen.click("Base universal")
        // The search box is the third text field on screen, at index 2.
        screen.type(2, "moveis")
        screen.click("Buscar")
        // The expected text joins municipio and uf as Caxias do Sul/RS, and 1 empresas comes from
        // the seeded total.
        assertTrue(screen.text(), "Moveis Serra" in screen.text() && "Caxias do Sul/RS" in screen.text() && "1 empresas" in screen.text())
        screen.click("Importar")
        assertTrue(screen.text(), "Importada" in screen.text())
    }

    @Test
    fun pipelineBoardShowsColumnsAndDealsAndCreatesADeal() {
        // Each deal is placed by its columnId: 21 in Novo (11), 22 in Proposta (12).
        val text = open("/pipeline", """{"/api/pipeline/init": {"pipelines": [{"id": 1, "name": "Vendas", "isDefault": true}]},
            "/api/pipelines/1/columns": [{"id": 11, "pipelineId": 1, "title": "Novo", "order": 0}, {"id": 12, "pipelineId": 1, "title": "Proposta", "order": 1}],
            "/api/deals": {"deals": [{"id": 21, "title": "Loja do Centro", "columnId": 11, "value": 4800}, {"id": 22, "title": "Mercado Sul", "columnId": 12, "value": 12500}], "total": 2}}""")
        assertTrue(text, "Vendas" in text && "Proposta" in text && "Loja do Centro" in text && "Mercado Sul" in text)
        screen.click("Novo negócio")
        screen.type(0, "Padaria Real")
        screen.click("Criar")
        // The new deal must show on the board without the route being opened again.
        assertTrue(screen.text(), "Padaria Real" in screen.text())
    }

    @Test
    fun contactsListTheCustomersAndOpenAConversation() {
        val text = open("/contacts", """{"/api/crm/customers-with-latest": {"items": [{"id": 5, "name": "Ana Souza", "phone": "5511999990000", "tags": ["VIP"], "chatId": 31}, {"id": 6, "name": "Bruno Lima", "email": "bruno@cliente.com"}], "totalCount": 2, "hasMore": false},
            "/api/crm/customer-filter-options": {"channels": [{"value": "whatsapp", "label": "WhatsApp"}]}}""")
        // 2 contatos comes from totalCount; Bruno has an email and no phone, and WhatsApp is the
        // label of a filter option.
        assertTrue(text, "2 contatos" in text && "Ana Souza" in text && "Bruno Lima" in text && "bruno@cliente.com" in text && "WhatsApp" in text)
        screen.click("Ana Souza")
        assertTrue(screen.text(), "Abrir conversa" in screen.text())
        // Its conversation opens in the inbox.
        screen.click("Abrir conversa")
        assertTrue(screen.text(), "Conversas" in screen.text())
    }

    @Test
    fun couponsListAndCreateOne() {
        // percentage with value 10 shows as 10% OFF, totalRedemptions 4 as 4 uso(s), and active as
        // Ativo.
        val text = open("/ecommerce/cupons", """{"/api/coupons": [{"id": 3, "code": "BEMVINDO", "discountType": "percentage", "discountValue": "10", "totalRedemptions": 4, "status": "active"}]}""")
        assertTrue(text, "Cupons" in text && "BEMVINDO" in text && "10% OFF" in text && "4 uso(s)" in text && "Ativo" in text)
        screen.click("Criar cupom")
        screen.type(0, "FRETE")
        // The label is written with a unicode escape for á.
        screen.click("Frete gr\u00e1tis")
        // Tapped a second time, after the code was typed and the option chosen, to create the
        // coupon.
        screen.click("Criar cupom")
        assertTrue(screen.text(), "FRETE" in open("/ecommerce/cupons", "{}"))
    }
}
