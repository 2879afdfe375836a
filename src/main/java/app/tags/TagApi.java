/*
 * Retrofit endpoints for tags and for the session's organization, each a suspend function with a
 * trailing Continuation. Tags are created, listed, edited and deleted under api/tags. updateTag
 * and updateTagScope both send PATCH to the same api/tags/{id} path and differ only in the body
 * type. Tag priority is set on the organization rather than on a single tag.
 */
package app.tags;

import app.albetro.feature.tags.CreateTagRequest;
import app.albetro.feature.tags.OrganizacaoDaSessao;
import app.albetro.feature.tags.ScopeTagRequest;
import app.albetro.feature.tags.ServerTag;
import app.albetro.feature.tags.TagPriorityRequest;
import app.albetro.feature.tags.UpdateTagRequest;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface TagApi {
    @retrofit2.http.POST("api/tags")
    Object createTag(@Body CreateTagRequest createTagRequest, Continuation<? super ServerTag> continuation);

    @DELETE("api/tags/{id}")
    Object deleteTag(@Path("id") int id, Continuation<? super Unit> continuation);

    @GET("api/organizations/me")
    Object fetchSessionOrganization(Continuation<? super OrganizacaoDaSessao> continuation);

    @GET("api/tags")
    Object listTags(Continuation<? super List<ServerTag>> continuation);

    @retrofit2.http.PATCH("api/tags/{id}")
    Object updateTag(@Path("id") int id, @Body UpdateTagRequest updateTagRequest, Continuation<? super ServerTag> continuation);

    @retrofit2.http.PATCH("api/organizations/tag-priority")
    Object updateTagPriority(@Body TagPriorityRequest tagPriorityRequest, Continuation<? super Unit> continuation);

    @retrofit2.http.PATCH("api/tags/{id}")
    Object updateTagScope(@Path("id") int id, @Body ScopeTagRequest scopeTagRequest, Continuation<? super ServerTag> continuation);
}
