package app.albetro.ui9;

import app.albetro.feature.settings.OrgSettings;
import app.albetro.feature.settings.OrgSettingsUpdate;
import app.albetro.feature.settings.SettingsAuthUser;
import app.albetro.feature.settings.SettingsTeamMember;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * Retrofit suspend methods; each call resumes with the parsed body. The paths have no leading
 * slash, so they resolve against the base URL's path.
 */
public interface SettingsApi {
    @GET("api/auth/user")
    Object getAuthUser(Continuation<? super SettingsAuthUser> continuation);

    @GET("api/organization/members")
    Object getTeamMembers(Continuation<? super List<SettingsTeamMember>> continuation);

    @GET("api/settings")
    Object getSettings(Continuation<? super OrgSettings> continuation);

    /**
     * Same path as getSettings, but sent as POST with the update as the body. Any response body is
     * discarded as Unit.
     */
    @POST("api/settings")
    Object updateSettings(@Body OrgSettingsUpdate orgSettingsUpdate, Continuation<? super Unit> continuation);
}
