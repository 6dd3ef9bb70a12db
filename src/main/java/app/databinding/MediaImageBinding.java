package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.R;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.model.MediaStoreImage;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Abstract holder for a photo cell, its image and selection checkbox; a subclass stores the image in\n * setImage and rebinds.
 */
public abstract class MediaImageBinding extends ViewDataBinding {
	public static final int defaultFlag = 0x0;
	@NonNull
	public final ShapeableImageView imageView;
	@NonNull
	public final CheckBox checkBox;
	public MediaStoreImage mImage;
	public MediaImageBinding(Object _bindingComponent, View _root
		, ShapeableImageView imageView
		, CheckBox checkBox
) {
		super(_bindingComponent, _root, 0);
		this.imageView = imageView;
		this.checkBox = checkBox;
	}
	public abstract void setImage(@Nullable MediaStoreImage image);

	/**
	 * Inflates layout item_photo_list and binds this class to it.
	 */
	@NonNull
	public static MediaImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return ViewDataBinding.inflateInternal(inflater, R.layout.item_photo_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
}
