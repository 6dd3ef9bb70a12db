/*
 * One class implements many single-method interfaces, and the type code b chooses the behaviour
 * where it matters. a_6 uses b to pick which callback to invoke on its argument. e maps a type
 * code to a fixed int, and c and d pass JSON objects through unchanged. I_3 and b_5 ignore b, and
 * checked exceptions from their bodies are rethrown unwrapped through sneakyThrow.
 */
package com.google.android.gms.internal.ads;

import org.json.JSONException;
import org.json.JSONObject;

import events.EventSource;
import listeners.EventListener;
import observers.StateObserver;

public final class o00 implements l00, n00, mt0, ss0, lq1, se2, kf2, oz2 {

    public final int b;

    public o00() {
        // The default code 10 has no case in a_6, so a_6 falls to the default branch and calls B1
        // on a u70.
        this.b = 10;
    }

    /**
     * The second argument is ignored; only type is stored.
     */
    public o00(int type, int unused) {
        this.b = type;
    }

    /**
     * Returns a fixed int for each known code. 6 and 18 share 768000, and codes with no case, such
     * as 4, 13 or 19, throw IllegalArgumentException.
     */
    public static int e(int type) {
        switch (type) {
            case 5:
                return 80000;
            case 6:
            case 18:
                return 768000;
            case 7:
                return 192000;
            case 8:
                return 2250000;
            case 9:
                return 40000;
            case 10:
                return 100000;
            case 11:
                return 16000;
            case 12:
                return 7000;
            case 14:
                return 3062500;
            case 15:
                return 8000;
            case 16:
                return 256000;
            case 17:
                return 336000;
            case 20:
                return 63750;
            default:
                throw new IllegalArgumentException();
        }
    }

    @Override
    public final Object I_3() {
        try {
            wa2 builder = new wa2();
            builder.a(16);
            builder.b(16);
            builder.c();
            builder.d = xa2.b;
            return builder.d();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void a_6(Object o) {
        try {
            // Codes 2 to 5 each cast o to a different listener type, and any other code treats o
            // as a u70. An argument of the wrong type throws ClassCastException.
            switch (b) {
                case 2:
                    ((EventListener) o).onEvent();
                    return;
                case 3:
                    ((rg1) o).N();
                    return;
                case 4:
                    ((EventSource.Listener) o).notifyEvent();
                    return;
                case 5:
                    ((StateObserver) o).onStateChanged();
                    return;
                default:
                    ((u70) o).B1();
                    return;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object b_5(g2_2 input) {
        try {
            ab2 state = (ab2) input;
            return new bk2(((uk2) state.d.c).b(), state.f);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object c(JSONObject jsonObject) throws JSONException {
        // Identity conversions: c returns its input, and d only casts, so d throws
        // ClassCastException when obj is not a JSONObject.
        return jsonObject;
    }

    @Override
    public final JSONObject d(Object obj) throws JSONException {
        return (JSONObject) obj;
    }

    // Rethrows any throwable, including checked ones, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates unchanged. The declared
        // return type lets callers write throw sneakyThrow(...) so the compiler sees the branch
        // end.
        throw (T) thrown;
    }
}
