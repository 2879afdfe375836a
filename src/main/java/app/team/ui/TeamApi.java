/*
 * Declares the Retrofit endpoints for organization team management: members, invites, roles, role
 * templates, authority limits, teams and a dismissal preview. Reads use GET, and creates and
 * actions such as resending an invite or transferring leads use POST. Member and role updates use
 * PATCH, deletions use DELETE, and authority limits are written with PUT. Path placeholders are
 * filled from the annotated id arguments, and query arguments become URL parameters.
 */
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
 * with kotlin.Unit yield no body value.
 */
public interface TeamApi {
    /**
     * Returns an OrganizationRoleSummary, the same result type as createRole and updateRole.
     */
    @retrofit2.http.POST("api/organization/roles/apply-template")
    Object applyRoleTemplate(@retrofit2.http.Body ApplyTemplateRequest applyTemplateRequest, kotlin.coroutines.Continuation<? super OrganizationRoleSummary> continuation);

    /**
     * The long id fills the {id} segment. The call yields no body, so success means the call
     * finished without throwing; Retrofit raises an error for a non-success HTTP status.
     */
    @retrofit2.http.DELETE("api/organization/authority-limits/{id}")
    Object deleteAuthorityLimit(@retrofit2.http.Path("id") long j, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    /**
     * reassignTo travels as a query parameter next to the path id. A null value leaves the
     * parameter out entirely.
     */
    @retrofit2.http.DELETE("api/organization/roles/{roleId}")
    Object deleteRole(@retrofit2.http.Path("roleId") long j, @retrofit2.http.Query("reassignTo") String str, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    /**
     * userIds is one String, so several ids travel inside this single value; the caller chooses
     * their format.
     */
    @retrofit2.http.GET("api/organization/members/desligamento")
    Object fetchDismissalPreview(@retrofit2.http.Query("userIds") String str, kotlin.coroutines.Continuation<? super PreviaDoDesligamento> continuation);

    /**
     * A null subjectType or subjectId drops that filter from the URL, so passing both as null
     * sends neither.
     */
    @retrofit2.http.GET("api/organization/authority-limits")
    Object listAuthorityLimits(@retrofit2.http.Query("subjectType") String str, @retrofit2.http.Query("subjectId") String str2, kotlin.coroutines.Continuation<? super List<AuthorityLimit>> continuation);

    /**
     * Returns the created invite, the same type that listInvites returns in a list.
     */
    @retrofit2.http.POST("api/organization/invites")
    Object createInvite(@retrofit2.http.Body CreateInviteRequest createInviteRequest, kotlin.coroutines.Continuation<? super OrganizationInvite> continuation);

    /**
     * Takes no arguments, so the whole member list comes back in one response with no paging
     * parameters.
     */
    @retrofit2.http.GET("api/organization/members")
    Object listMembers(kotlin.coroutines.Continuation<? super List<OrgMember>> continuation);

    /**
     * Cancelling deletes by the invite's long id. resendInvite posts to the same id with a /resend
     * suffix, and neither call returns a body.
     */
    @retrofit2.http.DELETE("api/organization/invites/{id}")
    Object cancelInvite(@retrofit2.http.Path("id") long j, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    @retrofit2.http.POST("api/organization/invites/{id}/resend")
    Object resendInvite(@retrofit2.http.Path("id") long j, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    /**
     * Member endpoints key on a String userId, while invites, authority limits and roles key on
     * long ids.
     */
    @retrofit2.http.PATCH("api/organization/members/{userId}/role")
    Object updateMemberRole(@retrofit2.http.Path("userId") String str, @retrofit2.http.Body UpdateRoleRequest updateRoleRequest, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    /**
     * Among the member PATCH calls, only this one returns a body, a RespostaDoStatus.
     */
    @retrofit2.http.PATCH("api/organization/members/{userId}/status")
    Object updateMemberStatus(@retrofit2.http.Path("userId") String str, @retrofit2.http.Body UpdateStatusRequest updateStatusRequest, kotlin.coroutines.Continuation<? super RespostaDoStatus> continuation);

    @retrofit2.http.PATCH("api/organization/members/{userId}/team")
    Object updateMemberTeam(@retrofit2.http.Path("userId") String str, @retrofit2.http.Body UpdateTeamRequest updateTeamRequest, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    /**
     * Uses POST although it targets a single member's path like the PATCH calls. The reply is a
     * TransferLeadsResponse.
     */
    @retrofit2.http.POST("api/organization/members/{userId}/transfer-leads")
    Object transferLeads(@retrofit2.http.Path("userId") String str, @retrofit2.http.Body TransferLeadsRequest transferLeadsRequest, kotlin.coroutines.Continuation<? super TransferLeadsResponse> continuation);

    @retrofit2.http.GET("api/organization/invites")
    Object listInvites(kotlin.coroutines.Continuation<? super List<OrganizationInvite>> continuation);

    @retrofit2.http.PATCH("api/organization/members/{userId}/skills")
    Object updateMemberSkills(@retrofit2.http.Path("userId") String str, @retrofit2.http.Body UpdateSkillsRequest updateSkillsRequest, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    /**
     * Creates a role from an explicit request. applyRoleTemplate reaches the same result type from
     * a template instead.
     */
    @retrofit2.http.POST("api/organization/roles")
    Object createRole(@retrofit2.http.Body CreateRoleRequest createRoleRequest, kotlin.coroutines.Continuation<? super OrganizationRoleSummary> continuation);

    /**
     * The same path as listAuthorityLimits, but under the PUT verb. That differs from the POST
     * used for creates and the PATCH used for member updates.
     */
    @retrofit2.http.PUT("api/organization/authority-limits")
    Object upsertAuthorityLimit(@retrofit2.http.Body AuthorityUpsertRequest authorityUpsertRequest, kotlin.coroutines.Continuation<? super AuthorityUpsertResponse> continuation);

    /**
     * Takes a raw okhttp3.RequestBody body instead of a typed request, so the caller builds the body itself.
     */
    @retrofit2.http.PATCH("api/organization/members/{userId}/display-names")
    Object updateMemberDisplayNames(@retrofit2.http.Path("userId") String str, @retrofit2.http.Body okhttp3.RequestBody requestBody, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    /**
     * Sends an OrgMemberPermissions object directly as the body rather than a separate request
     * wrapper.
     */
    @retrofit2.http.PATCH("api/organization/members/{userId}/permissions")
    Object updateMemberPermissions(@retrofit2.http.Path("userId") String str, @retrofit2.http.Body OrgMemberPermissions orgMemberPermissions, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    @retrofit2.http.GET("api/organization/roles")
    Object listRoles(kotlin.coroutines.Continuation<? super List<OrganizationRoleSummary>> continuation);

    @retrofit2.http.GET("api/organization/role-templates")
    Object listRoleTemplates(kotlin.coroutines.Continuation<? super List<RoleTemplateSummary>> continuation);

    /**
     * This is the only endpoint here rooted at api/teams instead of api/organization.
     */
    @retrofit2.http.GET("api/teams")
    Object listTeams(kotlin.coroutines.Continuation<? super List<TeamGroup>> continuation);

    /**
     * roleId is a long here, as in deleteRole. The reply is the resulting role summary.
     */
    @retrofit2.http.PATCH("api/organization/roles/{roleId}")
    Object updateRole(@retrofit2.http.Path("roleId") long j, @retrofit2.http.Body UpdateOrgRoleRequest updateOrgRoleRequest, kotlin.coroutines.Continuation<? super OrganizationRoleSummary> continuation);
}
