package app.elrodex;

import app.albetro.feature.camerarecordingrules.CameraRecordingRule;
import app.albetro.feature.camerarecordingrules.RecordingRuleCreatePayload;
import app.albetro.feature.camerarecordingrules.RecordingRulePatchEnabled;

import V7.F_2;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import java.util.List;

/**
 * Endpoints under api/production/camera-recording-rules. Every method takes a Continuation, so it
 * can only be called from a coroutine.
 */
public interface CameraRecordingRuleApi {
    @p8.b_2("api/production/camera-recording-rules/{id}")
    Object deleteRule(@p8.s_2("id") long id, Continuation<? super Unit> continuation);

    @p8.f_2("api/production/camera-recording-rules")
    Object listRules(Continuation<? super List<CameraRecordingRule>> continuation);

    @p8.o_2("api/production/camera-recording-rules")
    Object createRule(@p8.a_2 RecordingRuleCreatePayload recordingRuleCreatePayload, Continuation<? super CameraRecordingRule> continuation);

    /**
     * Same path and annotation as setRuleEnabled. Only the body type tells the two apart: F_2
     * here, RecordingRulePatchEnabled there.
     */
    @p8.n_2("api/production/camera-recording-rules/{id}")
    Object updateRule(@p8.s_2("id") long id, @p8.a_2 F_2 body, Continuation<? super CameraRecordingRule> continuation);

    @p8.n_2("api/production/camera-recording-rules/{id}")
    Object setRuleEnabled(@p8.s_2("id") long id, @p8.a_2 RecordingRulePatchEnabled recordingRulePatchEnabled, Continuation<? super Unit> continuation);
}
