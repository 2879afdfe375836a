/*
 * Turns the rule form's sixteen state holders into a RecordingRuleCreatePayload and hands it to
 * onSave when invoked. Name, description, retention and tag text go through B7.n_2.j0, with empty
 * description and tag becoming null; float values are truncated to int; and only the id lists that
 * match the chosen rule type and assignment mode are parsed, every other list being sent as null.
 */
package app.elrodex;

import C0.c1_2;
import C0.e0_2;

import app.albetro.feature.camerarecordingrules.RecordingRuleCreatePayload;

import common.IdListParser;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

public final class SaveRuleAction implements Function0 {
    public final Function1 onSave;
    public final e0_2 ruleName;
    public final e0_2 ruleDescription;
    public final e0_2 ruleEnabled;
    public final e0_2 ruleIntervalMinutes;
    public final e0_2 ruleType;
    public final e0_2 woLaborUserIds;
    public final e0_2 woLaborSkillIds;
    public final e0_2 woLaborWorkcenterIds;
    public final e0_2 woLaborOpIds;
    public final e0_2 assignmentMode;
    public final e0_2 explicitWorkcenterIds;
    public final e0_2 byWorkcenterIds;
    public final e0_2 minReadings;
    public final e0_2 maxReadings;
    public final e0_2 retentionDays;
    public final e0_2 tagFilter;

    /**
     * Arguments bind in order: the callback, then the sixteen states in the order of the fields
     * above, so swapping two states compiles but fills the wrong payload fields.
     */
    public SaveRuleAction(Function1 callback, e0_2 mutableState, e0_2 mutableState2, e0_2 mutableState3, e0_2 mutableState4, e0_2 mutableState5, e0_2 mutableState6, e0_2 mutableState7, e0_2 mutableState8, e0_2 mutableState9, e0_2 mutableState10, e0_2 mutableState11, e0_2 mutableState12, e0_2 mutableState13, e0_2 mutableState14, e0_2 mutableState15, e0_2 mutableState16) {
        this.onSave = callback;
        this.ruleName = mutableState;
        this.ruleDescription = mutableState2;
        this.ruleEnabled = mutableState3;
        this.ruleIntervalMinutes = mutableState4;
        this.ruleType = mutableState5;
        this.woLaborUserIds = mutableState6;
        this.woLaborSkillIds = mutableState7;
        this.woLaborWorkcenterIds = mutableState8;
        this.woLaborOpIds = mutableState9;
        this.assignmentMode = mutableState10;
        this.explicitWorkcenterIds = mutableState11;
        this.byWorkcenterIds = mutableState12;
        this.minReadings = mutableState13;
        this.maxReadings = mutableState14;
        this.retentionDays = mutableState15;
        this.tagFilter = mutableState16;
    }

    @Override
    public final Object invoke() {
        String name = B7.n_2.j0((String) this.ruleName.getValue()).toString();
        String trimmedDescription = B7.n_2.j0((String) this.ruleDescription.getValue()).toString();
        // An empty description is sent as null rather than as an empty string; the name is sent
        // even when empty.
        String description = trimmedDescription.length() == 0 ? null : trimmedDescription;
        boolean enabled = ((Boolean) this.ruleEnabled.getValue()).booleanValue();
        // Truncates toward zero: 14.9 gives 14, -2.7 gives -2, NaN gives 0.
        int intervalMinutes = (int) ((Number) this.ruleIntervalMinutes.getValue()).floatValue();
        c1_2 type = this.ruleType;
        String typeValue = ((AjusteErro) type.getValue()).value;
        // Each of the four id lists is parsed only when the rule type equals its own constant, so
        // at most one of userIds, skillIds, workcenterIds and opIds is non-null; user, skill and
        // op ids stay strings.
        ArrayList<String> userIds = ((AjusteErro) type.getValue()) == AjusteErro.WoLaborUser ? IdListParser.parse((String) this.woLaborUserIds.getValue()) : null;
        ArrayList<String> skillIds = ((AjusteErro) type.getValue()) == AjusteErro.WoLaborSkill ? IdListParser.parse((String) this.woLaborSkillIds.getValue()) : null;
        ArrayList<Long> workcenterIds;
        if (((AjusteErro) type.getValue()) == AjusteErro.WoLaborWorkcenter) {
            ArrayList<String> rawWorkcenterIds = IdListParser.parse((String) this.woLaborWorkcenterIds.getValue());
            workcenterIds = new ArrayList<>();
            // Keeps only the entries that parse as numbers.
            for (String rawId : rawWorkcenterIds) {
                // Entries for which B7.u_2.v returns null are dropped, so three raw entries with
                // one such give a list of two.
                Long id = B7.u_2.v(rawId);
                if (id != null) {
                    workcenterIds.add(id);
                }
            }
        } else {
            workcenterIds = null;
        }
        ArrayList<String> opIds = ((AjusteErro) type.getValue()) == AjusteErro.WoLaborOp ? IdListParser.parse((String) this.woLaborOpIds.getValue()) : null;
        c1_2 mode = this.assignmentMode;
        String modeValue = ((AssignmentMode) mode.getValue()).value;
        ArrayList<Long> explicitIds;
        // Explicit and ByWorkcenter each fill only their own list, so at most one of explicitIds
        // and byWorkcenterIdList is non-null, and both are null for any other mode.
        if (((AssignmentMode) mode.getValue()) == AssignmentMode.Explicit) {
            ArrayList<String> rawExplicitIds = IdListParser.parse((String) this.explicitWorkcenterIds.getValue());
            explicitIds = new ArrayList<>();
            for (String rawId : rawExplicitIds) {
                Long id = B7.u_2.v(rawId);
                if (id != null) {
                    explicitIds.add(id);
                }
            }
        } else {
            explicitIds = null;
        }
        ArrayList<Long> byWorkcenterIdList;
        if (((AssignmentMode) mode.getValue()) == AssignmentMode.ByWorkcenter) {
            ArrayList<String> rawByWorkcenterIds = IdListParser.parse((String) this.byWorkcenterIds.getValue());
            byWorkcenterIdList = new ArrayList<>();
            for (String rawId : rawByWorkcenterIds) {
                Long id = B7.u_2.v(rawId);
                if (id != null) {
                    byWorkcenterIdList.add(id);
                }
            }
        } else {
            byWorkcenterIdList = null;
        }
        // Like the interval, both bounds are truncated to int and passed as read.
        int minReadingsValue = (int) ((Number) this.minReadings.getValue()).floatValue();
        int maxReadingsValue = (int) ((Number) this.maxReadings.getValue()).floatValue();
        // retention is a boxed Integer, passed on as B7.u_2.t returns it without a fallback.
        Integer retention = B7.u_2.t(B7.n_2.j0((String) this.retentionDays.getValue()).toString());
        String trimmedTag = B7.n_2.j0((String) this.tagFilter.getValue()).toString();
        String tag = trimmedTag.length() == 0 ? null : trimmedTag;
        // Argument order follows the payload constructor; the id lists and retention may be null
        // here.
        RecordingRuleCreatePayload recordingRuleCreatePayload = new RecordingRuleCreatePayload(name, description, enabled, intervalMinutes, typeValue, userIds, skillIds, workcenterIds, opIds, modeValue, explicitIds, byWorkcenterIdList, minReadingsValue, maxReadingsValue, retention, tag);
        // onSave receives the payload synchronously; invoke itself always returns Unit.
        this.onSave.invoke(recordingRuleCreatePayload);
        return Unit.INSTANCE;
    }
}
