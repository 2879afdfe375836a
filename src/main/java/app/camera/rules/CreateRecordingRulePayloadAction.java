/*
 * Reads sixteen form state holders when invoked, normalizes each value and hands one
 * RecordingRuleCreatePayload to onSubmit. The holders are captured at construction and read only
 * at invocation, so the payload reflects the form as it is at that moment. Text is trimmed and
 * optional text becomes null when empty. Slider numbers are truncated to int. Id lists are filled
 * only for the chosen trigger and target mode.
 */
package app.camera.rules;

import C0.e0_2;

import app.albetro.feature.camerarecordingrules.RecordingRuleCreatePayload;

import app.pelverix.ui.IdListParser;

import d7.B_2;

import java.util.ArrayList;

public final class CreateRecordingRulePayloadAction implements r7.a_2 {
    public final e0_2 assignmentModeState;
    public final e0_2 byWorkcenterListState;
    public final e0_2 descriptionState;
    public final e0_2 enabledState;
    public final e0_2 explicitListState;
    public final e0_2 firstValueState;
    public final e0_2 intervalState;
    public final e0_2 laborOpState;
    public final e0_2 laborSkillState;
    public final e0_2 laborUserState;
    public final e0_2 laborWorkcenterState;
    public final e0_2 nameState;
    public final r7.c_2 onSubmit;
    public final e0_2 retentionState;
    public final e0_2 ruleTypeState;
    public final e0_2 secondValueState;
    public final e0_2 tagState;

    /**
     * Stores references only; no value is read until invoke runs.
     */
    public CreateRecordingRulePayloadAction(r7.c_2 onSubmit, e0_2 nameState, e0_2 descriptionState, e0_2 enabledState, e0_2 intervalState, e0_2 ruleTypeState, e0_2 laborUserState, e0_2 laborSkillState, e0_2 laborWorkcenterState, e0_2 laborOpState, e0_2 assignmentModeState, e0_2 explicitListState, e0_2 byWorkcenterListState, e0_2 firstValueState, e0_2 secondValueState, e0_2 retentionState, e0_2 tagState) {
        this.onSubmit = onSubmit;
        this.nameState = nameState;
        this.descriptionState = descriptionState;
        this.enabledState = enabledState;
        this.intervalState = intervalState;
        this.ruleTypeState = ruleTypeState;
        this.laborUserState = laborUserState;
        this.laborSkillState = laborSkillState;
        this.laborWorkcenterState = laborWorkcenterState;
        this.laborOpState = laborOpState;
        this.assignmentModeState = assignmentModeState;
        this.explicitListState = explicitListState;
        this.byWorkcenterListState = byWorkcenterListState;
        this.firstValueState = firstValueState;
        this.secondValueState = secondValueState;
        this.retentionState = retentionState;
        this.tagState = tagState;
    }

    @Override
    public final Object invoke() {
        // Name is trimmed but kept even when empty; only description and tag turn an empty result
        // into null.
        String name = kotlin.text.StringsKt.trim((String) this.nameState.getValue()).toString();
        String description = kotlin.text.StringsKt.trim((String) this.descriptionState.getValue()).toString();
        if (description.length() == 0) {
            description = null;
        }
        boolean booleanValue = ((Boolean) this.enabledState.getValue()).booleanValue();
        // The slider value is read as a float and cast, which truncates toward zero: 14.9 becomes
        // 14 and -0.5 becomes 0.
        int interval = (int) ((Number) this.intervalState.getValue()).floatValue();
        // The trigger's value string is sent as it is, and the same enum value then decides which
        // labor list below is built.
        String trigger = ((RecordingTrigger) this.ruleTypeState.getValue()).value;
        // Only the id list that belongs to the selected trigger is sent.
        ArrayList<String> laborUsers = ((RecordingTrigger) this.ruleTypeState.getValue()) == RecordingTrigger.WoLaborUser ? IdListParser.splitNonBlank((String) this.laborUserState.getValue()) : null;
        ArrayList<String> laborSkills = ((RecordingTrigger) this.ruleTypeState.getValue()) == RecordingTrigger.WoLaborSkill ? IdListParser.splitNonBlank((String) this.laborSkillState.getValue()) : null;
        // Workcenter ids are parsed into Integers, while user, skill and operation ids stay as
        // Strings.
        ArrayList<Integer> laborWorkcenters = ((RecordingTrigger) this.ruleTypeState.getValue()) == RecordingTrigger.WoLaborWorkcenter ? IdListParser.parseIds((String) this.laborWorkcenterState.getValue()) : null;
        ArrayList<String> laborOps = ((RecordingTrigger) this.ruleTypeState.getValue()) == RecordingTrigger.WoLaborOp ? IdListParser.splitNonBlank((String) this.laborOpState.getValue()) : null;
        // The target mode follows the same pattern: Explicit fills explicitIds, ByWorkcenter fills
        // workcenterIds, and any other mode leaves both null.
        String target = ((RecordingTarget) this.assignmentModeState.getValue()).value;
        ArrayList<Integer> explicitIds = ((RecordingTarget) this.assignmentModeState.getValue()) == RecordingTarget.Explicit ? IdListParser.parseIds((String) this.explicitListState.getValue()) : null;
        ArrayList<Integer> workcenterIds = ((RecordingTarget) this.assignmentModeState.getValue()) == RecordingTarget.ByWorkcenter ? IdListParser.parseIds((String) this.byWorkcenterListState.getValue()) : null;
        int firstValue = (int) ((Number) this.firstValueState.getValue()).floatValue();
        int secondValue = (int) ((Number) this.secondValueState.getValue()).floatValue();
        // toIntOrNull yields null for an empty or non-numeric field, so " 45 " sends 45, while ""
        // or "abc" sends null.
        Integer retentionDays = kotlin.text.StringsKt.toIntOrNull(kotlin.text.StringsKt.trim((String) this.retentionState.getValue()).toString());
        String tag = kotlin.text.StringsKt.trim((String) this.tagState.getValue()).toString();
        if (tag.length() == 0) {
            tag = null;
        }
        RecordingRuleCreatePayload recordingRuleCreatePayload = new RecordingRuleCreatePayload(name, description, booleanValue, interval, trigger, laborUsers, laborSkills, laborWorkcenters, laborOps, target, explicitIds, workcenterIds, firstValue, secondValue, retentionDays, tag);
        // onSubmit receives the finished payload; this class does not keep a reference to it.
        this.onSubmit.invoke(recordingRuleCreatePayload);
        return B_2.a;
    }
}
