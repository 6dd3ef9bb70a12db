/*
 * Captures a target, a tag and start and end times; when the callback receives an object it casts
 * target and object and passes all of them to a static handler. invoke only casts its argument to
 * Dispatcher.
 */
package app.dispatch;

import com.applovin.impl.cc_2;
import com.applovin.impl.r0_2;
import com.applovin.impl.s0_2;

import common.ListenerGroup;

public final class ReportCallback implements ListenerGroup.Event, cc_2.a_2 {

    public final Object target;
    public final String tag;
    public final long startTime;
    public final long endTime;

    public ReportCallback(Object target, String tag, long startTime, long endTime) {
        this.target = target;
        this.tag = tag;
        this.startTime = startTime;
        this.endTime = endTime;
    }


    @Override
    public final void a(Object o) {
        r0_2.a0((s0_2.a_2) target, tag, startTime, endTime, (s0_2) o);
    }


    @Override
    public final void invoke(Object o) {
        ((Dispatcher) o).getClass();
    }
}
