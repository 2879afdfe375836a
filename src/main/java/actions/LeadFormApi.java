/*
 * Declares three HTTP calls on the lead-forms resource through Retrofit annotations; each ends
 * with a Kotlin Continuation and returns Object, the form a suspend function takes from Java.
 */
package actions;

import app.albetro.feature.leadforms.LeadForm;
import app.albetro.feature.leadforms.UpdateLeadFormBody;

import java.util.List;

public interface LeadFormApi {
    @retrofit2.http.GET("api/lead-forms")
    Object getLeadForms(kotlin.coroutines.Continuation<? super List<LeadForm>> continuation);

    /**
     * The id fills the {id} path segment and the body object is sent as the PATCH body; the result
     * is a LeadForm.
     */
    @retrofit2.http.PATCH("api/lead-forms/{id}")
    Object updateLeadForm(@retrofit2.http.Path("id") int id, @retrofit2.http.Body UpdateLeadFormBody updateLeadFormBody, kotlin.coroutines.Continuation<? super LeadForm> continuation);

    @retrofit2.http.DELETE("api/lead-forms/{id}")
    Object deleteLeadForm(@retrofit2.http.Path("id") int id, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

}
