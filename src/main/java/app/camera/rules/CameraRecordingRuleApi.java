/*
 * Declares the HTTP calls for camera recording rules under one base path: list all, create, delete
 * by id, and two PATCH variants on the same id URL. Each method takes a coroutine continuation and
 * returns Object, which is the Kotlin suspend-function convention, so callers run them from
 * coroutines.
 */
package app.camera.rules;

import okhttp3.RequestBody;

import app.albetro.feature.camerarecordingrules.CameraRecordingRule;
import app.albetro.feature.camerarecordingrules.RecordingRuleCreatePayload;
import app.albetro.feature.camerarecordingrules.RecordingRulePatchEnabled;

import kotlin.Unit;

import java.util.List;

public interface CameraRecordingRuleApi {
    @retrofit2.http.DELETE("api/production/camera-recording-rules/{id}")
    Object deleteRule(@retrofit2.http.Path("id") int id, kotlin.coroutines.Continuation<? super Unit> continuation);

    @retrofit2.http.GET("api/production/camera-recording-rules")
    Object listRules(kotlin.coroutines.Continuation<? super List<CameraRecordingRule>> continuation);

    @retrofit2.http.POST("api/production/camera-recording-rules")
    Object createRule(@retrofit2.http.Body RecordingRuleCreatePayload rule, kotlin.coroutines.Continuation<? super CameraRecordingRule> continuation);

    @retrofit2.http.PATCH("api/production/camera-recording-rules/{id}")
    Object setRuleEnabled(@retrofit2.http.Path("id") int id, @retrofit2.http.Body RecordingRulePatchEnabled patch, kotlin.coroutines.Continuation<? super Unit> continuation);

    /**
     * Uses the same URL and verb as setRuleEnabled, but the caller supplies a ready-made
     * RequestBody, so the caller controls both the JSON and its media type.
     */
    @retrofit2.http.PATCH("api/production/camera-recording-rules/{id}")
    Object updateRule(@retrofit2.http.Path("id") int id, @retrofit2.http.Body RequestBody body, kotlin.coroutines.Continuation<? super CameraRecordingRule> continuation);
}
