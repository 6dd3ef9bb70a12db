/*
 * Bundles several single-method implementations: an extractor provider returning one new
 * StreamExtractor, an operation handler that runs the callback at once on the calling thread, a
 * failure continuation that turns any throwable into a LockException, and a success continuation
 * that ignores its result and yields a completed task holding null. Static helpers pick a scan
 * title string, compute a linear value and read a binder from a parcel.
 */
package app.dispatch;

import android.os.Parcel;

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.R;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import binder.ObjectHandle;
import common.ListenerGroup;
import container.StreamExtractor;
import encoding.Codec;
import extractor.Extractor;
import extractor.ExtractorProvider;
import persist.EventDatabase;
import sync.LockException;
import task.Operation;

public final class ScanHelper implements ListenerGroup.Event, ExtractorProvider, Operation.Handler, EventDatabase.Step, SuccessContinuation {

    public ScanHelper() {
    }

    public ScanHelper(int count, Dispatcher.Listener listener, boolean flag) {
    }


    /**
     * Types 1 to 4 select the photo, video, audio and document scan titles; any other value
     * throws.
     */
    public static int scanTitleRes(int type) {
        if (type == 1) {
            return R.string.scan_photo;
        }
        if (type == 2) {
            return R.string.scan_video;
        }
        if (type == 3) {
            return R.string.scan_audio;
        }
        if (type != 4) {
            throw null;
        }
        return R.string.scan_document;
    }

    /**
     * Computes (start - end) * fraction + offset, e.g. start 10, end 4, fraction 0.5 and offset 2
     * give 5.
     */
    public static float lerp(float start, float end, float fraction, float offset) {
        return (start - end) * fraction + offset;
    }

    /**
     * Recycles the parcel after reading, so the caller must not use it afterwards.
     */
    public static ObjectHandle readInterface(Parcel parcel) {
        ObjectHandle binder = ObjectHandle.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return binder;
    }


    /**
     * Always throws, keeping the received throwable as the cause so the first failure stays in the
     * stack trace.
     */
    @Override
    public final Object apply(Object o) {
        Throwable e = (Throwable) o;
        Codec codec = EventDatabase.codec;
        throw new LockException("Timed out while trying to acquire the lock.", e);
    }


    @Override
    public final void handle(Operation.Callback callback, Operation owner) {
        callback.run();
    }


    @Override
    public final Extractor[] createExtractors() {
        return new Extractor[]{new StreamExtractor()};
    }


    @Override
    public final void invoke(Object o) {
        ((Dispatcher) o).getClass();
    }


    /**
     * Resolves at once with null; the incoming result is only cast, so a wrong type throws
     * ClassCastException.
     */
    @Override
    public final Task then(Object o) {
        com.google.firebase.remoteconfig.internal.b_2.a_2 result = (com.google.firebase.remoteconfig.internal.b_2.a_2) o;
        return Tasks.forResult(null);
    }
}
