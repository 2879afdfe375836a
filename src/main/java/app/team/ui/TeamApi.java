package app.team.ui;

import app.albetro.feature.team.ApplyTemplateRequest;
import app.albetro.feature.team.AuthorityLimit;
import app.albetro.feature.team.AuthorityUpsertRequest;
import app.albetro.feature.team.AuthorityUpsertResponse;
import app.albetro.feature.team.CreateInviteRequest;
import app.albetro.feature.team.CreateRoleRequest;
import app.albetro.feature.team.OrgMember;
import app.albetro.feature.team.OrgMemberPermissions;
import app.albetro.feature.team.OrganizationInvite;
import app.albetro.feature.team.OrganizationRoleSummary;
import app.albetro.feature.team.PreviaDoDesligamento;
import app.albetro.feature.team.RespostaDoStatus;
import app.albetro.feature.team.RoleTemplateSummary;
import app.albetro.feature.team.TeamGroup;
import app.albetro.feature.team.TransferLeadsRequest;
import app.albetro.feature.team.TransferLeadsResponse;
import app.albetro.feature.team.UpdateOrgRoleRequest;
import app.albetro.feature.team.UpdateRoleRequest;
import app.albetro.feature.team.UpdateSkillsRequest;
import app.albetro.feature.team.UpdateStatusRequest;
import app.albetro.feature.team.UpdateTeamRequest;

import java.util.List;

/**
 * Suspending HTTP endpoints that deliver results through the final continuation. Methods typed
 * with f7.B_2 yield no body value.
 */
public interface TeamApi {
    @p8.o_2("api/organization/roles/apply-template")
    Object applyRoleTemplate(@p8.a_2 ApplyTemplateRequest applyTemplateRequest, k7.d_2<? super OrganizationRoleSummary> continuation);

    /**
     * Path placeholders such as {id}, {roleId} and {userId} are filled from the s_2 parameter with
     * the same name, so the names must match exactly.
     */
    @p8.b_2("api/organization/authority-limits/{id}")
    Object deleteAuthorityLimit(@p8.s_2("id") long j, k7.d_2<? super f7.B_2> continuation);

    /**
     * reassignTo travels as a query parameter beside the numeric roleId in the path.
     */
    @p8.b_2("api/organization/roles/{roleId}")
    Object deleteRole(@p8.s_2("roleId") long j, @p8.t_2("reassignTo") String str, k7.d_2<? super f7.B_2> continuation);

    /**
     * userIds is a single query string, so several ids must already be joined into it by the
     * caller.
     */
    @p8.f_2("api/organization/members/desligamento")
    Object fetchDismissalPreview(@p8.t_2("userIds") String str, k7.d_2<? super PreviaDoDesligamento> continuation);

    /**
     * subjectType and subjectId are both sent as query strings, although limits are deleted by a
     * long id.
     */
    @p8.f_2("api/organization/authority-limits")
    Object listAuthorityLimits(@p8.t_2("subjectType") String str, @p8.t_2("subjectId") String str2, k7.d_2<? super List<AuthorityLimit>> continuation);

    @p8.o_2("api/organization/invites")
    Object createInvite(@p8.a_2 CreateInviteRequest createInviteRequest, k7.d_2<? super OrganizationInvite> continuation);

    @p8.f_2("api/organization/members")
    Object listMembers(k7.d_2<? super List<OrgMember>> continuation);

    @p8.b_2("api/organization/invites/{id}")
    Object cancelInvite(@p8.s_2("id") long j, k7.d_2<? super f7.B_2> continuation);

    @p8.o_2("api/organization/invites/{id}/resend")
    Object resendInvite(@p8.s_2("id") long j, k7.d_2<? super f7.B_2> continuation);

    /**
     * Member routes take userId as a String, while invite, role and limit routes take long ids.
     */
    @p8.n_2("api/organization/members/{userId}/role")
    Object updateMemberRole(@p8.s_2("userId") String str, @p8.a_2 UpdateRoleRequest updateRoleRequest, k7.d_2<? super f7.B_2> continuation);

    @p8.n_2("api/organization/members/{userId}/status")
    Object updateMemberStatus(@p8.s_2("userId") String str, @p8.a_2 UpdateStatusRequest updateStatusRequest, k7.d_2<? super RespostaDoStatus> continuation);

    @p8.n_2("api/organization/members/{userId}/team")
    Object updateMemberTeam(@p8.s_2("userId") String str, @p8.a_2 UpdateTeamRequest updateTeamRequest, k7.d_2<? super f7.B_2> continuation);

    @p8.o_2("api/organization/members/{userId}/transfer-leads")
    Object transferLeads(@p8.s_2("userId") String str, @p8.a_2 TransferLeadsRequest transferLeadsRequest, k7.d_2<? super TransferLeadsResponse> continuation);

    @p8.f_2("api/organization/invites")
    Object listInvites(k7.d_2<? super List<OrganizationInvite>> continuation);

    @p8.n_2("api/organization/members/{userId}/skills")
    Object updateMemberSkills(@p8.s_2("userId") String str, @p8.a_2 UpdateSkillsRequest updateSkillsRequest, k7.d_2<? super f7.B_2> continuation);

    @p8.o_2("api/organization/roles")
    Object createRole(@p8.a_2 CreateRoleRequest createRoleRequest, k7.d_2<? super OrganizationRoleSummary> continuation);

    /**
     * The same path as listAuthorityLimits, but under the p8.p_2 verb. That differs from the o_2
     * used for creates and the n_2 used for member updates.
     */
    @p8.p_2("api/organization/authority-limits")
    Object upsertAuthorityLimit(@p8.a_2 AuthorityUpsertRequest authorityUpsertRequest, k7.d_2<? super AuthorityUpsertResponse> continuation);

    /**
     * Takes a raw V7.F_2 body instead of a typed request, so the caller builds the body itself.
     */
    @p8.n_2("api/organization/members/{userId}/display-names")
    Object updateMemberDisplayNames(@p8.s_2("userId") String str, @p8.a_2 V7.F_2 requestBody, k7.d_2<? super f7.B_2> continuation);

    @p8.n_2("api/organization/members/{userId}/permissions")
    Object updateMemberPermissions(@p8.s_2("userId") String str, @p8.a_2 OrgMemberPermissions orgMemberPermissions, k7.d_2<? super f7.B_2> continuation);

    @p8.f_2("api/organization/roles")
    Object listRoles(k7.d_2<? super List<OrganizationRoleSummary>> continuation);

    @p8.f_2("api/organization/role-templates")
    Object listRoleTemplates(k7.d_2<? super List<RoleTemplateSummary>> continuation);

    @p8.f_2("api/teams")
    Object listTeams(k7.d_2<? super List<TeamGroup>> continuation);

    @p8.n_2("api/organization/roles/{roleId}")
    Object updateRole(@p8.s_2("roleId") long j, @p8.a_2 UpdateOrgRoleRequest updateOrgRoleRequest, k7.d_2<? super OrganizationRoleSummary> continuation);
}
