/*
 * Declares the permission screen's views and a public view-model slot: a continue button, a
 * permission switch, a banner frame and two background views. The concrete subclass implements
 * setViewModel and drives the button text, the switch state and click handling from the view
 * model.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.permission.PermissionViewModel;

public abstract class PermissionBinding extends ViewDataBinding {
	@NonNull
	public final View accessBackground;
	@NonNull
	public final Button continueButton;
	@NonNull
	public final FrameLayout frameBannerAds;
	@NonNull
	public final SwitchCompat permissionSwitch;
	@NonNull
	public final View switchBackground;
	public PermissionViewModel mViewModel;

	@Nullable
	public PermissionViewModel getViewModel() {
		return mViewModel;
	}
	public PermissionBinding(Object _bindingComponent, View _root
		, Button continueButton
		, FrameLayout frameBannerAds
		, SwitchCompat permissionSwitch
		, View accessBackground
		, View switchBackground
) {
		// Reserves one observable slot, which the subclass uses for the view model's UI-state
		// LiveData.
		super(_bindingComponent, _root, 1);
		this.accessBackground = accessBackground;
		this.continueButton = continueButton;
		this.frameBannerAds = frameBannerAds;
		this.permissionSwitch = permissionSwitch;
		this.switchBackground = switchBackground;
	}
	public abstract void setViewModel(@Nullable PermissionViewModel viewModel);
}
