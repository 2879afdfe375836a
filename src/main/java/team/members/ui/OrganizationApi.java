/*
 * Declares Retrofit endpoints for organization members, roles, role templates, authority limits,
 * invites and teams. Each method takes a Continuation as its last parameter, so Kotlin callers use
 * it as a suspend function. The type argument of that Continuation is the response type the body
 * is converted to. Paths are relative, so they resolve against the base URL of the Retrofit
 * instance.
 */
package team.members.ui;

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

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface OrganizationApi {
    /**
     * Returns the whole member list in one call; no paging parameters are sent.
     */
    @GET("api/organization/members")
    Object listMembers(Continuation<? super List<OrgMember>> $completion);

    /**
     * Takes a raw okhttp3 RequestBody, so no converter runs for this body. The caller must encode
     * the content and set its media type.
     */
    @PATCH("api/organization/members/{userId}/display-names")
    Object updateMemberDisplayNames(@Path("userId") String userId, @Body okhttp3.RequestBody body, Continuation<? super Unit> $completion);

    /**
     * {userId} is filled from userId and URL-encoded by Retrofit. Among the PATCH calls on a
     * member, this is the only one that returns a body, a RespostaDoStatus.
     */
    @PATCH("api/organization/members/{userId}/status")
    Object updateMemberStatus(@Path("userId") String userId, @Body UpdateStatusRequest body, Continuation<? super RespostaDoStatus> $completion);

    @PATCH("api/organization/members/{userId}/role")
    Object updateMemberRole(@Path("userId") String userId, @Body UpdateRoleRequest body, Continuation<? super Unit> $completion);

    @PATCH("api/organization/members/{userId}/team")
    Object updateMemberTeam(@Path("userId") String userId, @Body UpdateTeamRequest body, Continuation<? super Unit> $completion);

    @PATCH("api/organization/members/{userId}/skills")
    Object updateMemberSkills(@Path("userId") String userId, @Body UpdateSkillsRequest body, Continuation<? super Unit> $completion);

    /**
     * The OrgMemberPermissions object is sent whole as the body, not wrapped in a request type.
     */
    @PATCH("api/organization/members/{userId}/permissions")
    Object updateMemberPermissions(@Path("userId") String userId, @Body OrgMemberPermissions body, Continuation<? super Unit> $completion);

    /**
     * userIds is a single query value, so the caller must join several ids before the call.
     */
    @GET("api/organization/members/desligamento")
    Object previewMemberOffboarding(@Query("userIds") String userIds, Continuation<? super PreviaDoDesligamento> $completion);

    @POST("api/organization/members/{userId}/transfer-leads")
    Object transferMemberLeads(@Path("userId") String userId, @Body TransferLeadsRequest body, Continuation<? super TransferLeadsResponse> $completion);

    @GET("api/organization/roles")
    Object listRoles(Continuation<? super List<OrganizationRoleSummary>> $completion);

    @POST("api/organization/roles")
    Object createRole(@Body CreateRoleRequest body, Continuation<? super OrganizationRoleSummary> $completion);

    /**
     * roleId is an int, which Retrofit turns into text for the path.
     */
    @PATCH("api/organization/roles/{roleId}")
    Object updateRole(@Path("roleId") int roleId, @Body UpdateOrgRoleRequest body, Continuation<? super OrganizationRoleSummary> $completion);

    /**
     * A null reassignTo is left out of the query string, since Retrofit skips null query values.
     */
    @DELETE("api/organization/roles/{roleId}")
    Object deleteRole(@Path("roleId") int roleId, @Query("reassignTo") String reassignTo, Continuation<? super Unit> $completion);

    @GET("api/organization/role-templates")
    Object listRoleTemplates(Continuation<? super List<RoleTemplateSummary>> $completion);

    /**
     * Like createRole, this returns the resulting OrganizationRoleSummary.
     */
    @POST("api/organization/roles/apply-template")
    Object applyRoleTemplate(@Body ApplyTemplateRequest body, Continuation<? super OrganizationRoleSummary> $completion);

    /**
     * Either filter may be null, in which case Retrofit leaves it out of the URL.
     */
    @GET("api/organization/authority-limits")
    Object listAuthorityLimits(@Query("subjectType") String subjectType, @Query("subjectId") String subjectId, Continuation<? super List<AuthorityLimit>> $completion);

    /**
     * Uses PUT with the whole AuthorityUpsertRequest as its body. The reply is an
     * AuthorityUpsertResponse, not an AuthorityLimit.
     */
    @PUT("api/organization/authority-limits")
    Object upsertAuthorityLimit(@Body AuthorityUpsertRequest body, Continuation<? super AuthorityUpsertResponse> $completion);

    /**
     * Methods returning Unit, like this one, discard any response body. For these suspend methods,
     * a non-2xx status surfaces as an HttpException.
     */
    @DELETE("api/organization/authority-limits/{id}")
    Object deleteAuthorityLimit(@Path("id") int id, Continuation<? super Unit> $completion);

    @GET("api/organization/invites")
    Object listInvites(Continuation<? super List<OrganizationInvite>> $completion);

    @POST("api/organization/invites")
    Object createInvite(@Body CreateInviteRequest body, Continuation<? super OrganizationInvite> $completion);

    @POST("api/organization/invites/{id}/resend")
    Object resendInvite(@Path("id") int id, Continuation<? super Unit> $completion);

    @DELETE("api/organization/invites/{id}")
    Object deleteInvite(@Path("id") int id, Continuation<? super Unit> $completion);

    /**
     * This is the only endpoint under api/teams rather than api/organization.
     */
    @GET("api/teams")
    Object listTeams(Continuation<? super List<TeamGroup>> $completion);
}
