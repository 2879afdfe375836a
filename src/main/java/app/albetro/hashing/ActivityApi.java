/*
 * Retrofit interface with the HTTP endpoints for activities, activity types, calendar events and
 * activity state moves. Each method takes a kotlin Continuation last and returns Object, so Kotlin
 * coroutine callers get the decoded body, or Unit where none is expected.
 */
package app.albetro.hashing;

import app.albetro.feature.activities.Activity;
import app.albetro.feature.activities.ActivityTypeDto;
import app.albetro.feature.activities.CalendarEventsResponse;
import app.albetro.feature.activities.CompleteActivityRequest;
import app.albetro.feature.activities.MoverEstadoRequest;
import app.albetro.feature.activities.MoverEstadoResposta;
import app.albetro.feature.activities.NewActivityRequest;

import java.util.List;

public interface ActivityApi {
    @retrofit2.http.GET("api/activities")
    Object getActivities(kotlin.coroutines.Continuation<? super List<Activity>> continuation);

    @retrofit2.http.POST("api/activities")
    Object createActivity(@retrofit2.http.Body NewActivityRequest request, kotlin.coroutines.Continuation<? super Activity> continuation);

    /**
     * The id fills the {id} path segment; the reply is Unit, so unlike updateActivity no updated
     * Activity comes back.
     */
    @retrofit2.http.PATCH("api/activities/{id}/complete")
    Object completeActivity(@retrofit2.http.Path("id") int id, @retrofit2.http.Body CompleteActivityRequest request, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    /**
     * Takes a raw okhttp3 RequestBody, so the caller sets the content and media type; the reply is
     * decoded as an Activity.
     */
    @retrofit2.http.PATCH("api/activities/{id}")
    Object updateActivity(@retrofit2.http.Path("id") int id, @retrofit2.http.Body okhttp3.RequestBody request, kotlin.coroutines.Continuation<? super Activity> continuation);

    @retrofit2.http.DELETE("api/activities/{id}")
    Object deleteActivity(@retrofit2.http.Path("id") int id, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    @retrofit2.http.GET("api/activity-types")
    Object getActivityTypes(kotlin.coroutines.Continuation<? super List<ActivityTypeDto>> continuation);

    /**
     * start and end go out as query strings exactly as given; Retrofit drops a query parameter
     * whose value is null.
     */
    @retrofit2.http.GET("api/calendar/events")
    Object getCalendarEvents(@retrofit2.http.Query("start") String start, @retrofit2.http.Query("end") String end, kotlin.coroutines.Continuation<? super CalendarEventsResponse> continuation);

    @retrofit2.http.POST("api/activities/{id}/state")
    Object changeActivityState(
        @retrofit2.http.Path("id") int id,
        @retrofit2.http.Body MoverEstadoRequest request,
        kotlin.coroutines.Continuation<? super MoverEstadoResposta> continuation
    );
}
