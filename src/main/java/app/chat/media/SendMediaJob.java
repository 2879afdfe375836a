/*
 * Coroutine body that uploads a file, with its receiver role and an optional caption, as a
 * multipart POST to the claim's send-media endpoint and turns a failed reply into an exception. It
 * builds the form and a URL from ApiConfig.baseUrl and chatId, runs the call on the raw client,
 * and closes the response whether or not the call succeeded. The call blocks the running thread
 * until the server replies.
 */
package app.chat.media;

import kotlin.io.CloseableKt;
import I5.W7_2;
import I5.Y7_2;
import I5.l8_2;
import J5.W3_2;
import app.albetro.core.net.ApiClient;
import app.albetro.core.net.MensagemDoServidor;
import app.origin.ApiConfig;
import app.albetro.strings.StringBuilderHelper;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import retrofit2.HttpException;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.regex.Pattern;

public final class SendMediaJob extends SuspendLambda implements Function2 {
    public final String caption;
    public final byte[] fileBytes;
    public final String fileName;
    public final String receiverRole;
    public final String chatId;
    public final String mediaType;

    public SendMediaJob(String str, byte[] bArr, String str2, String str3, String str4, String str5, Continuation continuation) {
        super(2, continuation);
        this.fileName = str;
        this.fileBytes = bArr;
        this.mediaType = str2;
        this.receiverRole = str3;
        this.caption = str4;
        this.chatId = str5;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SendMediaJob(this.fileName, this.fileBytes, this.mediaType, this.receiverRole, this.caption, this.chatId, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        SendMediaJob job = (SendMediaJob) create((B7.E_2) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            W3_2.b(result);
            // Form parts go in as the file first, then receiverRole, then caption when present;
            // builder.g() then supplies the request body.
            B1.o_2 builder = new B1.o_2(17);
            builder.P(okhttp3.MultipartBody.FORM);
            Pattern pattern = T7.w_2.d;
            okhttp3.MediaType parse = W7_2.a(this.mediaType);
            byte[] bArr = this.fileBytes;
            // fileBytes must be non-null; a null array throws here, and the outer catch rethrows
            // that error to the caller.
            int size = bArr.length;
            okhttp3.internal.Util.checkOffsetAndCount(bArr.length, 0, size);
            T7.D_2 requestBodyBytes = new T7.D_2(parse, size, bArr, 0);
            okhttp3.MultipartBody.Part createFormData = Y7_2.a("file", this.fileName, requestBodyBytes);
            ArrayList arrayList = (ArrayList) builder.c0;
            arrayList.add(createFormData);
            builder.d("receiverRole", this.receiverRole);
            String str = this.caption;
            // An empty caption is treated like null, so the caption field is left out entirely.
            if (str != null && str.length() != 0) {
                builder.d("caption", str);
            }
            okhttp3.Request.Builder requestBuilder = new okhttp3.Request.Builder();
            // Example: chatId "42" gives baseUrl + "/api/ecommerce/ml/claims/42/send-media".
            requestBuilder.url(StringBuilderHelper.newStringBuilder(ApiConfig.baseUrl, "/api/ecommerce/ml/claims/").append(this.chatId).append("/send-media").toString());
            requestBuilder.method("POST", builder.g());
            okhttp3.Response execute = ApiClient.INSTANCE.getRawClient().newCall(requestBuilder.build()).execute();
            // The response is closed in every case; a failure while closing is attached to the pending error.
            Throwable failure = null;
            try {
                // A successful status returns Unit without reading the body.
                if (!execute.isSuccessful()) {
                    okhttp3.ResponseBody responseBody = execute.body();
                    String string = responseBody != null ? responseBody.string() : null;
                    if (string == null) {
                        string = "";
                    }
                    int i = execute.code();
                    // Response.error accepts only codes of 400 and above, so those become an
                    // HttpException that keeps the body; any other unsuccessful code, such as 302,
                    // becomes an IllegalStateException with text from MensagemDoServidor.extrair.
                    if (i >= 400) {
                        Response error = Response.error(i, l8_2.a(string, W7_2.a("application/json")));
                        throw new HttpException(error);
                    }
                    MensagemDoServidor mensagemDoServidor = MensagemDoServidor.INSTANCE;
                    throw new IllegalStateException(mensagemDoServidor.extrair(string, i));
                }
            } catch (Throwable e) {
                failure = e;
                throw e;
            } finally {
                CloseableKt.closeFinally(execute, failure);
            }
            return Unit.INSTANCE;
        } catch (Throwable undeclared) {
            // Any failure passes through unchanged, so callers see the original HttpException,
            // IllegalStateException or I/O error.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
