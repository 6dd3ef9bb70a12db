/*
 * Compound view that inflates recovery_button into itself and shows a title in its tvButton text
 * view. The title comes from the titleButton XML attribute at construction and can be replaced
 * later through setTitleButton. Both paths skip the update when tvButton is absent from the
 * layout.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.utils.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.R;

import kotlin.jvm.internal.Intrinsics;

public final class RecoveryButton extends LinearLayout {
    public final TextView buttonView;

    /**
     * This is the only constructor, and attrs must be non-null or checkNotNullParameter throws.
     */
    public RecoveryButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attrs");
        // Passing this as root attaches the inflated layout to this LinearLayout, so v is this
        // view itself.
        View v = LayoutInflater.from(context).inflate(R.layout.recovery_button, this);
        Intrinsics.checkNotNullExpressionValue(v, "from(context).inflate(R.\u2026ut.recovery_button, this)");
        this.buttonView = v.findViewById(R.id.tvButton);
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.RecoveryButton, 0, 0);
        try {
            String title = typedArray.getString(R.styleable.RecoveryButton_titleButton);
            // A missing attribute gives null, which becomes an empty title.
            if (title == null) {
                title = "";
            }
            TextView textView = this.buttonView;
            if (textView != null) {
                textView.setText(title);
            }
        } finally {
            // Recycling in finally releases the TypedArray even if setText throws.
            typedArray.recycle();
        }
    }

    public final void setTitleButton(String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        TextView textView = this.buttonView;
        if (textView != null) {
            textView.setText(title);
        }
    }
}
