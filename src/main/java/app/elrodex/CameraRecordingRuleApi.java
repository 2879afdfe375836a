/*
 * Declares the camera recording rule endpoints as Retrofit suspend calls; the trailing
 * Continuation and Object return are how a Kotlin suspend function looks from Java. All five share
 * the relative path api/production/camera-recording-rules, with the id added as a path segment for
 * delete and both PATCH calls.
 */
package app.elrodex;

import app.albetro.feature.camerarecordingrules.CameraRecordingRule;
import app.albetro.feature.camerarecordingrules.RecordingRuleCreatePayload;
import app.albetro.feature.camerarecordingrules.RecordingRulePatchEnabled;

import okhttp3.RequestBody;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import java.util.List;

public interface CameraRecordingRuleApi {
    @retrofit2.http.DELETE("api/production/camera-recording-rules/{id}")
    Object deleteRule(@retrofit2.http.Path("id") long id, Continuation<? super Unit> continuation);

    @retrofit2.http.GET("api/production/camera-recording-rules")
    Object listRules(Continuation<? super List<CameraRecordingRule>> continuation);

    /**
     * Sends the create payload as the request body and resumes with the rule the server returns.
     */
    @retrofit2.http.POST("api/production/camera-recording-rules")
    Object createRule(@retrofit2.http.Body RecordingRuleCreatePayload recordingRuleCreatePayload, Continuation<? super CameraRecordingRule> continuation);

    /**
     * Same path and annotation as setRuleEnabled. Only the body type tells the two apart: RequestBody
     * here, RecordingRulePatchEnabled there.
     */
    @retrofit2.http.PATCH("api/production/camera-recording-rules/{id}")
    Object updateRule(@retrofit2.http.Path("id") long id, @retrofit2.http.Body RequestBody body, Continuation<? super CameraRecordingRule> continuation);

    /**
     * Resumes with Unit, so unlike updateRule no rule is read from the response.
     */
    @retrofit2.http.PATCH("api/production/camera-recording-rules/{id}")
    Object setRuleEnabled(@retrofit2.http.Path("id") long id, @retrofit2.http.Body RecordingRulePatchEnabled recordingRulePatchEnabled, Continuation<? super Unit> continuation);
}
