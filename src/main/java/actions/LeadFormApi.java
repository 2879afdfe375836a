package actions;

import app.albetro.feature.leadforms.LeadForm;
import app.albetro.feature.leadforms.UpdateLeadFormBody;

import java.util.List;

public interface LeadFormApi {
    /**
     * The "{id}" segments below and the parameter annotation "id" must keep the same name, or the
     * path placeholder is left unbound.
     */
    @n8.f_2("api/lead-forms")
    Object getLeadForms(i7.d_2<? super List<LeadForm>> continuation);

    @n8.n_2("api/lead-forms/{id}")
    Object updateLeadForm(@n8.s_2("id") int id, @n8.a_2 UpdateLeadFormBody updateLeadFormBody, i7.d_2<? super LeadForm> continuation);

    @n8.b_2("api/lead-forms/{id}")
    Object deleteLeadForm(@n8.s_2("id") int id, i7.d_2<? super d7.B_2> continuation);

}
