/*
 * Continuation that takes one of two paths by kind when a result arrives. Kind 0 sets the tracker
 * on the incoming r60 and runs it through the owner's p71 pipeline. Any other kind passes the
 * stored handler, as an r60, to the g71 obtained from a provider.
 */
package com.google.android.gms.internal.ads;

import java.util.Objects;

import components.Component;
import concurrent.AsyncResult;

public final class oo0 implements v72 {
    public final int a;
    public final Object b;
    public final Component c;

    public oo0(Object value, Component handler, int kind) {
        this.a = kind;
        this.b = value;
        this.c = handler;
    }

    @Override
    public final AsyncResult a(Object result) {
        int kind = a;
        Component handler = this.c;
        Object value = this.b;
        switch (kind) {
            case 0:
                {
                    ro0 owner = (ro0) value;
                    it1 tracker = (it1) handler;
                    r60 request = (r60) result;
                    request.k = tracker;
                    p71 pipeline = owner.h;
                    k71 callback = new k71(request, 0);
                    z61 source = pipeline.b;
                    // Throws NullPointerException before the pipeline is called if pipeline.b is
                    // null.
                    Objects.requireNonNull(source);
                    return pipeline.a(request, new c0_2(source, 6), new m03(pipeline), callback);
                }
            default:
                {
                    s51 input = (s51) result;
                    return ((g71) ((qt2) value).J()).a((r60) handler);
                }
        }
    }
}
