/*
 * Declares the blog post HTTP endpoints for Retrofit, all under api/sites/{siteId}/blog/posts,
 * each written as a suspending call through its trailing Continuation. Listing takes a status
 * filter, and reading or updating one post adds a postId path segment. Publish and archive are
 * POSTs without a body to sub-paths of that post.
 */
package app.blog.state;

import app.albetro.feature.storefront.blog.BlogActionResponse;
import app.albetro.feature.storefront.blog.BlogPostDetailResponse;
import app.albetro.feature.storefront.blog.BlogPostsResponse;
import app.albetro.feature.storefront.blog.UpdateBlogPostBody;

public interface BlogPostApi {
    @retrofit2.http.POST("api/sites/{siteId}/blog/posts/{postId}/archive")
    Object archivePost(@retrofit2.http.Path("siteId") long siteId, @retrofit2.http.Path("postId") long postId, kotlin.coroutines.Continuation<? super BlogActionResponse> continuation);

    @retrofit2.http.GET("api/sites/{siteId}/blog/posts/{postId}")
    Object getPost(@retrofit2.http.Path("siteId") long siteId, @retrofit2.http.Path("postId") long postId, kotlin.coroutines.Continuation<? super BlogPostDetailResponse> continuation);

    /**
     * Retrofit leaves the status parameter out of the URL when it is null, so a null status
     * requests the list without that filter.
     */
    @retrofit2.http.GET("api/sites/{siteId}/blog/posts")
    Object listPosts(@retrofit2.http.Path("siteId") long siteId, @retrofit2.http.Query("status") String status, kotlin.coroutines.Continuation<? super BlogPostsResponse> continuation);

    @retrofit2.http.POST("api/sites/{siteId}/blog/posts/{postId}/publish")
    Object publishPost(@retrofit2.http.Path("siteId") long siteId, @retrofit2.http.Path("postId") long postId, kotlin.coroutines.Continuation<? super BlogActionResponse> continuation);

    @retrofit2.http.PUT("api/sites/{siteId}/blog/posts/{postId}")
    Object updatePost(@retrofit2.http.Path("siteId") long siteId, @retrofit2.http.Path("postId") long postId, @retrofit2.http.Body UpdateBlogPostBody body, kotlin.coroutines.Continuation<? super BlogActionResponse> continuation);
}
