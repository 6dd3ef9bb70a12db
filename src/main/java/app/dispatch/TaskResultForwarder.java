/*
 * Forwards the outcome of a Task into a TaskCompletionSource and builds per-track candidate lists
 * for track selection. The single stored field is cast to whichever type the called method needs.
 */
package app.dispatch;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.ExecutorService;

import collect.ReadOnlyArrayList;
import collect.ReadOnlyList;
import crashlytics.TaskUtils;
import media.TrackGroup;
import trackselection.TrackSelector;
import util.ListenerDispatcher;

public final class TaskResultForwarder implements ListenerDispatcher.Event, TrackSelector.TrackInfo.Factory, Continuation {
    public final Object completion;

    public TaskResultForwarder(final Object completion) {
        this.completion = completion;
    }

    /**
     * The event and the long argument are not stored; only completion is kept.
     */
    public TaskResultForwarder(final PlayerEventListener.PlayerEvent playerEvent, final Object completion, final long n) {
        this.completion = completion;
    }

    @Override
    public ReadOnlyArrayList createTrackSelections(final int n, final TrackGroup trackGroup, final int[] array) {
        final TrackSelector.Parameters parameters = (TrackSelector.Parameters)this.completion;
        final ReadOnlyList.Iterator emptyIterator = ReadOnlyList.EMPTY_ITERATOR;
        final ReadOnlyList.Builder builder = new ReadOnlyList.Builder<Object>();
        // Builds one candidate per track index. A group of length 3 yields candidates for indices
        // 0, 1 and 2, paired with array[0] to array[2], so array must be at least
        // trackGroup.length long.
        for (int i = 0; i < trackGroup.length; ++i) {
            builder.add(new TrackSelector.CandidateTrack(n, trackGroup, i, parameters, array[i]));
        }
        return builder.build();
    }

    @Override
    public void invoke(final Object o) {
        ((PlayerEventListener)o).getClass();
    }

    @Override
    public Object then(final Task task) {
        final TaskCompletionSource taskCompletionSource = (TaskCompletionSource)this.completion;
        final ExecutorService executor = TaskUtils.EXECUTOR;
        // Unlike the try variants, setResult and setException throw IllegalStateException if the
        // source is already complete. A cancelled task sets nothing.
        if (task.isSuccessful()) {
            taskCompletionSource.setResult(task.getResult());
        }
        else if (task.getException() != null) {
            taskCompletionSource.setException(task.getException());
        }
        return null;
    }
}
