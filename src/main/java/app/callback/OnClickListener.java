package app.callback;

import android.view.View;

/**
 * Click listener a data binding attaches to a view: a click calls its Listener with the source id
 * the binding gave it, so one binding can tell its clickable views apart.
 */
public final class OnClickListener implements View.OnClickListener {
    final Listener mListener;
    /**
     * Fixed at construction; one binding uses distinct ids to tell its views apart.
     */
    final int mSourceId;

    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        // The clicked view is ignored. Only the source id reaches the listener.
        mListener.onClick(mSourceId);
    }

    /**
     * Implemented by the binding that handles the clicks.
     */
    public interface Listener {
        void onClick(int sourceId);
    }
}
