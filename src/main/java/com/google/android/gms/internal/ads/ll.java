package com.google.android.gms.internal.ads;

/**
 * A simple pair of {@code int}s.
 */
public final class ll {
    /**
     * The two fields are exactly the constructor arguments, in order.
     */
    public final int a;
    public final int b;

    public ll(int first, int second) {
        this.a = first;
        this.b = second;
    }
}
