/*
 * Coroutine body that uploads one file as a claim attachment and blocks its thread on OkHttp's
 * synchronous execute. The form holds a part named "file", a receiverRole field, and a caption
 * only when one is given. On success the response is closed without reading it. On failure the
 * body text is read and turned into an exception, and any throwable leaves invokeSuspend unchecked
 * through sneakyThrow.
 */
package app.albetro.chat;

import app.albetro.core.net.ApiClient;
import app.albetro.core.net.MensagemDoServidor;

import java.util.ArrayList;

// Monta o corpo multipart e faz o POST de /send-media pelo cliente HTTP bruto.
public final class SendMediaRequest extends m7.i_2 implements t7.e_2 {

    public final String fileName;
    public final byte[] fileBytes;
    public final String mimeType;
    public final String receiverRole;
    public final String caption;
    public final String claimId;

    public SendMediaRequest(String fileName, byte[] fileBytes, String mimeType, String receiverRole, String caption, String claimId, k7.d_2 continuation) {
        super(2, continuation);
        this.fileName = fileName;
        this.fileBytes = fileBytes;
        this.mimeType = mimeType;
        this.receiverRole = receiverRole;
        this.caption = caption;
        this.claimId = claimId;
    }

    @Override
    public final k7.d_2 create(Object value, k7.d_2 continuation) {
        return new SendMediaRequest(this.fileName, this.fileBytes, this.mimeType, this.receiverRole, this.caption, this.claimId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SendMediaRequest) create((D7.D_2) obj, (k7.d_2) obj2)).invokeSuspend(f7.B_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            L5.C4_2.c(obj);
            B1.o_2 formBuilder = new B1.o_2(17);
            // MultipartBody.FORM is multipart/form-data, the type that carries named file and text
            // fields.
            formBuilder.N(okhttp3.MultipartBody.FORM);
            okhttp3.MediaType mediaType = L5.B_2.a(this.mimeType);
            byte[] bytes = fileBytes;
            int length = bytes.length;
            // Offset 0 with a count equal to the array length always passes; an out-of-range pair
            // would throw before the body is built.
            okhttp3.internal.Util.checkOffsetAndCount(bytes.length, 0, length);
            V7.E_2 requestBody = new V7.E_2(mediaType, length, bytes, 0);
            okhttp3.MultipartBody.Part part = L5.D_2.a("file", this.fileName, requestBody);
            ((ArrayList) formBuilder.c0).add(part);
            formBuilder.d("receiverRole", this.receiverRole);
            String caption = this.caption;
            // A null or empty caption leaves the field out instead of sending an empty value.
            if (caption != null && caption.length() != 0) {
                formBuilder.d("caption", caption);
            }
            okhttp3.Request.Builder requestBuilder = new okhttp3.Request.Builder();
            // For example, claim ABC gives ApiConfig.BASE_URL followed by
            // /api/ecommerce/ml/claims/ABC/send-media.
            String url = Y2.x_2.u(app.origin.ApiConfig.BASE_URL, "/api/ecommerce/ml/claims/").append(claimId).append("/send-media").toString();
            requestBuilder.url(url);
            requestBuilder.method("POST", formBuilder.h());
            okhttp3.Request request = requestBuilder.build();
            // execute is synchronous and blocks this thread until the response arrives.
            okhttp3.Response response = ApiClient.INSTANCE.getRawClient().newCall(request).execute();
            try {
                if (!response.isSuccessful()) {
                    // A missing body becomes an empty string, so both error paths always have
                    // text.
                    String responseText = null;
                    okhttp3.ResponseBody responseBody = response.body();
                    if (responseBody != null) {
                        responseText = responseBody.string();
                    }
                    if (responseText == null) {
                        responseText = "";
                    }
                    int code = response.code();
                    // Codes of 400 and above become HttpException, carrying the code and the body text as
                    // JSON. Other non-success codes raise IllegalStateException with the message
                    // taken from the body.
                    if (code >= 400) {
                        throw new retrofit2.HttpException(retrofit2.Response.error(code, L5.F_2.a(responseText, L5.B_2.a("application/json"))));
                    }
                    // This is reached only for non-successful codes below 400, such as a 3xx that
                    // the client returned unfollowed.
                    throw new IllegalStateException(MensagemDoServidor.INSTANCE.extrair(responseText, code));
                }
            } catch (Throwable e) {
                // Fecha a resposta antes de propagar o erro.
                kotlin.io.CloseableKt.closeFinally(response, e);
                throw e;
            }
            // On success the response is closed with no cause, and its body is never read.
            kotlin.io.CloseableKt.closeFinally(response, null);
            return f7.B_2.a;
        } catch (Throwable thrown) {
            // Any throwable, including an IOException from execute, is rethrown as is, because
            // sneakyThrow never returns normally.
            throw sneakyThrow(thrown);
        }
    }

    // Relança sem exigir declaração de exceções verificadas.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure makes this cast unchecked, so the original throwable reaches callers
        // without wrapping.
        throw (T) thrown;
    }
}
