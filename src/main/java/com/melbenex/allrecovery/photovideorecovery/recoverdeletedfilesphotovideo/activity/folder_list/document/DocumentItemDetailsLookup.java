/*
 * Maps a touch on the document RecyclerView to the selection details of the row beneath it.
 * getItemDetails finds the child under the event's local coordinates and accepts only a
 * DocViewHolder. It then tests the event's screen coordinates against that row's checkBox view.
 * The holder's getItemDetails gets true when the touch misses the checkbox and false when it hits
 * it, and the selection library uses the result.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.folder_list.document;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.R;

import androidx.recyclerview.selection.ItemDetailsLookup;

public final class DocumentItemDetailsLookup extends ItemDetailsLookup<Long> {
    private final RecyclerView recyclerView;

    public DocumentItemDetailsLookup(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    /**
     * The rect from getGlobalVisibleRect is in screen coordinates, so it must be tested with
     * getRawX/getRawY rather than the view-relative getX/getY.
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
            DocumentListAdapter.DocViewHolder docViewHolder = null;
            if (holder instanceof DocumentListAdapter.DocViewHolder) {
                docViewHolder = (DocumentListAdapter.DocViewHolder) holder;
            }
            if (docViewHolder != null) {
                CheckBox checkbox = docViewHolder.itemView.findViewById(R.id.checkBox);
                // Null is returned if the row has no checkBox, just as for a touch outside any row
                // or on a holder of another type.
                return checkbox != null ? docViewHolder.getItemDetails(!this.isTouchInView(event, checkbox)) : null;
            }
        }
        return null;
    }
}
