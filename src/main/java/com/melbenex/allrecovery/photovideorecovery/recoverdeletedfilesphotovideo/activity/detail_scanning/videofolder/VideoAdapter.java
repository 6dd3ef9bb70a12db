/*
 * Shows a folder's preview videos, binding each MediaVideo into its item layout through data
 * binding. Every item click reports the adapter's current bucketID, not anything about the tapped
 * video, so the parent sets the bucket id when it binds the folder. DiffCallBackVideo drives the
 * list diffs.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.detail_scanning.videofolder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.model.MediaVideo;

import app.databinding.ItemVideoBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class VideoAdapter extends ListAdapter<MediaVideo, VideoAdapter.VideoViewHolder> {

    private final Function1<? super String, Unit> onItemClick;

    /**
     * Empty until setBucketID is called; clicks read it when they happen, so a later set changes
     * what already-bound items report.
     */
    private String bucketID = "";

    private int parentWidth;

    public VideoAdapter(Function1<? super String, Unit> onItemClick) {
        super(new DiffCallBackVideo());
        this.onItemClick = onItemClick;
    }

    @Override
    public void onBindViewHolder(VideoViewHolder holder, int position) {
        holder.bind(getItem(position));
    }

    @Override
    public VideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Records the parent's measured width each time a holder is created; this is 0 if the
        // parent has not been measured yet.
        parentWidth = parent.getMeasuredWidth();
        ItemVideoBinding binding = ItemVideoBinding.inflate(
            LayoutInflater.from(parent.getContext()), parent, false
        );
        return new VideoViewHolder(binding);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Using the position as the view type gives each position its own recycle pool, so a
        // holder stays tied to one slot.
        return position;
    }

    public final class VideoViewHolder extends RecyclerView.ViewHolder {
        private final ItemVideoBinding binding;

        public VideoViewHolder(ItemVideoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind(MediaVideo media) {
            binding.setMediaVideo(media);
            // Every item in this list reports the same folder id, whichever video is tapped.
            binding.getRoot().setOnClickListener(view -> onItemClick.invoke(bucketID));
        }

        public final ItemVideoBinding getBinding() {
            return binding;
        }
    }

    public final String getBucketID() {
        return this.bucketID;
    }

    public final void setBucketID(String newBucketID) {
        this.bucketID = newBucketID;
    }
}
