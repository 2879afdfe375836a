package app.albetro.feature.newentity

import app.albetro.core.net.ApiClient
import app.albetro.hashing.QuickStartResult

/** As chamadas da folha "Novo" ([NewEntitySheet]): tipos de contato, duplicidade, contato, conversa e empresa. */
object NewEntityRepository {
    /** O que a busca de duplicidade achou: os contatos vivos e o primeiro na lixeira. */
    data class Lookup(val contacts: List<ContactLookupResult.LookupContact>, val trashed: ContactLookupResult.TrashedContact?)

    suspend fun loadContactTypes(): List<ContactTypeSummary> = ApiClient.newEntity.getContactTypes()

    /** Um campo em branco vai como nulo; um excluído só conta quando não há contato vivo. */
    suspend fun lookupContact(phone: String, email: String): Lookup {
        val result = ApiClient.newEntity.lookupContact(phone.ifBlank { null }, email.ifBlank { null })
        val contacts = if (result.found) result.contacts else emptyList()
        return Lookup(contacts, if (contacts.isEmpty()) result.trashedContacts.firstOrNull() else null)
    }

    /** Cria o contato e devolve o seu id. */
    suspend fun createContact(
        name: String,
        phone: String,
        email: String,
        channel: String,
        contactTypeId: Long?,
        empresa: CreatedEmpresa?,
        tags: String,
    ): Int = ApiClient.newEntity.createContact(
        CreateContactBody(
            phoneNumber = phone,
            name = name.ifEmpty { null },
            email = email.ifEmpty { null },
            customerType = contactTypeId?.toInt(),
            empresaTipoId = empresa?.id,
        ),
    ).id.toInt()

    /** Se o número já é de um contato, diz qual; senão abre a conversa com ele. */
    suspend fun startConversation(phone: String): QuickStartResult {
        val existing = ApiClient.newEntity.lookupContact(phone, null).takeIf { it.found }?.contacts?.firstOrNull()
        if (existing != null) return QuickStartResult(true, existing.id.toInt(), existing.name)
        val chat = ApiClient.newEntity.composeChat(ComposeChatBody(phone)).chat
        return QuickStartResult(false, chat?.id?.toInt(), null)
    }

    suspend fun searchEmpresas(search: String): List<CreatedEmpresa> = ApiClient.newEntity.searchEmpresas(search, 30).items

    suspend fun createEmpresa(name: String, tradeName: String, cnpj: String, phone: String, email: String): CreatedEmpresa =
        ApiClient.newEntity.createEmpresa(
            CreateEmpresaBody(
                razaoSocial = name,
                nomeFantasia = tradeName.ifEmpty { null },
                cnpj = cnpj.ifEmpty { null },
                telefone = phone.ifEmpty { null },
                email = email.ifEmpty { null },
            ),
        )
}
