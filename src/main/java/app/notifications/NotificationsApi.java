/*
 * Retrofit interface for the notifications endpoints. Each method takes a Continuation, so it is
 * called from a coroutine and suspends until its HTTP call completes.
 */
package app.notifications;

import app.albetro.feature.notifications.InAppNotification;
import app.albetro.feature.notifications.NotificationIdsBody;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import java.util.List;

public interface NotificationsApi {
    @POST("api/notifications/read-all")
    Object markAllRead(
            Continuation<? super Unit> $completion);

    @POST("api/notifications/archive-all-read")
    Object archiveAllRead(
            Continuation<? super Unit> $completion);

    /**
     * Paging works through the query string; for example, limit=20 and offset=40 request the third
     * page of twenty.
     */
    @GET("api/notifications")
    Object getNotifications(@Query("limit") int limit,
            @Query("offset") int offset,
            Continuation<? super List<InAppNotification>> $completion);

    @POST("api/notifications/{id}/read")
    Object markRead(@Path("id") long id,
            Continuation<? super Unit> $completion);

    /**
     * The id goes in the path, and a NotificationIdsBody is sent as the request body.
     */
    @POST("api/notifications/{id}/archive")
    Object archive(@Path("id") long id,
            @Body NotificationIdsBody body,
            Continuation<? super Unit> $completion);
}
