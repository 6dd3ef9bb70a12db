package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.playvideo;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.fragments.dialog_rating.RatingAppDialog;


// Shared click listener; type selects which action runs on target.
public final class ClickDispatcher implements View.OnClickListener {
    public final int type;
    public final Object target;

    public ClickDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        // target must match type: 0 expects a PlayVideoActivity, 1 a RatingAppDialog and any
        // other value an EditText, so a mismatch throws ClassCastException.
        switch (type) {
          case 0: PlayVideoActivity.onCloseButtonClick((PlayVideoActivity) target, v); break;
            case 1:RatingAppDialog.onDismissClick((RatingAppDialog) target, v);break;

          default:
            EditText editText = (EditText) target;
            // Clears the text of the EditText.
            if (editText != null) {
              Editable text = editText.getText();
              if (text != null) text.clear();
            }
            break;
        }
    }
}
