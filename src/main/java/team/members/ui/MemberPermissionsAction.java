/*
 * Gathers the current values of several mutable states into the seven arguments of onSave.d when
 * invoked. Two flags gate optional parts. One adds an UpdateDisplayNamesRequest built from the
 * name states, and the other adds the TransferTarget held in templateState. When a flag is false,
 * its argument is null.
 */
package team.members.ui;

import app.albetro.feature.team.OrgMemberPermissions;
import app.albetro.feature.team.UpdateDisplayNamesRequest;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MemberPermissionsAction implements Function0 {
    public final boolean hasDisplayNames;
    public final r7.j_2 onSave;
    public final boolean includePermissions;
    public final C0.e0_2 firstName;
    public final C0.e0_2 notifyMember;
    public final C0.e0_2 lastName;
    public final C0.e0_2 displayName;
    public final C0.e0_2 roleId;
    public final C0.e0_2 active;
    public final C0.e0_2 permissions;
    public final C0.e0_2 skills;
    public final C0.e0_2 templateState;

    /**
     * The first boolean is stored in hasDisplayNames and the third in includePermissions. Callers
     * therefore pass the display-names flag first and the template flag third.
     */
    public MemberPermissionsAction(
            boolean includePermissions,
            r7.j_2 onSave,
            boolean hasDisplayNames,
            C0.e0_2 firstName,
            C0.e0_2 notifyMember,
            C0.e0_2 lastName,
            C0.e0_2 displayName,
            C0.e0_2 roleId,
            C0.e0_2 active,
            C0.e0_2 permissions,
            C0.e0_2 skills,
            C0.e0_2 templateState
    ) {
        this.hasDisplayNames = includePermissions;
        this.onSave = onSave;
        this.includePermissions = hasDisplayNames;
        this.firstName = firstName;
        this.notifyMember = notifyMember;
        this.lastName = lastName;
        this.displayName = displayName;
        this.roleId = roleId;
        this.active = active;
        this.permissions = permissions;
        this.skills = skills;
        this.templateState = templateState;
    }

    @Override
    public Object invoke() {
        UpdateDisplayNamesRequest displayNames = null;
        if (this.hasDisplayNames) {
            // Blank names are sent as null.
            String firstNameValue = (String) this.firstName.getValue();
            // A value of "   " becomes null, while " x " is kept as is, spaces included.
            String firstName = kotlin.text.StringsKt.isBlank(firstNameValue) ? null : firstNameValue;
            boolean notifyMember = ((Boolean) this.notifyMember.getValue()).booleanValue();
            String lastNameValue = (String) this.lastName.getValue();
            String lastName = kotlin.text.StringsKt.isBlank(lastNameValue) ? null : lastNameValue;
            displayNames = new UpdateDisplayNamesRequest(firstName, notifyMember, lastName);
        }
        String message = (String) this.displayName.getValue();
        Integer second = (Integer) this.roleId.getValue();
        Boolean third = (Boolean) this.active.getValue();
        // Unboxing throws NullPointerException when active holds null, before onSave is reached.
        third.booleanValue();
        OrgMemberPermissions fourth = (OrgMemberPermissions) this.permissions.getValue();
        List fifth = (List) this.skills.getValue();
        TransferTarget overrides;
        if (this.includePermissions) {
            overrides = (TransferTarget) this.templateState.getValue();
        } else {
            overrides = null;
        }
        Unit result = Unit.INSTANCE;
        // The argument order is the displayName value, roleId, active, permissions, skills, the
        // optional display-names request and the optional template.
        this.onSave.d(message, second, third, fourth, fifth, displayNames, overrides);

        return result;
    }
}
