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

public interface NotificationApi {
   @GET("api/notifications")
   Object getNotifications(@Query("limit") int limit, @Query("offset") int offset, Continuation<? super List<InAppNotification>> continuation);

   @POST("api/notifications/{id}/read")
   Object markRead(@Path("id") int id, Continuation<? super Unit> continuation);

   @POST("api/notifications/read-all")
   Object markAllRead(Continuation<? super Unit> continuation);

   @POST("api/notifications/{id}/archive")
   Object archive(@Path("id") int id, @Body NotificationIdsBody body, Continuation<? super Unit> continuation);

   @POST("api/notifications/archive-all-read")
   Object archiveAllRead(Continuation<? super Unit> continuation);
}
