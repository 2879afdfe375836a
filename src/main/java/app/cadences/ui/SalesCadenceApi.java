/*
 * Retrofit interface for the sales cadence HTTP endpoints: GET reads the list, the detail and the
 * enrollments, POST creates cadences and steps, PATCH edits them and DELETE removes them. Each
 * method takes a trailing Continuation, the form Retrofit uses for Kotlin suspend functions. The
 * paths have no leading slash, so they resolve relative to the configured base URL, and Retrofit
 * URL-encodes the @Path values.
 */
package app.cadences.ui;

import app.albetro.feature.cadences.AddCadenceStepBody;
import app.albetro.feature.cadences.CadenceEnrollment;
import app.albetro.feature.cadences.CreateCadenceBody;
import app.albetro.feature.cadences.SalesCadence;
import app.albetro.feature.cadences.SalesCadenceDetail;
import app.albetro.feature.cadences.SalesCadenceStep;
import app.albetro.feature.cadences.SetCadenceActiveBody;
import app.albetro.feature.cadences.UpdateCadenceMetaBody;
import app.albetro.feature.cadences.UpdateCadenceStepBody;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.List;

public interface SalesCadenceApi {
   @retrofit2.http.DELETE("api/sales-cadences/{id}")
   Object deleteCadence(@retrofit2.http.Path("id") int id, Continuation<? super Unit> continuation);

   /**
    * Steps are deleted through their own path by step id, not nested under a cadence id.
    */
   @retrofit2.http.DELETE("api/sales-cadence-steps/{id}")
   Object deleteCadenceStep(@retrofit2.http.Path("id") int id, Continuation<? super Unit> continuation);

   @retrofit2.http.GET("api/sales-cadences/{id}")
   Object getCadenceDetail(@retrofit2.http.Path("id") int id, Continuation<? super SalesCadenceDetail> continuation);

   /**
    * Enrollments are fetched separately from getCadenceDetail, so showing both needs two requests.
    */
   @retrofit2.http.GET("api/sales-cadences/{id}/enrollments")
   Object getCadenceEnrollments(@retrofit2.http.Path("id") int id, Continuation<? super List<CadenceEnrollment>> continuation);

   @retrofit2.http.GET("api/sales-cadences")
   Object getCadences(Continuation<? super List<SalesCadence>> continuation);

   @retrofit2.http.POST("api/sales-cadences")
   Object createCadence(@retrofit2.http.Body CreateCadenceBody body, Continuation<? super Unit> continuation);

   /**
    * The action string becomes a path segment, so the caller's string alone picks the endpoint: id
    * 5 with action "a" requests api/sales-cadence-enrollments/5/a.
    */
   @retrofit2.http.POST("api/sales-cadence-enrollments/{id}/{action}")
   Object setEnrollmentAction(@retrofit2.http.Path("id") int id, @retrofit2.http.Path("action") String action, Continuation<? super Unit> continuation);

   @retrofit2.http.POST("api/sales-cadences/{id}/steps")
   Object addCadenceStep(@retrofit2.http.Path("id") int id, @retrofit2.http.Body AddCadenceStepBody body, Continuation<? super Unit> continuation);

   /**
    * Shares its method and path with setCadenceActive; only the body type differs, so both edits
    * reach the same endpoint.
    */
   @retrofit2.http.PATCH("api/sales-cadences/{id}")
   Object updateCadence(@retrofit2.http.Path("id") int id, @retrofit2.http.Body UpdateCadenceMetaBody body, Continuation<? super Unit> continuation);

   /**
    * Unlike the other write calls, this PATCH returns the updated SalesCadenceStep instead of
    * Unit.
    */
   @retrofit2.http.PATCH("api/sales-cadence-steps/{id}")
   Object updateCadenceStep(@retrofit2.http.Path("id") int id, @retrofit2.http.Body UpdateCadenceStepBody updateCadenceStepBody, Continuation<? super SalesCadenceStep> continuation);

   @retrofit2.http.PATCH("api/sales-cadences/{id}")
   Object setCadenceActive(@retrofit2.http.Path("id") int id, @retrofit2.http.Body SetCadenceActiveBody setCadenceActiveBody, Continuation<? super Unit> continuation);
}
