/*
 * Retrofit interface for the sales cadence HTTP endpoints, where each method is a suspending call
 * completed through its Continuation. Cadences are listed, read, created, patched and deleted
 * under api/sales-cadences. Steps are added through their cadence but edited or removed by their
 * own id under api/sales-cadence-steps. Enrollments are listed per cadence and acted on under
 * api/sales-cadence-enrollments.
 */
package app.cadences.jobs;

import app.albetro.feature.cadences.AddCadenceStepBody;
import app.albetro.feature.cadences.CadenceEnrollment;
import app.albetro.feature.cadences.CreateCadenceBody;
import app.albetro.feature.cadences.SalesCadence;
import app.albetro.feature.cadences.SalesCadenceDetail;
import app.albetro.feature.cadences.SalesCadenceStep;
import app.albetro.feature.cadences.SetCadenceActiveBody;
import app.albetro.feature.cadences.UpdateCadenceMetaBody;
import app.albetro.feature.cadences.UpdateCadenceStepBody;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import retrofit2.http.PATCH;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface SalesCadenceApi {

    @GET("api/sales-cadences")
    Object listCadences(Continuation<? super List<SalesCadence>> $completion);

    @GET("api/sales-cadences/{id}")
    Object getCadenceDetail(@Path("id") long id, Continuation<? super SalesCadenceDetail> $completion);

    @POST("api/sales-cadences")
    Object createCadence(@Body CreateCadenceBody body, Continuation<? super Unit> $completion);

    /**
     * This method and setCadenceActive use the same PATCH path, and only the body type sent tells
     * them apart.
     */
    @PATCH("api/sales-cadences/{id}")
    Object updateCadenceMeta(@Path("id") long id, @Body UpdateCadenceMetaBody body, Continuation<? super Unit> $completion);

    @PATCH("api/sales-cadences/{id}")
    Object setCadenceActive(@Path("id") long id, @Body SetCadenceActiveBody body, Continuation<? super Unit> $completion);

    @DELETE("api/sales-cadences/{id}")
    Object deleteCadence(@Path("id") long id, Continuation<? super Unit> $completion);

    /**
     * A new step is posted under the cadence's id, while the update and delete below address the
     * step by its own id.
     */
    @POST("api/sales-cadences/{id}/steps")
    Object addCadenceStep(@Path("id") long id, @Body AddCadenceStepBody body, Continuation<? super Unit> $completion);

    /**
     * Unlike the other writes here, this PATCH returns the updated step.
     */
    @PATCH("api/sales-cadence-steps/{id}")
    Object updateCadenceStep(@Path("id") long id, @Body UpdateCadenceStepBody body, Continuation<? super SalesCadenceStep> $completion);

    @DELETE("api/sales-cadence-steps/{id}")
    Object deleteCadenceStep(@Path("id") long id, Continuation<? super Unit> $completion);

    @GET("api/sales-cadences/{id}/enrollments")
    Object listEnrollments(@Path("id") long id, Continuation<? super List<CadenceEnrollment>> $completion);

    /**
     * The action string becomes a path segment as given, after Retrofit's standard path encoding.
     */
    @POST("api/sales-cadence-enrollments/{id}/{action}")
    Object enrollmentAction(@Path("id") long id, @Path("action") String action, Continuation<? super Unit> $completion);
}
