package app.albetro.hashing;

import app.albetro.feature.activities.Activity;
import app.albetro.feature.activities.ActivityTypeDto;
import app.albetro.feature.activities.CalendarEventsResponse;
import app.albetro.feature.activities.CompleteActivityRequest;
import app.albetro.feature.activities.MoverEstadoRequest;
import app.albetro.feature.activities.MoverEstadoResposta;
import app.albetro.feature.activities.NewActivityRequest;

import java.util.List;

/**
 * Each method takes a continuation as its last parameter and returns Object. The {id} in a path is
 * filled from the int parameter annotated with the same name.
 */
public interface ActivityApi {
    @n8.f_2("api/activities")
    Object getActivities(i7.d_2<? super List<Activity>> continuation);

    @n8.o_2("api/activities")
    Object createActivity(@n8.a_2 NewActivityRequest request, i7.d_2<? super Activity> continuation);

    @n8.n_2("api/activities/{id}/complete")
    Object completeActivity(@n8.s_2("id") int id, @n8.a_2 CompleteActivityRequest request, i7.d_2<? super d7.B_2> continuation);

    @n8.n_2("api/activities/{id}")
    Object updateActivity(@n8.s_2("id") int id, @n8.a_2 T7.E_2 request, i7.d_2<? super Activity> continuation);

    @n8.b_2("api/activities/{id}")
    Object deleteActivity(@n8.s_2("id") int id, i7.d_2<? super d7.B_2> continuation);

    @n8.f_2("api/activity-types")
    Object getActivityTypes(i7.d_2<? super List<ActivityTypeDto>> continuation);

    /**
     * start and end are sent exactly as given. No format or ordering check happens here.
     */
    @n8.f_2("api/calendar/events")
    Object getCalendarEvents(@n8.t_2("start") String start, @n8.t_2("end") String end, i7.d_2<? super CalendarEventsResponse> continuation);

    @n8.o_2("api/activities/{id}/state")
    Object changeActivityState(
        @n8.s_2("id") int id,
        @n8.a_2 MoverEstadoRequest request,
        i7.d_2<? super MoverEstadoResposta> continuation
    );
}
