/*
 * Declares Retrofit suspend endpoints for the brand kit: fetching the full kit, saving its visual
 * part with PUT, asking for a rebuild, and distilling a playbook through a creative endpoint. The
 * save and rebuild calls return Unit, so callers get either success or an exception.
 */
package app.albetro.ui2;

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
    Object saveBrandKit(@Body BrandVisual brandVisual, Continuation<? super Unit> continuation);

    @POST("api/brand-kit/rebuild")
    Object rebuildBrandKit(Continuation<? super Unit> continuation);

    @POST("api/creative/distill-playbook")
    Object distillPlaybook(Continuation<? super DestiloDoPlaybook> continuation);
}
