/*
 * Shows a star-rating dialog whose headline, description and image follow the current star count,
 * and reports the result to a RatingDialogListener on submit. onCreateView inflates the data
 * binding, then setUpView attaches the exit, rate and rating-change handlers. Every handler
 * therefore needs binding to be set before it runs. Submitting dismisses the dialog first, then
 * calls excellentReview for exactly five stars and badReview otherwise. The listener comes from
 * the constructor, or from the host activity when the no-argument constructor was used.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.fragments.dialog_rating;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.R;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.folder_list.photo.MultiTargetClickListener;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.playvideo.ClickDispatcher;

import app.databinding.RatingDialogBinding;

import utils.ClickUtils;

import kotlin.jvm.internal.Intrinsics;

import model.RatingPrompt;

public final class RatingAppDialog extends DialogFragment {
    /**
     * Null when the no-argument constructor was used; read it through getListener rather than
     * directly.
     */
    private final RatingDialogListener listener;
    /**
     * Assigned in onCreateView. Each access checks it and throws an uninitialized-property
     * exception if it is still unset.
     */
    private RatingDialogBinding binding;

    public RatingAppDialog(RatingDialogListener listener) {
        super();
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
    }

    /**
     * Used by Android when it recreates the dialog (e.g. on rotation); the choice then goes to the
     * host activity, which must be a RatingDialogListener.
     */
    public RatingAppDialog() {
        super();
        this.listener = null;
    }

    public static void onDismissClick(RatingAppDialog dialog, View view) {
        closeDialog(dialog, view);
    }

    public static void onSubmitClick(RatingAppDialog dialog, View view) {
        submitRating(dialog, view);
    }

    /**
     * getDialog returns null when the fragment has no dialog, so dismissal is skipped in that
     * case.
     */
    private static final void closeDialog(RatingAppDialog fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Dialog dialog = fragment.getDialog();
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private static final void submitRating(RatingAppDialog fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        RatingDialogBinding ratingDialogBinding = fragment.binding;
        if (ratingDialogBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The cast truncates the float rating, so 4.5 stars counts as 4 and goes to badReview;
        // only a full 5 reaches excellentReview.
        int rateStar = (int) ratingDialogBinding.ratingBar.getRating();
        // Dismissal happens before the listener call, so whatever the listener does runs after
        // this dialog has been closed.
        Dialog dialog = fragment.getDialog();
        if (dialog != null) {
            dialog.dismiss();
        }
        if (rateStar == 5) {
            fragment.getListener().excellentReview();
        } else {
            fragment.getListener().badReview();
        }
    }

    /**
     * Refreshes headline, description and image each time the rating changes; rating is truncated
     * to an int before choosing the prompt, so 3.5 and 3 show the same content.
     */
    private static final void onRatingChanged(RatingAppDialog fragment, RatingBar ratingBar, float rating, boolean fromUser) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        RatingPrompt ratingUI = RatingPrompt.forStars((int) rating);
        RatingDialogBinding ratingDialogBinding = fragment.binding;
        if (ratingDialogBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ratingDialogBinding.tvTitle.setText(fragment.getString(ratingUI.headlineRes));
        RatingDialogBinding ratingDialogBinding2 = fragment.binding;
        if (ratingDialogBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ratingDialogBinding2.tvSubTitle.setText(fragment.getString(ratingUI.descriptionRes));
        RatingDialogBinding ratingDialogBinding3 = fragment.binding;
        if (ratingDialogBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ratingDialogBinding3.imgRate.setImageResource(ratingUI.imageRes);
    }

    /**
     * Must run after binding is assigned, which is why onCreateView calls it right after
     * inflation.
     */
    private final void setUpView() {
        RatingDialogBinding ratingDialogBinding = this.binding;
        if (ratingDialogBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ratingDialogBinding.tvExit.setOnClickListener(new ClickDispatcher(this, 1));
        RatingDialogBinding ratingDialogBinding2 = this.binding;
        if (ratingDialogBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ratingDialogBinding2.btnRate.setOnClickListener(new MultiTargetClickListener(this, 2));
        RatingDialogBinding ratingDialogBinding3 = this.binding;
        if (ratingDialogBinding3 != null) {
            // The lambda captures this, so every rating change goes to onRatingChanged for this
            // fragment instance.
            ratingDialogBinding3.ratingBar.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> onRatingChanged(this, ratingBar, rating, fromUser));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Falls back to the host activity. requireActivity throws IllegalStateException when the
     * fragment is detached, and the cast throws ClassCastException when the activity does not
     * implement RatingDialogListener.
     */
    public final RatingDialogListener getListener() {
        return this.listener != null ? this.listener : (RatingDialogListener) requireActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with attachToRoot false, because the fragment manager attaches the returned
        // root view itself.
        RatingDialogBinding ratingDialogBinding = DataBindingUtil.inflate(inflater, R.layout.rating_app_dialog, container, false);
        Intrinsics.checkNotNullExpressionValue(ratingDialogBinding, "inflate(inflater, container, false)");
        this.binding = ratingDialogBinding;
        // setUpView reads binding, so it must follow the assignment above.
        setUpView();
        ViewDataBinding viewDataBinding = this.binding;
        if (viewDataBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View view = viewDataBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "binding.root");
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Applied on every resume rather than once, and only when a dialog exists.
            ClickUtils.setupDialog(dialog);
        }
    }
}
