/*
 * Shows a list of media folders, each row with the folder's name, its item count and a nested grid
 * of its newest images. ListAdapter diffs each submitted folder list with DiffCallBack.
 * onCreateViewHolder builds a row binding by finding the required child views, and
 * onBindViewHolder passes each folder and openListPhoto to FolderViewHolder.bind. A click on the
 * row or on any of its preview images ends in openListPhoto with that folder's bucket ID. Each
 * holder lazily owns one PhotoFolderAdapter, which is re-pointed at the current folder on every
 * bind.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.detail_scanning.photofolder;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import kotlin.comparisons.ComparisonsKt;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.R;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.model.MediaFolder;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.model.MediaStoreImage;

import app.databinding.ContentItemBinding;

import java.util.Comparator;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;

public final class FolderPhotoAdapter extends ListAdapter<MediaFolder, FolderPhotoAdapter.FolderViewHolder> {
    /**
     * Largest number of preview images a row shows. bind keeps the first LIMIT_IMAGE images after
     * sorting newest first, so a folder of 10 images previews 3.
     */
    public static final int LIMIT_IMAGE = 3;
    public static final Companion Companion = new Companion(null);
    /**
     * Invoked with a bucket ID when a folder row or one of its preview images is clicked.
     * ChildMembersClickForwarder reads this field directly.
     */
    final Function1<String, Unit> openListPhoto;

    public FolderPhotoAdapter(Function1<? super String, Unit> openListPhoto) {
        super(new DiffCallBack());
        Intrinsics.checkNotNullParameter(openListPhoto, "openListPhoto");
        // The unchecked cast narrows the wildcard type so the field can be invoked with a String.
        this.openListPhoto = (Function1<String, Unit>) openListPhoto;
    }

    /**
     * Row holder for one folder. It is an inner class, so its lazy child adapter can capture the
     * enclosing FolderPhotoAdapter.
     */
    public final class FolderViewHolder extends RecyclerView.ViewHolder {
        private final ContentItemBinding binding;

        /**
         * The child adapter is created on the first getChildMembersAdapter call and then kept for
         * the holder's lifetime, so a recycled holder reuses it for whichever folder it is bound
         * to next.
         */
        private final Lazy<PhotoFolderAdapter> childMembersAdapterDelegate;

        /**
         * Fills the row for one folder: a title made of the name plus the item count, a row click
         * that calls openListPhoto, and a child grid with up to LIMIT_IMAGE of the newest images.
         * For example, a folder named Camera with 7 items shows "Camera (7)" and previews 3
         * images.
         */
        @SuppressLint("SetTextI18n")
        public final void bind(
                MediaFolder mediaFolder,
                Function1<? super String, Unit> openListPhoto
        ) {
            Intrinsics.checkNotNullParameter(mediaFolder, "mediaFolder");
            Intrinsics.checkNotNullParameter(openListPhoto, "openListPhoto");

            // Text tiêu đề thư mục
            binding.tvTitle.setText(
                    mediaFolder.getBucketDisplayName() +
                            " (" + mediaFolder.getMedia().size() + ")"
            );

            // The listener is replaced on every bind, so a recycled row opens the folder it
            // currently shows.
            itemView.setOnClickListener(
                    new FolderClickListener(mediaFolder, openListPhoto)
            );

            // Adapter con
            PhotoFolderAdapter childAdapter = this.getChildMembersAdapter();
            // The shared child adapter is re-pointed at this folder on every bind. Image clicks
            // read this ID when tapped, so they open the folder the row currently shows.
            childAdapter.setBucketID(mediaFolder.getBucketId());
            binding.recyclerView.setAdapter(childAdapter);

            // Sắp xếp theo dateAdded (mới -> cũ)
            List<MediaStoreImage> sorted =
                    (List<MediaStoreImage>) CollectionsKt.sortedWith(mediaFolder.getMedia(),
                            new Comparator() {
                                @Override
                                public int compare(Object o1, Object o2) {
                                    // Sorts a new list and leaves the folder's own list unchanged.
                                    // For example, dates 100, 300, 200 come out as 300, 200, 100.
                                    // With the arguments swapped, a null date, if any, sorts last,
                                    // and equal dates keep their original order because sortedWith
                                    // is stable.
                                    MediaStoreImage m1 = (MediaStoreImage) o1;
                                    MediaStoreImage m2 = (MediaStoreImage) o2;
                                    // so sánh giảm dần theo dateAdded
                                    return ComparisonsKt.compareValues(m2.getDateAdded(), m1.getDateAdded());
                                }
                            }
                    );

            // take returns every item when the folder has fewer than LIMIT_IMAGE, and an empty
            // list for an empty folder, which leaves the grid blank.
            List<MediaStoreImage> limited =
                    CollectionsKt.take(sorted, LIMIT_IMAGE);

            // submitList diffs the new previews against the previous ones with DiffCallBackPhoto
            // and applies the changes asynchronously.
            childAdapter.submitList(limited);
        }

        /**
         * Reports the clicked folder by its bucket ID. The null checks throw NullPointerException
         * if either captured value is null.
         */
        private static final void openFolder(
                Function1 openListPhoto,
                MediaFolder mediaFolder,
                View view
        ) {
            Intrinsics.checkNotNullParameter(openListPhoto, "$openListPhoto");
            Intrinsics.checkNotNullParameter(mediaFolder, "$mediaFolder");
            openListPhoto.invoke(mediaFolder.getBucketId());
        }

        /**
         * The root passed to super becomes itemView, which is where bind sets the row click
         * listener.
         */
        public FolderViewHolder(ContentItemBinding binding) {
            super(binding.rootLayout);
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
            this.childMembersAdapterDelegate =
                    LazyKt.lazy(
                            new ChildMembersAdapterProvider(FolderPhotoAdapter.this)
                    );
        }

        private final PhotoFolderAdapter getChildMembersAdapter() {
            return childMembersAdapterDelegate.getValue();
        }

        /**
         * Static entry point used by FolderClickListener; it only delegates to openFolder.
         */
        public static final void onFolderClick(
                Function1 openListPhoto,
                MediaFolder mediaFolder,
                View view
        ) {
            openFolder(openListPhoto, mediaFolder, view);
        }
    }


    @Override
    public FolderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the row itself. The parent is still
        // passed so the row's layout params are resolved against it.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_folder_photo, parent, false);
        // Assumes the root of item_folder_photo is a ConstraintLayout; any other root type fails
        // here with ClassCastException.
        ConstraintLayout layout = (ConstraintLayout) view;
        // the id of the first child view that is checked and found missing
        int missingId = R.id.imgArrow;
        // The required children are looked up in turn, and missingId moves forward just before
        // each lookup, so when a lookup fails it names that child. For example, if imgArrow and
        // recyclerPhoto exist but tvFolderName does not, the message names tvFolderName.
        if (ViewBindings.findChildViewById(view, R.id.imgArrow) != null) {
            missingId = R.id.recyclerPhoto;
            RecyclerView recyclerPhoto = ViewBindings.findChildViewById(view, R.id.recyclerPhoto);
            if (recyclerPhoto != null) {
                missingId = R.id.tvFolderName;
                TextView tvFolderName = ViewBindings.findChildViewById(view, R.id.tvFolderName);
                if (tvFolderName != null) {
                    // imgArrow is only checked for presence; the binding keeps the root, the grid
                    // and the name view.
                    ContentItemBinding binding = new ContentItemBinding(layout, recyclerPhoto, tvFolderName);
                    return new FolderViewHolder(binding);
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        // A layout that lacks any of the three views fails when the row is created rather than
        // later during bind.
        throw new NullPointerException(message);
    }

    @Override
    public void onBindViewHolder(FolderViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // getItem reads ListAdapter's current list, which can trail a submitList call until its
        // diff has been applied.
        MediaFolder mediaFolder = getItem(position);
        Intrinsics.checkNotNullExpressionValue(mediaFolder, "getItem(position)");
        holder.bind(mediaFolder, openListPhoto);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so RecyclerView's pool reuses a holder only for
        // the position it was created for. onCreateViewHolder ignores viewType.
        return position;
    }

    /**
     * Holds no members; LIMIT_IMAGE lives on the outer class.
     */
    public static final class Companion {
        private Companion() {}

        /**
         * Constructor with a marker parameter, used to build the Companion field. It only calls
         * the private constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
