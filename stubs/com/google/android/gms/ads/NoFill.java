// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads): every request ends with no fill.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

/** The answer of this stand-in to every request: "no fill", on the main looper, after a round trip. */
public final class NoFill {
    /** How long a request takes to be answered, as a network round trip would. */
    public static final long ROUND_TRIP_MILLIS = 300;

    private NoFill() {
    }

    public static void answer(Consumer<LoadAdError> onFailed) {
        new Handler(Looper.getMainLooper()).postDelayed(
                () -> onFailed.accept(new LoadAdError(3, "No fill.", "com.google.android.gms.ads")),
                ROUND_TRIP_MILLIS);
    }
}
