/*
 * Turns a touch on the recovered-files RecyclerView into the selection details of the row under
 * it. getItemDetails finds the child view at the touch point and accepts only
 * RecoveredFileAdapter.ViewHolder rows that contain checkboxSelect. It then asks that holder for
 * its details, passing a flag that is true when the touch falls outside the checkbox.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.recovered.files.adapter;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.R;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.selection.ItemDetailsLookup;

public final class RecoveredFilesDetailsLookup extends ItemDetailsLookup<Long> {
    private final RecyclerView recyclerView;

    public RecoveredFilesDetailsLookup(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        this.recyclerView = recyclerView;
    }

    /**
     * getRawX, getRawY and getGlobalVisibleRect all work in screen coordinates, so the test is not
     * thrown off by the list's position on screen or by scrolling.
     */
    private boolean isTouchInView(MotionEvent event, View view) {
        Rect outRect = new Rect();
        view.getGlobalVisibleRect(outRect);
        return outRect.contains((int) event.getRawX(), (int) event.getRawY());
    }

    @Override
    public ItemDetailsLookup.ItemDetails<Long> getItemDetails(MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // findChildViewUnder expects coordinates relative to the RecyclerView, and these are what
        // getX and getY give for events sent to it.
        View view = this.recyclerView.findChildViewUnder(event.getX(), event.getY());
        if (view == null) {
            // A null view means the touch fell on no row, for example in the empty space below the
            // last item.
            return null;
        }
        RecyclerView.ViewHolder viewHolder = this.recyclerView.getChildViewHolder(view);
        RecoveredFileAdapter.ViewHolder recoveredViewHolder = viewHolder instanceof RecoveredFileAdapter.ViewHolder ? (RecoveredFileAdapter.ViewHolder) viewHolder : null;
        if (recoveredViewHolder == null) {
            return null;
        }
        CheckBox checkbox = recoveredViewHolder.itemView.findViewById(R.id.checkboxSelect);
        if (checkbox != null) {
            boolean touchOutOfCheckbox = !isTouchInView(event, checkbox);
            return recoveredViewHolder.getItemDetails(touchOutOfCheckbox);
        }
        // A row without checkboxSelect yields no details, so a touch on it is not treated as
        // landing on a selectable item.
        return null;
    }
}
