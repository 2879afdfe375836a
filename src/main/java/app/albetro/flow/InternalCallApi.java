package app.albetro.flow;

import app.albetro.feature.internalcalls.InternalCallDetail;
import app.albetro.feature.internalcalls.InternalCallRecordingURL;
import app.albetro.feature.internalcalls.InternalCallTokenResponse;
import app.albetro.feature.internalcalls.InternalCallsWrapper;
import app.albetro.feature.internalcalls.StartInternalCallBody;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface InternalCallApi {
    @GET("api/internal-calls")
    Object searchInternalCalls(@Query("q") String query, Continuation<? super InternalCallsWrapper> continuation);

    @GET("api/internal-calls/{id}")
    Object getInternalCall(@Path("id") long id, Continuation<? super InternalCallDetail> continuation);

    /**
     * The recording URL is fetched per call, and the reason is sent as a query parameter with each
     * request.
     */
    @GET("api/internal-calls/{id}/recording-url")
    Object getRecordingUrl(@Path("id") long id, @Query("reason") String reason, Continuation<? super InternalCallRecordingURL> continuation);

    @POST("api/internal-calls")
    Object startInternalCall(@Body StartInternalCallBody body, Continuation<? super InternalCallTokenResponse> continuation);

    @POST("api/internal-calls/{id}/join")
    Object joinInternalCall(@Path("id") long id, Continuation<? super InternalCallTokenResponse> continuation);

    /**
     * Returns Unit, so any response body from end or decline is not read.
     */
    @POST("api/internal-calls/{id}/end")
    Object endInternalCall(@Path("id") long id, Continuation<? super Unit> continuation);

    @POST("api/internal-calls/{id}/decline")
    Object declineInternalCall(@Path("id") long id, Continuation<? super Unit> continuation);
}
