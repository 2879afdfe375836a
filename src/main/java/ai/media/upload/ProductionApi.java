package ai.media.upload;

import app.albetro.feature.production.apontar.model.QuickLaborRequest;
import app.albetro.feature.production.apontar.model.ScrapReason;
import app.albetro.feature.production.apontar.model.StartDowntimeRequest;
import app.albetro.feature.production.apontar.model.WoLaborEntry;
import app.albetro.feature.production.apontar.model.WoOperation;
import app.albetro.feature.production.apontar.model.WorkOrder;
import app.albetro.feature.production.apontar.model.WorkOrderDowntime;

import d7.B_2;

import i7.d_2;

import java.util.List;

/**
 * Every method suspends through its final continuation argument. Each {id} in a path is filled
 * from the int argument named for it.
 */
public interface ProductionApi {
    /**
     * status is sent as a query filter on the order list.
     */
    @n8.f_2("api/production/work-orders")
    Object getWorkOrders(@n8.t_2("status") String status, d_2<? super List<WorkOrder>> continuation);

    @n8.f_2("api/production/work-orders/{id}/operations")
    Object getOperations(@n8.s_2("id") int id, d_2<? super List<WoOperation>> continuation);

    @n8.o_2("api/production/work-orders/{id}/labor/quick")
    Object createQuickLabor(@n8.s_2("id") int id, @n8.a_2 QuickLaborRequest quickLaborRequest, d_2<? super WoLaborEntry> continuation);

    @n8.f_2("api/production/work-orders/{id}/labor")
    Object getLabor(@n8.s_2("id") int id, d_2<? super List<WoLaborEntry>> continuation);

    /**
     * activeOnly is sent as a query flag, so the caller chooses whether inactive reasons are
     * included.
     */
    @n8.f_2("api/production/scrap-reasons")
    Object getScrapReasons(@n8.t_2("activeOnly") boolean activeOnly, d_2<? super List<ScrapReason>> continuation);

    @n8.f_2("api/production/work-orders/{id}/downtimes")
    Object getDowntimes(@n8.s_2("id") int id, d_2<? super List<WorkOrderDowntime>> continuation);

    /**
     * Starting and ending downtime return only B_2.a, so callers have to fetch downtimes again to
     * see the change.
     */
    @n8.o_2("api/production/work-orders/{id}/downtimes/start")
    Object startDowntime(@n8.s_2("id") int id, @n8.a_2 StartDowntimeRequest startDowntimeRequest, d_2<? super B_2> continuation);

    /**
     * Ending is keyed by the downtime id, not by the work order id that starting uses.
     */
    @n8.o_2("api/production/work-orders/downtimes/{downtimeId}/end")
    Object endDowntime(@n8.s_2("downtimeId") int downtimeId, d_2<? super B_2> continuation);
}
