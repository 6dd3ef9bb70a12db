/*
 * Maps a touch on the audio RecyclerView to the selection details of the row under it, so the
 * selection library knows which audio item was touched. getItemDetails finds the child view under
 * the event's local coordinates and keeps it only if its holder is an AudioViewHolder. It then
 * checks the event's screen coordinates against that row's checkbox. The holder's getItemDetails
 * receives true when the touch lands outside the checkbox and false when it lands inside.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.folder_list.audio;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.R;

import androidx.recyclerview.selection.ItemDetailsLookup;

public final class AudioItemDetailsLookup extends ItemDetailsLookup<Long> {
    private final RecyclerView recyclerView;

    public AudioItemDetailsLookup(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    /**
     * Raw screen coordinates are needed here because getGlobalVisibleRect fills the rect in screen
     * space, while event.getX()/getY() are relative to the RecyclerView.
     */
    private boolean isTouchInView(MotionEvent event, View view) {
        Rect rect = new Rect();
        view.getGlobalVisibleRect(rect);
        return rect.contains((int) event.getRawX(), (int) event.getRawY());
    }

    @Override
    public ItemDetailsLookup.ItemDetails<Long> getItemDetails(MotionEvent event) {
        View view = recyclerView.findChildViewUnder(event.getX(), event.getY());
        if (view != null) {
            RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(view);
            AudioListAdapter.AudioViewHolder audioViewHolder = null;
            if (holder instanceof AudioListAdapter.AudioViewHolder) {
                audioViewHolder = (AudioListAdapter.AudioViewHolder) holder;
            }
            if (audioViewHolder != null) {
                CheckBox checkbox = audioViewHolder.itemView.findViewById(R.id.checkboxSelect);
                // A row whose layout lacks checkboxSelect yields null, the same as a touch on
                // empty space or on a holder of another type.
                return checkbox != null ? audioViewHolder.getItemDetails(!this.isTouchInView(event, checkbox)) : null;
            }
        }
        return null;
    }
}
