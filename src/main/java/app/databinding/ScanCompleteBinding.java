/*
 * Holds the scan-complete screen's open button, native ad view, and file-count and found texts for
 * callers, and registers no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lanmeren.libads.NativeAdsLargeView;

public abstract class ScanCompleteBinding extends ViewDataBinding {

    @NonNull
    public final Button btnOpen;
    @NonNull
    public final NativeAdsLargeView nativeAdsComplete;
    @NonNull
    public final TextView tvCountFile;
    @NonNull
    public final TextView tvHasFound;

    public ScanCompleteBinding(Object _bindingComponent, View _root, Button btnOpen, NativeAdsLargeView nativeAdsComplete, TextView tvCountFile, TextView tvHasFound) {
        // Passing 0 reserves no observable field slots, so no data change can mark this binding
        // dirty.
        super(_bindingComponent, _root, 0);
        this.btnOpen = btnOpen;
        this.nativeAdsComplete = nativeAdsComplete;
        this.tvCountFile = tvCountFile;
        this.tvHasFound = tvHasFound;
    }
}
