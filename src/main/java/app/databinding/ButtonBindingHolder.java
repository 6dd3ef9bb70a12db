package app.databinding;

import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.NonNull;

// Holds the buttons of a layout.
public final class ButtonBindingHolder {
    /**
     * Set once in the constructor and never reassigned.
     */
    @NonNull public final Button firstButton;
    @NonNull public final Button secondButton;
    @NonNull public final Button thirdButton;
    @NonNull public final ImageButton imageButton;
    @NonNull public final Button fourthButton;
    @NonNull public final Button fifthButton;

    /**
     * Four Buttons share a type, so arguments go by position only. The ImageButton comes fourth,
     * between thirdButton and fourthButton.
     */
    public ButtonBindingHolder(@NonNull Button firstButton,
                               @NonNull Button secondButton,
                               @NonNull Button thirdButton,
                               @NonNull ImageButton imageButton,
                               @NonNull Button fourthButton,
                               @NonNull Button fifthButton) {
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.imageButton = imageButton;
        this.fourthButton = fourthButton;
        this.fifthButton = fifthButton;
    }
}
