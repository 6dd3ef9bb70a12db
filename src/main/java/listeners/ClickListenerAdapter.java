package listeners;

import android.view.View;

import app.ads.DebouncedClickListener;

/**
 * View.OnClickListener that hands each click to a DebouncedClickListener. type says which action
 * it stands for; 1, the only one, is the debounced click.
 */
public final class ClickListenerAdapter implements View.OnClickListener {
    public final DebouncedClickListener target;
    public final int type;

    public ClickListenerAdapter(DebouncedClickListener target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        // Any other type ignores the click; a new action needs its own branch here.
        if (type == 1) {
            target.onClick(view);
        }
    }
}
