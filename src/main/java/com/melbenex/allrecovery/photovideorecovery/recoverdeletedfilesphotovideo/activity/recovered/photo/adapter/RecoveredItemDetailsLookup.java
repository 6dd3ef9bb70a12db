/*
 * Decides which recovered photo row, if any, lies under a touch, for the RecyclerView selection
 * library. It finds the child view at the touch point and takes its RecoveredAdapter.ViewHolder.
 * It then checks whether the touch landed on that row's selection checkbox and hands the holder a
 * flag saying the touch was outside it, letting the holder shape the returned details. Any touch
 * that misses a row, hits another holder type or finds no checkbox yields null.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.recovered.photo.adapter;

import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.selection.ItemDetailsLookup;
import androidx.recyclerview.widget.RecyclerView;

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.R;

public final class RecoveredItemDetailsLookup extends ItemDetailsLookup<Long> {
    private final RecyclerView recyclerView;

    public RecoveredItemDetailsLookup(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public ItemDetails<Long> getItemDetails(MotionEvent event) {
        // Event X and Y are relative to the RecyclerView, which is the space findChildViewUnder
        // expects.
        View view = recyclerView.findChildViewUnder(event.getX(), event.getY());
        if (view != null) {
            RecyclerView.ViewHolder viewHolder = recyclerView.getChildViewHolder(view);
            if (viewHolder instanceof RecoveredAdapter.ViewHolder) {
                RecoveredAdapter.ViewHolder recoveredViewHolder = (RecoveredAdapter.ViewHolder) viewHolder;
                CheckBox checkbox = recoveredViewHolder.itemView.findViewById(R.id.checkboxSelect);
                if (checkbox != null) {
                    // Check whether the touch is outside the checkbox
                    boolean touchOutOfCheckbox = !isTouchInView(event, checkbox);

                    // Pass the touch-outside-checkbox state to ViewHolder's getItemDetails
                    return recoveredViewHolder.getItemDetails(touchOutOfCheckbox);
                }
            }
        }
        // Null tells the selection library that no selectable item is under the touch.
        return null;
    }

    // Helper method to check if the touch is within the view's on-screen bounds
    private boolean isTouchInView(MotionEvent event, View view) {
        // Both the checkbox bounds and the touch use whole-screen coordinates, so scrolling or
        // nesting of the list does not skew the test.
        int[] location = new int[2];
        view.getLocationOnScreen(location);

        int left = location[0];
        int top = location[1];
        int right = left + view.getWidth();
        int bottom = top + view.getHeight();

        int touchX = (int) event.getRawX();
        int touchY = (int) event.getRawY();

        // All four edges count as inside; a checkbox at screen (100, 200) sized 48 by 48 spans to
        // (148, 248), so a raw touch at (148, 230) is inside.
        return touchX >= left
                && touchX <= right
                && touchY >= top
                && touchY <= bottom;
    }
}
