/*
 * Declares the brand kit's Retrofit endpoints as suspend calls: fetch the full kit, send a
 * BrandVisual in a PUT body, trigger a rebuild, and request a DestiloDoPlaybook from the
 * distill-playbook path.
 */
package app.albetro.ui3;

import app.albetro.feature.marketing.BrandKitFull;
import app.albetro.feature.marketing.BrandVisual;
import app.albetro.feature.marketing.DestiloDoPlaybook;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;

public interface BrandKitApi {
    @GET("api/brand-kit/full")
    Object getBrandKitFull(Continuation<? super BrandKitFull> continuation);

    @PUT("api/brand-kit")
    Object saveBrandVisual(@Body BrandVisual brandVisual, Continuation<? super Unit> continuation);

    /**
     * Sends no body and returns no data; the caller learns of success only by the call completing
     * without throwing.
     */
    @POST("api/brand-kit/rebuild")
    Object rebuildBrandKit(Continuation<? super Unit> continuation);

    @POST("api/creative/distill-playbook")
    Object distillPlaybook(Continuation<? super DestiloDoPlaybook> continuation);
}
