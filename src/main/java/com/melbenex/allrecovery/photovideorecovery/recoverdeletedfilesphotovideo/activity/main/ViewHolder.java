/*
 * Holds one row of the home recovered-items list. Companion.create inflates the
 * item_recovered_list layout through data binding and wraps the binding in a holder. bindData
 * fills the row's size, restored time, name and type icon from a RecoveredDataModel each time the
 * adapter binds a position. Keeping the binding means the row's views are not searched for on
 * every bind.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.main;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.App;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.R;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.model.RecoveredDataModel;

import app.databinding.ItemRecoveredListBinding;

import extensions.ImageViewExtensionsKt;

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.data.model.FileType;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ViewHolder extends RecyclerView.ViewHolder {
    public static final Companion Companion = new Companion(null);
    private final ItemRecoveredListBinding binding;

    public ViewHolder(ItemRecoveredListBinding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final ViewHolder create(ViewGroup viewGroup) {
            Intrinsics.checkNotNullParameter(viewGroup, "parent");
            LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
            // attachToRoot is false because RecyclerView adds the row to the parent itself. The
            // parent is still passed so the row's layout params are built for it.
            ItemRecoveredListBinding itemRecoveredListBinding = DataBindingUtil.inflate(from, R.layout.item_recovered_list, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(itemRecoveredListBinding, "inflate(\n               \u2026 false,\n                )");
            return new ViewHolder(itemRecoveredListBinding);
        }
    }

    public final void bindData(RecoveredDataModel recoveredDataModel) {
        Intrinsics.checkNotNullParameter(recoveredDataModel, "item");
        View checkboxSelect = this.binding.checkbox;
        Intrinsics.checkNotNullExpressionValue(checkboxSelect, "binding.checkboxSelect");
        // The checkbox is always hidden in this list; GONE, so the checkbox takes no layout space.
        checkboxSelect.setVisibility(View.GONE);
        this.binding.fileSizeView.setText(recoveredDataModel.getFileSize());
        TextView textView = this.binding.restoredAtView;
        // Formats the recovered-at value into the label_restored_at string resource, read through
        // the application-wide instance rather than the row's own context.
        textView.setText(App.InstanceHolder.getInstance().getString(R.string.label_restored_at, recoveredDataModel.getRecoveredAt()));
        this.binding.fileNameView.setText(recoveredDataModel.getFileName());
        ImageView imageFileType = this.binding.fileTypeIcon;
        Intrinsics.checkNotNullExpressionValue(imageFileType, "binding.imageFileType");
        // The icon depends on both the stored type code and the file name.
        // FileType.Companion.getIcon picks it, and loadImage displays it in the type icon view.
        int fileType = recoveredDataModel.getFileType();
        String fileName = recoveredDataModel.getFileName();
        ImageViewExtensionsKt.loadImage(imageFileType, FileType.Companion.getIcon(fileType, fileName));
    }
}
