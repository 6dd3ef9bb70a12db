/*
 * Shows a folder's preview images as a grid of data-bound item_photo cells. ListAdapter diffs
 * submitted lists with DiffCallBackPhoto, and each bound cell receives its MediaStoreImage through
 * the binding's media variable. Every cell click reports the same value, the adapter's bucketID,
 * which the owning folder row sets, rather than anything about the tapped image.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.detail_scanning.photofolder;

import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.R;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.model.MediaStoreImage;

import app.databinding.ItemPhotoBinding;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class PhotoFolderAdapter extends ListAdapter<MediaStoreImage, PhotoFolderAdapter.PhotoViewHolder> {

    /**
     * Invoked with bucketID when any cell is clicked; ChildMembersAdapterProvider passes a
     * ChildMembersClickForwarder here.
     */
    private Function1<? super String, Unit> onItemClick;

    public PhotoFolderAdapter(Function1<? super String, Unit> onItemClick) {
        super(new DiffCallBackPhoto());
        Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
        this.onItemClick = onItemClick;
        // Starts empty until a folder row calls setBucketID.
        this.bucketID = "";
    }

    @Override
    public PhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        this.parentWidth = parent.getMeasuredWidth();
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false so RecyclerView adds the cell itself; the null component means the
        // default data binding component is used.
        ItemPhotoBinding binding = DataBindingUtil.inflate(
                inflater,
                R.layout.item_photo,
                parent,
                false,
                null
        );
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               …     false,\n            )");
        return new PhotoViewHolder(binding);
    }

    private int parentWidth;
    public final class PhotoViewHolder extends RecyclerView.ViewHolder {
        private final ItemPhotoBinding binding;

        public PhotoViewHolder(ItemPhotoBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        /**
         * Ignores the tapped view and image and reports the adapter's current bucketID, so every
         * cell in a grid opens the same folder.
         */
        private static void openPhoto(final PhotoFolderAdapter adapter, View view) {
            Intrinsics.checkNotNullParameter(adapter, "this$0");
            adapter.onItemClick.invoke(adapter.getBucketID());
        }

        public final void bind(MediaStoreImage media) {
            Intrinsics.checkNotNullParameter(media, "media");
            // Assigns the layout's media variable, from which the cell's bound views take their
            // values.
            this.binding.setMedia(media);
            View itemView = this.itemView;
            PhotoFolderAdapter adapter = PhotoFolderAdapter.this;
            // The listener is reset on every bind and reads bucketID when tapped, not when bound.
            itemView.setOnClickListener(
                    view -> openPhoto(adapter, view)
            );
        }

        // getter giống Kotlin property
        public final ItemPhotoBinding getBinding() {
            return binding;
        }
    }
    public final String getBucketID() {
        return this.bucketID;
    }

    private String bucketID;
    /**
     * FolderViewHolder.bind calls this each time the row is bound; a null value throws
     * NullPointerException.
     */
    public final void setBucketID(String bucketID) {
        Intrinsics.checkNotNullParameter(bucketID, "<set-?>");
        this.bucketID = bucketID;
    }

    @Override
    public void onBindViewHolder(PhotoViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        MediaStoreImage item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        holder.bind(item);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position, so a holder is recycled only for the position it was created
        // for.
        return position;
    }
}
