/*
 * Holds three static e_2 values, each built once when the class loads, from a VisitorsItemContent
 * member, the flag false and a fixed integer.
 */
package tracking.visitors;

import K0.e_2;

public abstract class TrackingComposables {

    public static final e_2 bodyLambda;

    public static final e_2 footerLambda;

    public static final e_2 headerLambda;

    static {
        VisitorsItemContent visitorsItemContent = VisitorsItemContent.sectionHeader;
        headerLambda = new e_2(visitorsItemContent, false, 1234793236);
        VisitorsItemContent visitorsItemContent2 = VisitorsItemContent.loading;
        bodyLambda = new e_2(visitorsItemContent2, false, 137798299);
        VisitorsItemContent visitorsItemContent3 = VisitorsItemContent.retryLabel;
        footerLambda = new e_2(visitorsItemContent3, false, -1187741043);
    }
}
