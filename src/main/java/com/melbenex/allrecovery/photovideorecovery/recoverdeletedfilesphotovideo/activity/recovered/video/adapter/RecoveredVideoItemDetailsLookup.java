/*
 * Resolves a touch on the recovered video list into selection details for the RecyclerView
 * selection library. It locates the child row under the touch, requires a
 * RecoveredVideoAdapter.ViewHolder with a selection checkbox, and passes that holder whether the
 * touch fell outside the checkbox. In every other case it returns null, meaning no item.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.recovered.video.adapter;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.selection.ItemDetailsLookup;
import androidx.recyclerview.widget.RecyclerView;

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.R;

public final class RecoveredVideoItemDetailsLookup extends ItemDetailsLookup<Long> {
    private final RecyclerView recyclerView;

    public RecoveredVideoItemDetailsLookup(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public ItemDetails<Long> getItemDetails(MotionEvent event) {
        // Uses coordinates relative to the RecyclerView, as findChildViewUnder requires.
        View view = recyclerView.findChildViewUnder(event.getX(), event.getY());
        if (view != null) {
            RecyclerView.ViewHolder viewHolder = recyclerView.getChildViewHolder(view);
            if (viewHolder instanceof RecoveredVideoAdapter.ViewHolder) {
                RecoveredVideoAdapter.ViewHolder recoveredViewHolder = (RecoveredVideoAdapter.ViewHolder) viewHolder;

                // Selection checkbox of the item
                CheckBox checkbox = recoveredViewHolder.itemView.findViewById(R.id.checkboxSelect);

                if (checkbox != null) {
                    // Check whether the touch is outside the checkbox
                    boolean touchOutOfCheckbox = !isTouchInView(event, checkbox);

                    // Pass the touch-outside-checkbox state to ViewHolder's getItemDetails
                    return recoveredViewHolder.getItemDetails(touchOutOfCheckbox);
                }
            }
        }
        // No row, an unexpected holder type or a missing checkbox all end here.
        return null;
    }

    // Helper method to check if the touch is within the view's visible bounds
    private boolean isTouchInView(MotionEvent event, View view) {
        // Only the visible part of the checkbox counts, so a partly clipped checkbox shrinks the
        // hit area.
        Rect viewRect = new Rect();
        view.getGlobalVisibleRect(viewRect);

        // Rect.contains excludes the right and bottom edges; for visible bounds (100, 200) to
        // (148, 248), a raw touch at (148, 230) is outside.
        return viewRect.contains((int) event.getRawX(), (int) event.getRawY());
    }
}
