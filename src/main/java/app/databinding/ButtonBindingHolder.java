package app.databinding;

import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.NonNull;

// Holds the buttons of a layout.
public final class ButtonBindingHolder {
    /**
     * Set once in the constructor and never reassigned.
     */
    @NonNull public final Button btnLanguage;
    @NonNull public final Button btnPolicy;
    @NonNull public final Button btnRate;
    @NonNull public final ImageButton btnReturnToHome;
    @NonNull public final Button btnShare;
    @NonNull public final Button btnStorageDetail;

    /**
     * Four Buttons share a type, so arguments go by position only. The ImageButton comes fourth,
     * between btnRate and btnShare.
     */
    public ButtonBindingHolder(@NonNull Button btnLanguage,
                               @NonNull Button btnPolicy,
                               @NonNull Button btnRate,
                               @NonNull ImageButton btnReturnToHome,
                               @NonNull Button btnShare,
                               @NonNull Button btnStorageDetail) {
        this.btnLanguage = btnLanguage;
        this.btnPolicy = btnPolicy;
        this.btnRate = btnRate;
        this.btnReturnToHome = btnReturnToHome;
        this.btnShare = btnShare;
        this.btnStorageDetail = btnStorageDetail;
    }
}
