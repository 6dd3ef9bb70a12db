package adapters;

import android.widget.TextView;

/**
 * Binding adapter for android:text: sets the text only when it differs from the shown one, so a
 * rebind with the same value does not reset the view's text (and its cursor or spans).
 */
public final class TextBindingAdapter {
    private TextBindingAdapter() {
    }

    public static void setText(TextView view, CharSequence text) {
        CharSequence oldText = view.getText();
        if (text == oldText || (text == null && oldText.length() == 0)) {
            return;
        }
        if (text != null && text.toString().contentEquals(oldText)) {
            return;
        }
        view.setText(text);
    }
}
