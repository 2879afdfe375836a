package entityform;

import app.albetro.feature.newentity.ComposeChatBody;
import app.albetro.feature.newentity.ComposeChatResponse;
import app.albetro.feature.newentity.ContactLookupResult;
import app.albetro.feature.newentity.ContactTypeSummary;
import app.albetro.feature.newentity.CreateContactBody;
import app.albetro.feature.newentity.CreateEmpresaBody;
import app.albetro.feature.newentity.CreatedContact;
import app.albetro.feature.newentity.CreatedEmpresa;
import app.albetro.feature.newentity.EmpresasResponse;

import f7.B_2;

import java.util.List;

import k7.d_2;

import p8.a_2;
import p8.f_2;
import p8.o_2;
import p8.s_2;
import p8.t_2;

/**
 * Every method returns Object and takes a d_2 continuation as its last parameter, after the
 * request arguments.
 */
public interface NewEntityApi {
    @f_2("api/contact-types")
    Object fetchContactTypes(d_2<? super List<ContactTypeSummary>> continuation);

    @f_2("api/contacts/lookup")
    Object lookupContact(@t_2("phone") String phone, @t_2("email") String email, d_2<? super ContactLookupResult> continuation);

    /**
     * This posts to api/customers, although its body and result types are named as contacts.
     */
    @o_2("api/customers")
    Object createCustomer(@a_2 CreateContactBody createContactBody, d_2<? super CreatedContact> continuation);

    @f_2("api/empresas")
    Object searchEmpresas(@t_2("search") String search, @t_2("limit") int limit, d_2<? super EmpresasResponse> continuation);

    @o_2("api/empresas")
    Object createEmpresa(@a_2 CreateEmpresaBody createEmpresaBody, d_2<? super CreatedEmpresa> continuation);

    @o_2("api/conversations/compose")
    Object composeChat(@a_2 ComposeChatBody composeChatBody, d_2<? super ComposeChatResponse> continuation);

    /**
     * The name given to s_2 must match the {id} placeholder in the path, or the id is not
     * substituted.
     */
    @o_2("api/trash/customers/{id}/restore")
    Object restoreCustomer(@s_2("id") long id, d_2<? super B_2> continuation);
}
