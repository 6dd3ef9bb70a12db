package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.detail_scanning.photofolder;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.datastore.preferences.protobuf.y0_2;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.R;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.model.MediaFolder;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.model.MediaStoreImage;

import databinding.ItemFolderPhotoBinding;

import java.util.Comparator;
import java.util.List;

import jf.l_2;

import kf.f_2;

import ye.d_2;
import ye.h_2;
import ye.k;

/**
 * Each folder row shows its name with the media count and at most LIMIT_IMAGE newest images in a
 * nested list.
 */
public final class FolderPhotoAdapter extends ListAdapter<MediaFolder, FolderPhotoAdapter.FolderViewHolder> {
    public static final int LIMIT_IMAGE = 3;
    public static final Companion Companion = new Companion(null);
    /**
     * Receives a bucket id; clicks on the folder row and on any of its preview images both end up
     * here.
     */
    final l_2<String, k> openListPhoto;

    public FolderPhotoAdapter(l_2<? super String, k> openListPhoto) {
        super(new DiffCallBack());
        kf.k.f(openListPhoto, "openListPhoto");
        this.openListPhoto = (l_2<String, k>) openListPhoto;
    }

    public final class FolderViewHolder extends RecyclerView.ViewHolder {
        private final ItemFolderPhotoBinding binding;

        private final d_2 childMembersAdapterDelegate;

        @SuppressLint("SetTextI18n")
        public final void bind(
                MediaFolder mediaFolder,
                l_2<? super String, k> openListPhoto
        ) {
            kf.k.f(mediaFolder, "mediaFolder");
            kf.k.f(openListPhoto, "openListPhoto");

            // Text tiêu đề thư mục
            binding.tvFolderName.setText(
                    mediaFolder.getBucketDisplayName() +
                            " (" + mediaFolder.getMedia().size() + ")"
            );

            itemView.setOnClickListener(
                    new FolderClickListener(mediaFolder, openListPhoto)
            );

            // Adapter con
            PhotoFolderAdapter childAdapter = this.getChildMembersAdapter();
            // The child adapter reports this id on image clicks, so it must be set before the
            // child list is submitted.
            childAdapter.setBucketID(mediaFolder.getBucketId());
            binding.recyclerPhoto.setAdapter(childAdapter);

            // Sắp xếp theo dateAdded (mới -> cũ)
            List<MediaStoreImage> sorted =
                    (List<MediaStoreImage>) ze.k.t(
                            new Comparator() {
                                @Override
                                public int compare(Object o1, Object o2) {
                                    MediaStoreImage m1 = (MediaStoreImage) o1;
                                    MediaStoreImage m2 = (MediaStoreImage) o2;
                                    // so sánh giảm dần theo dateAdded
                                    return y0_2.g(m2.getDateAdded(), m1.getDateAdded());
                                }
                            },
                            mediaFolder.getMedia()
                    );

            // Keeps the first three of the sorted list; a folder with fewer images shows all of
            // them and an empty folder shows none.
            List<MediaStoreImage> limited =
                    ze.k.u(sorted, LIMIT_IMAGE);

            childAdapter.submitList(limited);
        }

        private static final void openFolder(
                l_2 openListPhoto,
                MediaFolder mediaFolder,
                View view
        ) {
            kf.k.f(openListPhoto, "$openListPhoto");
            kf.k.f(mediaFolder, "$mediaFolder");
            openListPhoto.invoke(mediaFolder.getBucketId());
        }

        public FolderViewHolder(ItemFolderPhotoBinding binding) {
            super(binding.rootView);
            kf.k.f(binding, "binding");
            this.binding = binding;
            // The child adapter is created lazily on the first bind and then reused for every
            // folder this holder shows.
            this.childMembersAdapterDelegate =
                    new h_2<>(
                            new ChildMembersAdapterProvider(FolderPhotoAdapter.this)
                    );
        }

        private final PhotoFolderAdapter getChildMembersAdapter() {
            return (PhotoFolderAdapter) childMembersAdapterDelegate.getValue();
        }

        public static final void onFolderClick(
                l_2 openListPhoto,
                MediaFolder mediaFolder,
                View view
        ) {
            openFolder(openListPhoto, mediaFolder, view);
        }
    }


    @Override
    public FolderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        kf.k.f(parent, "parent");
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_folder_photo, parent, false);
        ConstraintLayout layout = (ConstraintLayout) view;
        // the id of the first child view that is checked and found missing
        int missingId = R.id.imgArrow;
        if ((ImageView) t4.a_2.a(R.id.imgArrow, view) != null) {
            missingId = R.id.recyclerPhoto;
            RecyclerView recyclerPhoto = (RecyclerView) t4.a_2.a(R.id.recyclerPhoto, view);
            if (recyclerPhoto != null) {
                missingId = R.id.tvFolderName;
                TextView tvFolderName = (TextView) t4.a_2.a(R.id.tvFolderName, view);
                if (tvFolderName != null) {
                    ItemFolderPhotoBinding binding = new ItemFolderPhotoBinding(layout, recyclerPhoto, tvFolderName);
                    return new FolderViewHolder(binding);
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        // A layout without any of these ids fails here at inflation instead of later during bind.
        throw new NullPointerException(message);
    }

    @Override
    public void onBindViewHolder(FolderViewHolder holder, int position) {
        kf.k.f(holder, "holder");
        MediaFolder mediaFolder = getItem(position);
        kf.k.e(mediaFolder, "getItem(position)");
        holder.bind(mediaFolder, openListPhoto);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so it follows the slot and not the folder.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so holders are never recycled between positions.
        return position;
    }

    public static final class Companion {
        private Companion() {}

        public Companion(f_2 marker) {
            this();
        }
    }
}
