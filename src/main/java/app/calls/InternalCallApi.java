package app.calls;

import app.albetro.feature.internalcalls.InternalCallDetail;
import app.albetro.feature.internalcalls.InternalCallRecordingURL;
import app.albetro.feature.internalcalls.InternalCallTokenResponse;
import app.albetro.feature.internalcalls.InternalCallsWrapper;
import app.albetro.feature.internalcalls.StartInternalCallBody;

import d7.B_2;

import i7.d_2;

/**
 * Internal call endpoints; the int argument fills {id} in the path.
 */
public interface InternalCallApi {
    @n8.f_2("api/internal-calls/{id}")
    Object getCallDetail(@n8.s_2("id") int i, d_2<? super InternalCallDetail> continuation);

    @n8.f_2("api/internal-calls/{id}/recording-url")
    Object getRecordingUrl(@n8.s_2("id") int i, @n8.t_2("reason") String str, d_2<? super InternalCallRecordingURL> continuation);

    /**
     * Decline and end return only Unit; start and join both yield a token response.
     */
    @n8.o_2("api/internal-calls/{id}/decline")
    Object declineCall(@n8.s_2("id") int i, d_2<? super B_2> continuation);

    @n8.o_2("api/internal-calls")
    Object startCall(@n8.a_2 StartInternalCallBody startInternalCallBody, d_2<? super InternalCallTokenResponse> continuation);

    @n8.o_2("api/internal-calls/{id}/join")
    Object joinCall(@n8.s_2("id") int i, d_2<? super InternalCallTokenResponse> continuation);

    @n8.o_2("api/internal-calls/{id}/end")
    Object endCall(@n8.s_2("id") int i, d_2<? super B_2> continuation);

    /**
     * q carries the search text; CallSearchViewModel sends null for queries shorter than two
     * characters.
     */
    @n8.f_2("api/internal-calls")
    Object searchCalls(@n8.t_2("q") String str, d_2<? super InternalCallsWrapper> continuation);
}
