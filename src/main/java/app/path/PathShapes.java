package app.path;

import C0.b1_2;
import C0.p_2;

/**
 * Path building helpers.
 */
public abstract class PathShapes {

    /** Creates a path builder and applies the given starting point to it. */
    public static b1_2 createPath(float x, float y) {
        // The constructor argument 3 is passed as is, and callers get the builder only after the
        // starting point has been applied.
        b1_2 path = new b1_2(3);
        path.m(x, y);
        return path;
    }

    /** Passes the three flags to the composer in order. */
    public static void writeFlags(p_2 target, boolean first, boolean second, boolean third) {
        // The flags go out as three separate calls in parameter order, so swapping the arguments
        // changes what the composer receives.
        target.q(first);
        target.q(second);
        target.q(third);
    }

    /** Applies a point and a single value, then ends the path segment. */
    public static void addCorner(b1_2 path, float x, float y, float radius) {
        path.k(x, y);
        path.s(radius);
        path.f();
    }

    /** Applies a point followed by two single values. */
    public static void addBezier(b1_2 path, float segmentX, float segmentY, float controlX, float controlY) {
        // Order matters here and in every helper below: each call runs against the builder state
        // left by the previous one.
        path.m(segmentX, segmentY);
        path.j(controlX);
        path.s(controlY);
    }

    /** Applies a single value, a point and another single value. */
    public static void addSegmentPair(b1_2 path, float quarterAngle, float centerY, float centerX, float startAngle) {
        path.j(quarterAngle);
        path.k(centerY, centerX);
        path.j(startAngle);
    }

    /** Applies two points, then ends the path segment. */
    public static void addClosedLoop(b1_2 path, float a, float b, float c, float d) {
        path.l(a, b);
        path.k(c, d);
        path.f();
    }

    /** Ends the current path segment, then applies two points. */
    public static void addOpenRibbon(b1_2 path, float a, float b, float c, float d) {
        // The segment is ended before the new points, whereas addClosedLoop ends it after them.
        path.f();
        path.m(a, b);
        path.k(c, d);
    }

    /** Applies two single values, ends the path segment, then applies a point. */
    public static void addRoundedTab(b1_2 path, float x, float radius, float centerX, float centerY) {
        path.j(x);
        path.r(radius);
        path.f();
        path.m(centerX, centerY);
    }

    /** Applies a point followed by two single values. */
    public static void addSpan(b1_2 path, float a, float b, float c, float d) {
        path.k(a, b);
        path.j(c);
        path.s(d);
    }
}
