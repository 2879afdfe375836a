/*
 * Retrofit interface for the internal-calls endpoints, written as suspend functions that take a
 * Continuation. Each method maps to one HTTP route under api/internal-calls.
 */
package app.calls;

import app.albetro.feature.internalcalls.InternalCallDetail;
import app.albetro.feature.internalcalls.InternalCallRecordingURL;
import app.albetro.feature.internalcalls.InternalCallTokenResponse;
import app.albetro.feature.internalcalls.InternalCallsWrapper;
import app.albetro.feature.internalcalls.StartInternalCallBody;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface InternalCallApi {
    @retrofit2.http.GET("api/internal-calls/{id}")
    Object getCallDetail(@retrofit2.http.Path("id") int i, Continuation<? super InternalCallDetail> continuation);

    /**
     * reason is sent as a query parameter, alongside the call id in the path.
     */
    @retrofit2.http.GET("api/internal-calls/{id}/recording-url")
    Object getRecordingUrl(@retrofit2.http.Path("id") int i, @retrofit2.http.Query("reason") String str, Continuation<? super InternalCallRecordingURL> continuation);

    @retrofit2.http.POST("api/internal-calls/{id}/decline")
    Object declineCall(@retrofit2.http.Path("id") int i, Continuation<? super Unit> continuation);

    /**
     * Starting and joining both return a token response; start sends its body as the request body,
     * while join sends only the call id.
     */
    @retrofit2.http.POST("api/internal-calls")
    Object startCall(@retrofit2.http.Body StartInternalCallBody startInternalCallBody, Continuation<? super InternalCallTokenResponse> continuation);

    @retrofit2.http.POST("api/internal-calls/{id}/join")
    Object joinCall(@retrofit2.http.Path("id") int i, Continuation<? super InternalCallTokenResponse> continuation);

    @retrofit2.http.POST("api/internal-calls/{id}/end")
    Object endCall(@retrofit2.http.Path("id") int i, Continuation<? super Unit> continuation);

    /**
     * A null q is left out of the URL, because Retrofit omits null query values.
     */
    @retrofit2.http.GET("api/internal-calls")
    Object searchCalls(@retrofit2.http.Query("q") String str, Continuation<? super InternalCallsWrapper> continuation);
}
