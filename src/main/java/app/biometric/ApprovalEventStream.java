/*
 * Coroutine body that builds a client from ApiClient's raw client with a 90-second setting and
 * sends a GET to BASE_URL + api/auth/approval/{approvalId}/stream, asking for text/event-stream.
 * It returns the first final status, or one of "http_<code>", "fechado" when the stream ends,
 * "sem_corpo" when there is no body, or "rede: <exception>" on IOException. If the coroutine's Job
 * completes, an ActionCallback is given the call.
 */
package app.biometric;

import app.albetro.core.net.ApiClient;
import app.albetro.flow.ActionCallback;

import automations.state.CodeHelpers;

import config.ApiDefaults;

import D7.D_2;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;

import K5.B6;

import L5.C4_2;

import V7.A_2;
import okhttp3.Response;
import okhttp3.ResponseBody;

import f7.B_2;

import java.io.IOException;
import java.util.concurrent.TimeUnit;
import okhttp3.Call;

// Opens the approval's event stream and returns the first final status, or why none arrived.
public final class ApprovalEventStream extends m7.i_2 implements t7.e_2 {
    public final String approvalId;
    /**
     * A null token, or one for which B7.n_2.J returns true, sends no Authorization header.
     */
    public final String token;

    public ApprovalEventStream(String str, String str2, k7.d_2 completion) {
        super(2, completion);
        this.approvalId = str;
        this.token = str2;
    }

    @Override
    public final k7.d_2 create(Object obj, k7.d_2 completion) {
        // Each call builds a fresh instance with the same approvalId and token.
        return new ApprovalEventStream(this.approvalId, this.token, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The new instance starts its body with B_2.a as the incoming result.
        return ((ApprovalEventStream) create((D_2) obj, (k7.d_2) obj2)).invokeSuspend(B_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        C4_2.c(obj);
        A_2 clientBuilder = V7.B_2.a(ApiClient.INSTANCE.getRawClient());
        clientBuilder.b(90L, TimeUnit.SECONDS);
        V7.B_2 httpClient = new V7.B_2(clientBuilder);
        okhttp3.Request.Builder requestBuilder = new okhttp3.Request.Builder();
        requestBuilder.url(CodeHelpers.newBuilderTwo(ApiDefaults.BASE_URL, "api/auth/approval/").append(this.approvalId).append("/stream").toString());
        requestBuilder.header("Accept", "text/event-stream");
        String str2 = this.token;
        if (str2 != null && !B7.n_2.J(str2)) {
            requestBuilder.header("Authorization", "Bearer ".concat(str2));
        }
        Call call = httpClient.b(requestBuilder.build());
        Job job = (Job) getContext().get(Job.Key);
        // Only a context that holds a Job registers the callback. The handle is disposed in the
        // finally block on every path, so the callback never outlives this request.
        DisposableHandle cancelHandle = job != null ? job.invokeOnCompletion(new ActionCallback(10, call)) : null;
        try {
            // execute blocks the current thread until the response headers arrive or an
            // IOException is thrown.
            Response response = call.execute();
            String str;
            try {
                // A non-success response yields "http_" followed by response.code(), with the body
                // unread.
                if (!response.isSuccessful()) {
                    str = "http_" + response.code();
                } else {
                    ResponseBody body = response.body();
                    okio.BufferedSource source = body != null ? body.source() : null;
                    if (source != null) {
                        // Each event line looks like "data: <status>"; stop at the first final one.
                        while (true) {
                            String line = source.readUtf8Line();
                            // A null line means the stream ended before any final status.
                            if (line == null) {
                                str = "fechado";
                                break;
                            }
                            B7.h_2 match;
                            String status;
                            // The status is group 1 of ApprovalPoller.DATA_LINE matched from index
                            // 0. Lines that fail the "data:" check or the match give null and are
                            // skipped.
                            if (B7.u_2.q(line, "data:", false) && (match = ApprovalPoller.DATA_LINE.b(0, line)) != null) {
                                status = (String) ((B7.f_2) match.a()).get(1);
                            } else {
                                status = null;
                            }
                            // Statuses not in FINAL_STATUSES are ignored, and reading goes on.
                            if (status != null && ApprovalPoller.FINAL_STATUSES.contains(status)) {
                                str = status;
                                break;
                            }
                        }
                    } else {
                        str = "sem_corpo";
                    }
                }
            } catch (Throwable th) {
                B6.f(response, th);
                throw th;
            }
            B6.f(response, null);
            return str;
        } catch (IOException e) {
            // For example, a read timeout yields "rede: SocketTimeoutException"; exceptions that
            // are not IOException propagate to the caller.
            return "rede: " + e.getClass().getSimpleName();
        } finally {
            if (cancelHandle != null) {
                cancelHandle.dispose();
            }
        }
    }
}
