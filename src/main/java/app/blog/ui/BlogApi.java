package app.blog.ui;

import app.albetro.feature.storefront.blog.BlogActionResponse;
import app.albetro.feature.storefront.blog.BlogPostDetailResponse;
import app.albetro.feature.storefront.blog.BlogPostsResponse;
import app.albetro.feature.storefront.blog.UpdateBlogPostBody;

/**
 * Blog calls for one site. siteId and postId fill the path segments of the same name.
 */
public interface BlogApi {

    /**
     * status is sent as a query value to choose which posts are listed.
     */
    @n8.f_2("api/sites/{siteId}/blog/posts")
    Object getBlogPosts(
            @n8.s_2("siteId") int siteId,
            @n8.t_2("status") String status,
            i7.d_2<? super BlogPostsResponse> continuation
    );

    @n8.f_2("api/sites/{siteId}/blog/posts/{postId}")
    Object getBlogPost(
            @n8.s_2("siteId") int siteId,
            @n8.s_2("postId") int postId,
            i7.d_2<? super BlogPostDetailResponse> continuation
    );

    @n8.o_2("api/sites/{siteId}/blog/posts/{postId}/publish")
    Object publishBlogPost(
            @n8.s_2("siteId") int siteId,
            @n8.s_2("postId") int postId,
            i7.d_2<? super BlogActionResponse> continuation
    );

    /**
     * Only update sends a body, which holds the whole draft. Publish and archive send ids only.
     */
    @n8.p_2("api/sites/{siteId}/blog/posts/{postId}")
    Object updateBlogPost(
            @n8.s_2("siteId") int siteId,
            @n8.s_2("postId") int postId,
            @n8.a_2 UpdateBlogPostBody body,
            i7.d_2<? super BlogActionResponse> continuation
    );

    @n8.o_2("api/sites/{siteId}/blog/posts/{postId}/archive")
    Object archiveBlogPost(
            @n8.s_2("siteId") int siteId,
            @n8.s_2("postId") int postId,
            i7.d_2<? super BlogActionResponse> continuation
    );
}
