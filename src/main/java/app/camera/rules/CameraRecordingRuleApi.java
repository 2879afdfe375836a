package app.camera.rules;

import T7.E_2;

import app.albetro.feature.camerarecordingrules.CameraRecordingRule;
import app.albetro.feature.camerarecordingrules.RecordingRuleCreatePayload;
import app.albetro.feature.camerarecordingrules.RecordingRulePatchEnabled;

import d7.B_2;

import java.util.List;

/**
 * Endpoints for camera recording rules. Each call takes a continuation last and returns Object
 * rather than the typed result.
 */
public interface CameraRecordingRuleApi {
    @n8.b_2("api/production/camera-recording-rules/{id}")
    Object deleteRule(@n8.s_2("id") int id, i7.d_2<? super B_2> continuation);

    @n8.f_2("api/production/camera-recording-rules")
    Object listRules(i7.d_2<? super List<CameraRecordingRule>> continuation);

    @n8.o_2("api/production/camera-recording-rules")
    Object createRule(@n8.a_2 RecordingRuleCreatePayload rule, i7.d_2<? super CameraRecordingRule> continuation);

    /**
     * setRuleEnabled and updateRule share this path. This one sends only the enabled patch and
     * returns nothing typed.
     */
    @n8.n_2("api/production/camera-recording-rules/{id}")
    Object setRuleEnabled(@n8.s_2("id") int id, @n8.a_2 RecordingRulePatchEnabled patch, i7.d_2<? super B_2> continuation);

    @n8.n_2("api/production/camera-recording-rules/{id}")
    Object updateRule(@n8.s_2("id") int id, @n8.a_2 E_2 body, i7.d_2<? super CameraRecordingRule> continuation);
}
