/*
 * Declares Retrofit endpoints for coupons as suspending calls: list all, create from a request
 * body, and delete by numeric id.
 */
package app.albetro.ui3;

import app.albetro.feature.marketing.Coupon;
import app.albetro.feature.marketing.CouponCreateInput;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface CouponApi {
    /**
     * The int id fills the {id} segment, so deleting coupon 12 targets api/coupons/12; completion
     * yields Unit.
     */
    @DELETE("api/coupons/{id}")
    Object deleteCoupon(@Path("id") int couponId, Continuation<? super Unit> continuation);

    @GET("api/coupons")
    Object listCoupons(Continuation<? super List<Coupon>> continuation);

    @POST("api/coupons")
    Object createCoupon(@Body CouponCreateInput couponCreateInput, Continuation<? super Coupon> continuation);
}
