/*
 * Fetches one URL's body inside a coroutine body that takes a CoroutineScope and a Continuation.
 * invoke hands both to create, which builds a fresh instance with the same URL and stores the
 * scope in L$0, and then runs invokeSuspend with Unit. invokeSuspend makes one blocking call
 * through ApiClient's raw OkHttp client and yields the body text when the response succeeds.
 */
package app.media;

import app.albetro.core.net.ApiClient;

import app.pelverix.ui.ResultUtils;

import app.http.RequestBuilder;

import app.albetro.ui4.UiHelpers;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class FetchBodyLambda extends SuspendLambda implements Function2 {
    public final String $url;
    public Object L$0;

    public FetchBodyLambda(String str, Continuation continuation) {
        super(2, continuation);
        this.$url = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        FetchBodyLambda fetchBodyLambda = new FetchBodyLambda(this.$url, continuation);
        fetchBodyLambda.L$0 = obj;
        return fetchBodyLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call goes through create first, so one FetchBodyLambda can be invoked repeatedly
        // and each run gets its own L$0.
        return ((FetchBodyLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        String str = this.$url;
        Object obj3 = null;
        try {
            OkHttpClient rawClient = ApiClient.INSTANCE.getRawClient();
            RequestBuilder requestBuilder = new RequestBuilder(11);
            requestBuilder.url(str);
            // execute() blocks the running thread until the response arrives and throws on I/O
            // failure; the outer catch takes that throw.
            Response response = rawClient.newCall(requestBuilder.build()).execute();
            try {
                // Only 2xx responses are read, and any other status gives null. string() buffers
                // the whole body in memory.
                if (response.isSuccessful()) {
                    ResponseBody responseBody = response.body();
                    obj2 = responseBody != null ? responseBody.string() : null;
                } else {
                    obj2 = null;
                }
            } catch (Throwable th) {
                // Each exit hands the response to closeWithSuppressed once: here with the error
                // before rethrowing it, below with null.
                UiHelpers.closeWithSuppressed(response, th);
                throw th;
            }
            UiHelpers.closeWithSuppressed(response, null);
        } catch (Throwable th) {
            // Any throwable from building, executing or reading is passed to createFailure instead
            // of propagating.
            obj2 = ResultUtils.createFailure(th);
        }
        // An obj2 that is a d7.m instance is replaced by null; any other value is returned as is.
        if (!(obj2 instanceof d7.m)) {
            obj3 = obj2;
        }
        return obj3;
    }
}
