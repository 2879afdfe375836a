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
    @n8.f_2("api/channels")
    Object getChannels(i7.d_2<? super List<ChannelDto>> continuation);

    @n8.n_2("api/chats/{id}/archive")
    Object archive(@n8.s_2("id") int id, @n8.a_2 ArchiveBody archiveBody, i7.d_2<? super d7.B_2> continuation);

    @n8.n_2("api/chats/{id}/assign")
    Object assign(@n8.s_2("id") int id, @n8.a_2 AssignBody assignBody, i7.d_2<? super d7.B_2> continuation);

    @n8.n_2("api/chats/{id}/favorite")
    Object setFavorite(@n8.s_2("id") int id, @n8.a_2 FavoriteBody favoriteBody, i7.d_2<? super FavoriteResponse> continuation);

    @n8.n_2("api/chats/{id}/mark-read")
    Object markRead(@n8.s_2("id") int id, i7.d_2<? super d7.B_2> continuation);

    @n8.n_2("api/chats/{id}/mark-unread")
    Object markUnread(@n8.s_2("id") int id, i7.d_2<? super d7.B_2> continuation);

    @n8.n_2("api/chats/{id}/mute")
    Object mute(@n8.s_2("id") int id, @n8.a_2 MuteBody muteBody, i7.d_2<? super d7.B_2> continuation);

    @n8.n_2("api/chats/{id}/pin")
    Object pin(@n8.s_2("id") int id, @n8.a_2 PinBody pinBody, i7.d_2<? super d7.B_2> continuation);

    @n8.b_2("api/chats/{id}/urgent")
    Object removeUrgent(@n8.s_2("id") int id, i7.d_2<? super d7.B_2> continuation);

    @n8.o_2("api/chats/{id}/urgent")
    Object markUrgent(@n8.s_2("id") int id, i7.d_2<? super d7.B_2> continuation);

    @n8.n_2("api/chats/{id}/trash")
    Object trash(@n8.s_2("id") int id, @n8.i_2("X-Boom-Aprovacao") String str, i7.d_2<? super LixeiraDaConversaResponse> continuation);

    @n8.o_2("api/internal-chats/dm")
    Object createDm(@n8.a_2 CreateDmRequest createDmRequest, i7.d_2<? super CreateDmResponse> continuation);

    @n8.f_2("api/users")
    Object getUsers(i7.d_2<? super List<OrgMember>> continuation);

    @n8.f_2("api/organization/team-directory-in-inbox")
    Object getTeamDirectory(i7.d_2<? super TeamDirectoryResponse> continuation);

    @n8.f_2("api/conversations/unified")
    Object getUnifiedConversations(@n8.t_2("limit") int id, @n8.t_2("cursor") String str, @n8.t_2("q") String str2, @n8.t_2("unread") String str3, @n8.t_2("channelId") Integer num, @n8.t_2("channel") String str4, @n8.t_2("favorites") String str5, @n8.t_2("quentes") String str6, @n8.t_2("vendas") String str7, @n8.t_2("semEmbed") String str8, @n8.t_2("since") String str9, i7.d_2<? super ConversationsResponse> continuation);
}
