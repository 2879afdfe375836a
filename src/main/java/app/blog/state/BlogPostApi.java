package app.blog.state;

import app.albetro.feature.storefront.blog.BlogActionResponse;
import app.albetro.feature.storefront.blog.BlogPostDetailResponse;
import app.albetro.feature.storefront.blog.BlogPostsResponse;
import app.albetro.feature.storefront.blog.UpdateBlogPostBody;

/**
 * Every method takes the site id, and all but listPosts take a post id. Both fill the placeholders
 * of the same name in the path.
 */
public interface BlogPostApi {
    @p8.o_2("api/sites/{siteId}/blog/posts/{postId}/archive")
    Object archivePost(@p8.s_2("siteId") long siteId, @p8.s_2("postId") long postId, k7.d_2<? super BlogActionResponse> continuation);

    @p8.f_2("api/sites/{siteId}/blog/posts/{postId}")
    Object getPost(@p8.s_2("siteId") long siteId, @p8.s_2("postId") long postId, k7.d_2<? super BlogPostDetailResponse> continuation);

    /**
     * status is not part of the path template and is passed alongside the site id.
     */
    @p8.f_2("api/sites/{siteId}/blog/posts")
    Object listPosts(@p8.s_2("siteId") long siteId, @p8.t_2("status") String status, k7.d_2<? super BlogPostsResponse> continuation);

    @p8.o_2("api/sites/{siteId}/blog/posts/{postId}/publish")
    Object publishPost(@p8.s_2("siteId") long siteId, @p8.s_2("postId") long postId, k7.d_2<? super BlogActionResponse> continuation);

    /**
     * The body carries the whole edited post built by the save action.
     */
    @p8.p_2("api/sites/{siteId}/blog/posts/{postId}")
    Object updatePost(@p8.s_2("siteId") long siteId, @p8.s_2("postId") long postId, @p8.a_2 UpdateBlogPostBody body, k7.d_2<? super BlogActionResponse> continuation);
}
