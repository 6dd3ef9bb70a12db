package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.model.MediaStoreImage;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Abstract holder for a single image view; a subclass stores the image in setImage and rebinds.
 */
public abstract class MediaImageBinding extends ViewDataBinding {
	public static final int defaultFlag = 0x0;
	@NonNull
	public final ShapeableImageView imageView;
	public MediaStoreImage mImage;
	public MediaImageBinding(Object _bindingComponent, View _root
		, ShapeableImageView imageView
) {
		super(_root, 0, _bindingComponent);
		this.imageView = imageView;
	}
	public abstract void setImage(@Nullable MediaStoreImage image);
}
