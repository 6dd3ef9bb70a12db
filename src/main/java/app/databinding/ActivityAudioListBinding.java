/*
 * Declares the binding contract for the audio list screen. It holds final references to the back
 * button, the select-all checkbox, the banner frame, the list and two text views. It also keeps an
 * AudioListViewModel that subclasses store through setViewModel and that callers read back through
 * getViewModel. The super call declares 0 observed local fields, so subclasses have no slot in
 * which to register a LiveData or observable.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.folder_list.audio.AudioListViewModel;

public abstract class ActivityAudioListBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final CheckBox checkboxSelectAll;

    @NonNull
    public final FrameLayout bannerFrame;
    @NonNull
    public final RecyclerView recyclerVideos;

    @NonNull
    public final TextView emptyText;
    @NonNull
    public final TextView titleText;

    /**
     * Arguments are stored by position: checkBox lands in checkboxSelectAll and recyclerView in
     * recyclerVideos. A subclass must pass its views in exactly this order.
     */
    public ActivityAudioListBinding(Object _bindingComponent, View _root, ImageButton backButton, CheckBox checkBox, FrameLayout bannerFrame, RecyclerView recyclerView, TextView emptyText, TextView titleText) {
        super(_bindingComponent, _root, 0);
        this.backButton = backButton;
        this.checkboxSelectAll = checkBox;
        this.bannerFrame = bannerFrame;
        this.recyclerVideos = recyclerView;
        this.emptyText = emptyText;
        this.titleText = titleText;
    }

    public abstract void setViewModel(@Nullable AudioListViewModel viewModel);

    protected AudioListViewModel viewModel;

    @Nullable
    public AudioListViewModel getViewModel() {
        return viewModel;
    }
}
