/*
 * Declares the blog endpoints as Retrofit calls with Kotlin suspend signatures, so each method
 * takes a Continuation last and returns Object. Every path is scoped by a siteId, and the calls on
 * a single post add a postId. Listing and fetching a post have their own response types, while
 * publish, update and archive all return BlogActionResponse.
 */
package app.blog.ui;

import app.albetro.feature.storefront.blog.BlogActionResponse;
import app.albetro.feature.storefront.blog.BlogPostDetailResponse;
import app.albetro.feature.storefront.blog.BlogPostsResponse;
import app.albetro.feature.storefront.blog.UpdateBlogPostBody;

public interface BlogApi {

    /**
     * Retrofit puts siteId into the path and sends status as a query parameter, leaving it out
     * when status is null.
     */
    @retrofit2.http.GET("api/sites/{siteId}/blog/posts")
    Object getBlogPosts(
            @retrofit2.http.Path("siteId") int siteId,
            @retrofit2.http.Query("status") String status,
            kotlin.coroutines.Continuation<? super BlogPostsResponse> continuation
    );

    @retrofit2.http.GET("api/sites/{siteId}/blog/posts/{postId}")
    Object getBlogPost(
            @retrofit2.http.Path("siteId") int siteId,
            @retrofit2.http.Path("postId") int postId,
            kotlin.coroutines.Continuation<? super BlogPostDetailResponse> continuation
    );

    @retrofit2.http.POST("api/sites/{siteId}/blog/posts/{postId}/publish")
    Object publishBlogPost(
            @retrofit2.http.Path("siteId") int siteId,
            @retrofit2.http.Path("postId") int postId,
            kotlin.coroutines.Continuation<? super BlogActionResponse> continuation
    );

    /**
     * Update is a PUT on the post path itself, with the new fields serialized from body, while
     * publish and archive POST to sub-paths with no body.
     */
    @retrofit2.http.PUT("api/sites/{siteId}/blog/posts/{postId}")
    Object updateBlogPost(
            @retrofit2.http.Path("siteId") int siteId,
            @retrofit2.http.Path("postId") int postId,
            @retrofit2.http.Body UpdateBlogPostBody body,
            kotlin.coroutines.Continuation<? super BlogActionResponse> continuation
    );

    @retrofit2.http.POST("api/sites/{siteId}/blog/posts/{postId}/archive")
    Object archiveBlogPost(
            @retrofit2.http.Path("siteId") int siteId,
            @retrofit2.http.Path("postId") int postId,
            kotlin.coroutines.Continuation<? super BlogActionResponse> continuation
    );
}
