/*
 * Builds a new pf1 on each J() call from four providers: a source from a, an executor from b, a
 * kf1 from d, and a ue1 made from the Context and j11 that the ve1 in c supplies.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class l11 implements ft2 {
    public final qt2 a;
    public final qt2 b;
    public final qt2 c;
    public final qt2 d;

    public l11(lt2 sourceProvider, lt2 executorProvider,
               ve1 moduleProvider, lf1 keyProvider) {
        this.a = sourceProvider;
        this.b = executorProvider;
        this.c = moduleProvider;
        this.d = keyProvider;
    }

    @Override
    public final Object J() {
        ou1 source = (ou1) a.J();
        p82 executor = (p82) b.J();
        // c is cast back to ve1 instead of being resolved with J(), so its two inner providers are
        // read directly.
        ve1 module = (ve1) this.c;
        Context context = (Context) module.a.J();
        j11 config = (j11) module.b.J();
        ue1 wrapper = new ue1(context, config);
        kf1 provided = ((lf1) d).J();
        return new pf1(source, executor, provided, wrapper);
    }
}
