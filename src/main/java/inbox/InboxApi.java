/*
 * Retrofit declaration of the inbox HTTP endpoints. Every method takes a Kotlin Continuation as
 * its last parameter and returns Object, the shape a suspend function has when seen from Java.
 * Calls that yield no body use a Continuation of Unit. Endpoints under api/chats/{id} put the long
 * id into the path, and most of them use PATCH.
 */
package inbox;

import app.albetro.feature.inbox.ArchiveBody;
import app.albetro.feature.inbox.AssignBody;
import app.albetro.feature.inbox.ChannelDto;
import app.albetro.feature.inbox.ConversationsResponse;
import app.albetro.feature.inbox.CreateDmRequest;
import app.albetro.feature.inbox.CreateDmResponse;
import app.albetro.feature.inbox.FavoriteBody;
import app.albetro.feature.inbox.FavoriteResponse;
import app.albetro.feature.inbox.LixeiraDaConversaResponse;
import app.albetro.feature.inbox.MuteBody;
import app.albetro.feature.inbox.OrgMember;
import app.albetro.feature.inbox.PinBody;
import app.albetro.feature.inbox.TeamDirectoryResponse;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface InboxApi {
    /**
     * archive, assign, favorite, mute and pin send their body object as the request body; only
     * favorite returns a parsed FavoriteResponse.
     */
    @PATCH("api/chats/{id}/archive")
    Object archive(@Path("id") long id, @Body ArchiveBody archiveBody, Continuation<? super Unit> continuation);

    @PATCH("api/chats/{id}/assign")
    Object assign(@Path("id") long id, @Body AssignBody assignBody, Continuation<? super Unit> continuation);

    @PATCH("api/chats/{id}/favorite")
    Object favorite(@Path("id") long id, @Body FavoriteBody favoriteBody, Continuation<? super FavoriteResponse> continuation);

    @GET("api/channels")
    Object fetchChannels(Continuation<? super List<ChannelDto>> continuation);

    @GET("api/conversations/unified")
    Object fetchUnifiedConversations(@Query("limit") int limit, @Query("cursor") String cursor, @Query("q") String query, @Query("unread") String unread, @Query("channelId") Long channelId, @Query("channel") String channel, @Query("favorites") String favorites, @Query("quentes") String quentes, @Query("vendas") String vendas, @Query("semEmbed") String semEmbed, @Query("since") String since, Continuation<? super ConversationsResponse> continuation);

    @GET("api/users")
    Object fetchUsers(Continuation<? super List<OrgMember>> continuation);

    @GET("api/organization/team-directory-in-inbox")
    Object fetchTeamDirectory(Continuation<? super TeamDirectoryResponse> continuation);

    @POST("api/internal-chats/dm")
    Object createDirectMessage(@Body CreateDmRequest createDmRequest, Continuation<? super CreateDmResponse> continuation);

    /**
     * removeUrgent and markUrgent share the path api/chats/{id}/urgent and differ only by DELETE
     * versus POST.
     */
    @DELETE("api/chats/{id}/urgent")
    Object removeUrgent(@Path("id") long id, Continuation<? super Unit> continuation);

    /**
     * markUnread and markRead send no body; the path alone carries the action.
     */
    @PATCH("api/chats/{id}/mark-unread")
    Object markUnread(@Path("id") long id, Continuation<? super Unit> continuation);

    @POST("api/chats/{id}/urgent")
    Object markUrgent(@Path("id") long id, Continuation<? super Unit> continuation);

    /**
     * The approval value goes into the X-Boom-Aprovacao request header, and the response is parsed
     * as LixeiraDaConversaResponse.
     */
    @PATCH("api/chats/{id}/trash")
    Object moveToTrash(@Path("id") long id, @Header("X-Boom-Aprovacao") String approval, Continuation<? super LixeiraDaConversaResponse> continuation);

    @PATCH("api/chats/{id}/mute")
    Object mute(@Path("id") long id, @Body MuteBody muteBody, Continuation<? super Unit> continuation);

    @PATCH("api/chats/{id}/pin")
    Object pin(@Path("id") long id, @Body PinBody pinBody, Continuation<? super Unit> continuation);

    @PATCH("api/chats/{id}/mark-read")
    Object markRead(@Path("id") long id, Continuation<? super Unit> continuation);
}
