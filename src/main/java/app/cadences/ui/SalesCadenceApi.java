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

/**
 * Each method takes a Continuation as its last parameter. The type argument of that Continuation
 * is the result the call resumes with. Paths are relative, with no leading slash.
 */
public interface SalesCadenceApi {
   @n8.b_2("api/sales-cadences/{id}")
   Object deleteCadence(@n8.s_2("id") int id, Continuation<? super Unit> continuation);

   @n8.b_2("api/sales-cadence-steps/{id}")
   Object deleteCadenceStep(@n8.s_2("id") int id, Continuation<? super Unit> continuation);

   @n8.f_2("api/sales-cadences/{id}")
   Object getCadenceDetail(@n8.s_2("id") int id, Continuation<? super SalesCadenceDetail> continuation);

   @n8.f_2("api/sales-cadences/{id}/enrollments")
   Object getCadenceEnrollments(@n8.s_2("id") int id, Continuation<? super List<CadenceEnrollment>> continuation);

   @n8.f_2("api/sales-cadences")
   Object getCadences(Continuation<? super List<SalesCadence>> continuation);

   /**
    * Resolves to Unit, so the new cadence and its id are not returned by this call.
    */
   @n8.o_2("api/sales-cadences")
   Object createCadence(@n8.a_2 CreateCadenceBody body, Continuation<? super Unit> continuation);

   /**
    * The action string is placed verbatim as a path segment, next to the enrollment id.
    */
   @n8.o_2("api/sales-cadence-enrollments/{id}/{action}")
   Object setEnrollmentAction(@n8.s_2("id") int id, @n8.s_2("action") String action, Continuation<? super Unit> continuation);

   @n8.o_2("api/sales-cadences/{id}/steps")
   Object addCadenceStep(@n8.s_2("id") int id, @n8.a_2 AddCadenceStepBody body, Continuation<? super Unit> continuation);

   /**
    * Same annotation and path as setCadenceActive. Only the body type differs between the two.
    */
   @n8.n_2("api/sales-cadences/{id}")
   Object updateCadence(@n8.s_2("id") int id, @n8.a_2 UpdateCadenceMetaBody body, Continuation<? super Unit> continuation);

   /**
    * The only write that resumes with a value: the updated step instead of Unit.
    */
   @n8.n_2("api/sales-cadence-steps/{id}")
   Object updateCadenceStep(@n8.s_2("id") int id, @n8.a_2 UpdateCadenceStepBody updateCadenceStepBody, Continuation<? super SalesCadenceStep> continuation);

   @n8.n_2("api/sales-cadences/{id}")
   Object setCadenceActive(@n8.s_2("id") int id, @n8.a_2 SetCadenceActiveBody setCadenceActiveBody, Continuation<? super Unit> continuation);
}
