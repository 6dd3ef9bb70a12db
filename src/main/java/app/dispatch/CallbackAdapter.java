/*
 * Bridges many unrelated callback interfaces through one class that keeps a single owner object
 * and casts it to whatever type the invoked method expects. Each instance only works for the
 * interface whose cast matches its owner; any other call fails with ClassCastException. Calls to
 * getClass() on a value only force a NullPointerException when that value is null.
 */
package app.dispatch;

import android.util.Log;

import com.applovin.impl.cc_2;
import com.applovin.impl.ql;
import com.applovin.impl.re_2;
import com.applovin.impl.te_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.ExecutorService;

import crashlytics.TaskUtils;
import functional.Action;
import inject.DeferredValue;
import inject.Provider;
import ndk.NativeComponent;
import ndk.NativeComponentRef;
import stream.DataPipeline;
import text.CueBatch;
import text.CueEncoder;
import text.SubtitleWriter;
import util.Callback;
import util.ListenerDispatcher;

public final class CallbackAdapter implements ListenerDispatcher.Event, cc_2.a_2, Action, re_2.a_2, DeferredValue.Listener, Continuation, DataPipeline.Listener, Callback {
    public final Object owner;

    public CallbackAdapter(final Object owner) {
        this.owner = owner;
    }

    @Override
    public Object a_6(final Object o) {
        return te_2.b((Long)this.owner, (Long)o);
    }

    @Override
    public void a(final Object o) {
        com.applovin.impl.r0_2.w((com.applovin.impl.s0_2.a_2)this.owner, (com.applovin.impl.s0_2)o);
    }

    @Override
    public void onNativeComponentAvailable(final Provider provider) {
        final NativeComponentRef componentRef = (NativeComponentRef)this.owner;
        // Fails fast with NullPointerException if the owner is null, before anything is logged or
        // read from the provider.
        componentRef.getClass();
        // The message is logged only when debug logging is enabled for the tag.
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", (Throwable)null);
        }
        final NativeComponent component = (NativeComponent)provider.get();
        componentRef.component.set(component);
    }

    @Override
    public void accept(final Object o) {
        final SubtitleWriter writer = (SubtitleWriter)this.owner;
        final CueBatch cueBatch = (CueBatch)o;
        writer.getClass();
        final long startTimeUs = cueBatch.startTimeUs;
        writer.encoder.getClass();
        // The cues are encoded together with the batch duration, while the start time is carried
        // separately in the Sample.
        final byte[] encoded = CueEncoder.encode(cueBatch.durationUs, cueBatch.cues);
        final SubtitleWriter.Sample sample = new SubtitleWriter.Sample(startTimeUs, encoded);
        // Every sample is queued in pendingSamples, even one that is not written immediately.
        writer.pendingSamples.add(sample);
        final long seekTimeUs = writer.seekTimeUs;
        // Long.MIN_VALUE + 1 marks an unset seek position
        if (seekTimeUs == -9223372036854775807L || cueBatch.startTimeUs >= seekTimeUs) {
            // With seekTimeUs 5000000, a batch starting at 4000000 is only queued, while one
            // starting at 6000000 is also written now; an unset seek writes every batch.
            writer.writeSample(sample);
        }
    }

    @Override
    public Object apply(final Object o) {
        return com.applovin.impl.sdk.ad.b_2.W((com.applovin.impl.sdk.ad.b_2)this.owner, (ql)o);
    }

    @Override
    public void invoke(final Object o) {
        final PlayerEventListener playerEventListener = (PlayerEventListener)o;
        playerEventListener.getClass();
    }

    @Override
    public Object then(final Task task) {
        final TaskCompletionSource taskCompletionSource = (TaskCompletionSource)this.owner;
        final ExecutorService executor = TaskUtils.EXECUTOR;
        // A cancelled task is neither successful nor carries an exception, so the source stays
        // incomplete. The try variants return false instead of throwing if the source was already
        // completed elsewhere.
        if (task.isSuccessful()) {
            taskCompletionSource.trySetResult(task.getResult());
        }
        else if (task.getException() != null) {
            taskCompletionSource.trySetException(task.getException());
        }
        return null;
    }
}
