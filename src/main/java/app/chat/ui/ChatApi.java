/*
 * Declares the inbox's HTTP endpoints as a Retrofit interface. Each method takes a trailing Kotlin
 * Continuation, so Kotlin sees it as a suspend function and Java sees it return Object: either the
 * decoded result or the coroutine-suspended marker. Per-conversation actions share the
 * api/chats/{id}/... path shape, with the int id placed into the URL, while list and directory
 * reads are plain GETs. Methods whose continuation is typed with kotlin.Unit yield no useful body;
 * the others decode the response into the named DTO.
 */
package app.chat.ui;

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

public interface ChatApi {
    @retrofit2.http.GET("api/channels")
    Object getChannels(kotlin.coroutines.Continuation<? super List<ChannelDto>> continuation);

    @retrofit2.http.PATCH("api/chats/{id}/archive")
    Object archive(@retrofit2.http.Path("id") int id, @retrofit2.http.Body ArchiveBody archiveBody, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    @retrofit2.http.PATCH("api/chats/{id}/assign")
    Object assign(@retrofit2.http.Path("id") int id, @retrofit2.http.Body AssignBody assignBody, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    @retrofit2.http.PATCH("api/chats/{id}/favorite")
    Object setFavorite(@retrofit2.http.Path("id") int id, @retrofit2.http.Body FavoriteBody favoriteBody, kotlin.coroutines.Continuation<? super FavoriteResponse> continuation);

    /**
     * Mark read and mark unread send no body; the verb in the path alone selects the change.
     */
    @retrofit2.http.PATCH("api/chats/{id}/mark-read")
    Object markRead(@retrofit2.http.Path("id") int id, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    @retrofit2.http.PATCH("api/chats/{id}/mark-unread")
    Object markUnread(@retrofit2.http.Path("id") int id, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    @retrofit2.http.PATCH("api/chats/{id}/mute")
    Object mute(@retrofit2.http.Path("id") int id, @retrofit2.http.Body MuteBody muteBody, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    @retrofit2.http.PATCH("api/chats/{id}/pin")
    Object pin(@retrofit2.http.Path("id") int id, @retrofit2.http.Body PinBody pinBody, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    /**
     * Urgency uses one path for both directions: DELETE clears it and the POST below sets it.
     */
    @retrofit2.http.DELETE("api/chats/{id}/urgent")
    Object removeUrgent(@retrofit2.http.Path("id") int id, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    @retrofit2.http.POST("api/chats/{id}/urgent")
    Object markUrgent(@retrofit2.http.Path("id") int id, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    /**
     * The string argument is sent as the X-Boom-Aprovacao request header, and Retrofit omits that
     * header when the value is null.
     */
    @retrofit2.http.PATCH("api/chats/{id}/trash")
    Object trash(@retrofit2.http.Path("id") int id, @retrofit2.http.Header("X-Boom-Aprovacao") String str, kotlin.coroutines.Continuation<? super LixeiraDaConversaResponse> continuation);

    @retrofit2.http.POST("api/internal-chats/dm")
    Object createDm(@retrofit2.http.Body CreateDmRequest createDmRequest, kotlin.coroutines.Continuation<? super CreateDmResponse> continuation);

    @retrofit2.http.GET("api/users")
    Object getUsers(kotlin.coroutines.Continuation<? super List<OrgMember>> continuation);

    @retrofit2.http.GET("api/organization/team-directory-in-inbox")
    Object getTeamDirectory(kotlin.coroutines.Continuation<? super TeamDirectoryResponse> continuation);

    /**
     * Every filter travels as a query parameter, and Retrofit leaves out any parameter whose value
     * is null, so callers pass null for unused filters. The int limit is always sent. Filters are
     * typed as strings rather than booleans, so the server receives exactly the text the caller
     * passes.
     */
    @retrofit2.http.GET("api/conversations/unified")
    Object getUnifiedConversations(@retrofit2.http.Query("limit") int id, @retrofit2.http.Query("cursor") String str, @retrofit2.http.Query("q") String str2, @retrofit2.http.Query("unread") String str3, @retrofit2.http.Query("channelId") Integer num, @retrofit2.http.Query("channel") String str4, @retrofit2.http.Query("favorites") String str5, @retrofit2.http.Query("quentes") String str6, @retrofit2.http.Query("vendas") String str7, @retrofit2.http.Query("semEmbed") String str8, @retrofit2.http.Query("since") String str9, kotlin.coroutines.Continuation<? super ConversationsResponse> continuation);
}
