/*
 * Retrofit declarations for the mail backend. Each method is a Kotlin suspend function, shown by
 * its trailing Continuation, and maps to one HTTP call. Path segments come from the int
 * parameters, and optional settings come from query values. Account ids from getAccounts are the
 * integers the folder-count, inbox, detail and update calls put into their paths.
 */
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

public interface EmailApi {
    /**
     * The request object is sent as the POST body through the configured converter, and the reply
     * is decoded as EmailMutateResponse.
     */
    @retrofit2.http.POST("api/email/v2/mutate")
    Object mutateEmails(@retrofit2.http.Body EmailMutateRequest emailMutateRequest, kotlin.coroutines.Continuation<? super EmailMutateResponse> continuation);

    @retrofit2.http.GET("api/email-accounts")
    Object getAccounts(kotlin.coroutines.Continuation<? super List<ServerEmailAccount>> continuation);

    /**
     * The result is decoded straight into a map from string keys to counts, so the keys are
     * whatever the server sends.
     */
    @retrofit2.http.GET("api/email-accounts/{accountId}/folder-counts")
    Object getFolderCounts(@retrofit2.http.Path("accountId") int i, kotlin.coroutines.Continuation<? super Map<String, Integer>> continuation);

    /**
     * folder, limit and cursor become query parameters. A null folder or cursor is left out of the
     * URL, as Retrofit skips null query values, while limit is a primitive and is always sent.
     */
    @retrofit2.http.GET("api/email-accounts/{accountId}/inbox")
    Object getInbox(@retrofit2.http.Path("accountId") int i, @retrofit2.http.Query("folder") String str, @retrofit2.http.Query("limit") int i2, @retrofit2.http.Query("cursor") String str2, kotlin.coroutines.Continuation<? super EmailInboxResponse> continuation);

    @retrofit2.http.GET("api/email-accounts/{accountId}/messages/{emailId}")
    Object getEmailDetail(@retrofit2.http.Path("accountId") int i, @retrofit2.http.Path("emailId") int i2, kotlin.coroutines.Continuation<? super EmailReadPaneResponse> continuation);

    /**
     * accountId is a nullable Integer, so passing null drops it from the query and leaves only q.
     */
    @retrofit2.http.GET("api/emails/search")
    Object searchEmails(@retrofit2.http.Query("q") String str, @retrofit2.http.Query("accountId") Integer num, kotlin.coroutines.Continuation<? super EmailSearchResponse> continuation);

    /**
     * The string map is serialized as the PATCH body, so each key/value pair the caller puts in is
     * sent as given.
     */
    @retrofit2.http.PATCH("api/email-accounts/{accountId}/messages/{emailId}")
    Object updateMessage(@retrofit2.http.Path("accountId") int i, @retrofit2.http.Path("emailId") int i2, @retrofit2.http.Body Map<String, String> map, kotlin.coroutines.Continuation<? super EmailOkResponse> continuation);
}
