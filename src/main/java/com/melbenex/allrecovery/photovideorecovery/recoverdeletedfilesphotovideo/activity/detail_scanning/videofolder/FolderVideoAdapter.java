/*
 * Shows video folders as rows, each with a title giving the folder name and video count, and a
 * nested list of that folder's newest videos. FolderVideoAdapter hands each VideoFolder to a
 * FolderViewHolder. The holder sets the title, puts a FolderClickListener on the row and feeds its
 * own VideoAdapter the sorted and trimmed videos. A click on the row or on any preview calls
 * openListVideo with the folder's bucket id.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.detail_scanning.videofolder;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.model.MediaVideo;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.model.VideoFolder;

import app.databinding.ItemFolderVideoBinding;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

public final class FolderVideoAdapter extends ListAdapter<VideoFolder, FolderVideoAdapter.FolderViewHolder> {
    /**
     * Caps the previews per folder: a folder of 10 videos shows its 3 newest, and a folder of 2
     * shows both.
     */
    public static final int LIMIT_VIDEO = 3;

    final Function1<? super String, Unit> openListVideo;

    public FolderVideoAdapter(Function1<? super String, Unit> openListVideo) {
        super(new DiffCallBack());
        this.openListVideo = openListVideo;
    }

    @Override
    public FolderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemFolderVideoBinding binding = ItemFolderVideoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new FolderViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(FolderViewHolder holder, int position) {
        holder.bind(getItem(position), openListVideo);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so RecyclerView never moves a holder built for one
        // position into another; every row keeps its own holder and child adapter.
        return position;
    }

    public final class FolderViewHolder extends RecyclerView.ViewHolder {
        private final ItemFolderVideoBinding binding;

        private final Lazy<VideoAdapter> childMembersAdapter;

        public FolderViewHolder(ItemFolderVideoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The child adapter is created on first use and kept for the holder's life; its click
            // callback forwards to the outer adapter's openListVideo field, not to the argument
            // passed to bind.
            childMembersAdapter = LazyKt.lazy(() -> new VideoAdapter(it -> {
                openListVideo.invoke(it);
                return Unit.INSTANCE;
            }));
        }

        private VideoAdapter getChildMembersAdapter() {
            return childMembersAdapter.getValue();
        }

        @SuppressLint("SetTextI18n")
        public final void bind(VideoFolder videoFolder, Function1<? super String, Unit> openListVideo) {
            String displayName = videoFolder.getDisplayName();
            // A null name shows as Unknown, so a folder with 5 videos and no name reads Unknown
            // (5).
            binding.tvTitle.setText((displayName == null ? "Unknown" : displayName) + " (" + videoFolder.getMedia().size() + ")");
            binding.getRoot().setOnClickListener(new FolderClickListener(videoFolder, openListVideo));
            // Sets the bucket id that preview clicks will report, before the previews are
            // submitted.
            getChildMembersAdapter().setBucketID(videoFolder.getBucketId());
            binding.recyclerView.setAdapter(getChildMembersAdapter());
            // newest videos first
            List<MediaVideo> list = CollectionsKt.sortedWith(videoFolder.getMedia(),
                    (MediaVideo first, MediaVideo second) -> ComparisonsKt.compareValues(second.getDateAdded(), first.getDateAdded()));
            // Comparing second against first reverses the order, so dates 100, 400, 300, 200 sort
            // to 400, 300, 200 and the first three are kept; a folder with fewer than three videos
            // keeps them all.
            getChildMembersAdapter().submitList(CollectionsKt.take(list, LIMIT_VIDEO));
        }
    }
}
