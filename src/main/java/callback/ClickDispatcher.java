package callback;

import android.view.View;

/**
 * Click listener a data binding attaches to a view: a click is handed to the binding's
 * ClickHandler with the source id given here, so one binding can tell its clickable views apart.
 */
public final class ClickDispatcher implements View.OnClickListener {
    final ClickHandler mHandler;
    final int mSourceId;

    public ClickDispatcher(ClickHandler handler, int sourceId) {
        mHandler = handler;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        // The clicked view is not passed on. The handler receives only the source id fixed at
        // construction.
        mHandler.onClick(mSourceId);
    }

    /**
     * Implemented by the binding that handles the clicks.
     */
    public interface ClickHandler {
        void onClick(int sourceId);
    }
}
