/*
 * Copies six values from an HttpRequest, each cast to Long; a null passes through, while a value
 * of any other type throws ClassCastException.
 */
package app.albetro.ui4;

import app.capture.HttpRequest;

public final class LongSnapshot {
    public final Long first;
    public final Long second;
    public final Long third;
    public final Long fourth;
    public final Long fifth;
    public final Long sixth;

    public LongSnapshot(HttpRequest httpRequest) {
        this.first = (Long) httpRequest.first;
        this.second = (Long) httpRequest.second;
        this.third = (Long) httpRequest.third;
        this.fourth = (Long) httpRequest.fourth;
        this.fifth = (Long) httpRequest.fifth;
        this.sixth = (Long) httpRequest.sixth;
    }
}
