package app.email.ui;

import app.albetro.feature.email.EmailInboxResponse;
import app.albetro.feature.email.EmailMutateRequest;
import app.albetro.feature.email.EmailMutateResponse;
import app.albetro.feature.email.EmailOkResponse;
import app.albetro.feature.email.EmailReadPaneResponse;
import app.albetro.feature.email.EmailSearchResponse;
import app.albetro.feature.email.ServerEmailAccount;

import java.util.List;
import java.util.Map;

/**
 * Every method takes a continuation last and returns Object. Each brace placeholder in a path has
 * a parameter tagged with the same name.
 */
public interface EmailApi {
    @n8.o_2("api/email/v2/mutate")
    Object mutateEmails(@n8.a_2 EmailMutateRequest emailMutateRequest, i7.d_2<? super EmailMutateResponse> continuation);

    @n8.f_2("api/email-accounts")
    Object getAccounts(i7.d_2<? super List<ServerEmailAccount>> continuation);

    @n8.f_2("api/email-accounts/{accountId}/folder-counts")
    Object getFolderCounts(@n8.s_2("accountId") int i, i7.d_2<? super Map<String, Integer>> continuation);

    @n8.f_2("api/email-accounts/{accountId}/inbox")
    Object getInbox(@n8.s_2("accountId") int i, @n8.t_2("folder") String str, @n8.t_2("limit") int i2, @n8.t_2("cursor") String str2, i7.d_2<? super EmailInboxResponse> continuation);

    @n8.f_2("api/email-accounts/{accountId}/messages/{emailId}")
    Object getEmailDetail(@n8.s_2("accountId") int i, @n8.s_2("emailId") int i2, i7.d_2<? super EmailReadPaneResponse> continuation);

    /**
     * accountId is a boxed Integer here, so it may be null, unlike the int account ids in the
     * other calls.
     */
    @n8.f_2("api/emails/search")
    Object searchEmails(@n8.t_2("q") String str, @n8.t_2("accountId") Integer num, i7.d_2<? super EmailSearchResponse> continuation);

    @n8.n_2("api/email-accounts/{accountId}/messages/{emailId}")
    Object updateMessage(@n8.s_2("accountId") int i, @n8.s_2("emailId") int i2, @n8.a_2 Map<String, String> map, i7.d_2<? super EmailOkResponse> continuation);
}
