/*
 * Declares the views and view-model slot for the video folder screen: a back button, a banner
 * frame, a folder list and two empty-state texts. A concrete subclass supplies setViewModel and
 * fills the list and texts from the view model's state.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.detail_scanning.videofolder.VideoFolderViewModel;

public abstract class ActivityVideoFolderBinding extends ViewDataBinding {
	@NonNull
	public final ImageButton btnBack;
	@NonNull
	public final FrameLayout frameBannerAds;
	@NonNull
	public final RecyclerView rvFolder;
	@NonNull
	public final TextView txtTitleEmpty;
	@NonNull
	public final TextView txtContentEmpty;
	public VideoFolderViewModel mViewModel;

	@Nullable
	public VideoFolderViewModel getViewModel() {
		return mViewModel;
	}
	public ActivityVideoFolderBinding(View _root
		, FrameLayout frameBannerAds
		, ImageButton btnBack
		, TextView txtTitleEmpty
		, TextView txtContentEmpty
		, RecyclerView rvFolder
		, Object _bindingComponent
) {
		// The 1 reserves one observable slot in the base binding, which the subclass uses for the
		// view model's UI-state LiveData.
		super(_bindingComponent, _root, 1);
		this.btnBack = btnBack;
		this.frameBannerAds = frameBannerAds;
		this.rvFolder = rvFolder;
		this.txtTitleEmpty = txtTitleEmpty;
		this.txtContentEmpty = txtContentEmpty;
	}
	public abstract void setViewModel(@Nullable VideoFolderViewModel viewModel);
}
