/*
 * Maps a touch on the photo list to selection details for the RecyclerView selection library.
 * getItemDetails finds the row under the touch and requires it to be a
 * PhotoListAdapter.PhotoViewHolder with a checkBox view. It then asks that holder for details,
 * telling it whether the touch fell outside the check box. A touch on empty space, on another
 * holder type, or on a row without a check box yields null.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.folder_list.photo;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.R;

import androidx.recyclerview.selection.ItemDetailsLookup;

import kotlin.jvm.internal.Intrinsics;

public final class PhotoListItemDetailsLookup extends ItemDetailsLookup<Long> {
    private final RecyclerView recyclerView;

    public PhotoListItemDetailsLookup(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        this.recyclerView = recyclerView;
    }

    private boolean isTouchInView(MotionEvent event, View view) {
        Rect viewRect = new Rect();
        view.getGlobalVisibleRect(viewRect);
        // Raw coordinates are screen-based, which matches the global visible rect filled just
        // above.
        int x = (int) event.getRawX();
        int y = (int) event.getRawY();
        return viewRect.contains(x, y);
    }

    @Override
    public ItemDetailsLookup.ItemDetails<Long> getItemDetails(MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // findChildViewUnder expects coordinates relative to the RecyclerView, so the event's
        // local getX/getY are used here instead of the raw ones.
        View view = recyclerView.findChildViewUnder(event.getX(), event.getY());
        if (view != null) {
            PhotoListAdapter.PhotoViewHolder holder = null;
            RecyclerView.ViewHolder viewHolder = recyclerView.getChildViewHolder(view);
            if (viewHolder instanceof PhotoListAdapter.PhotoViewHolder){
                holder = (PhotoListAdapter.PhotoViewHolder) viewHolder;
            }
            if (holder == null) return null;
            CheckBox checkBox = holder.itemView.findViewById(R.id.checkBox);
            if (checkBox != null) {
                // The flag is true when the touch lies outside the check box's visible area.
                return holder.getItemDetails(!isTouchInView(event, checkBox));
            }

        }
        return null;
    }
}
