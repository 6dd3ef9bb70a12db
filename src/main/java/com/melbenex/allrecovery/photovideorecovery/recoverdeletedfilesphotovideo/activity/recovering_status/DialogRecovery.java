package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.recovering_status;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import app.databinding.DialogYesNoBinding;

import utils.ClickUtils;

/**
 * Confirm/cancel dialog that always dismisses itself before reporting the choice to the listener.
 */
public final class DialogRecovery extends DialogFragment {
    private final RecoverDialogListener listener;

    private DialogYesNoBinding binding;

    /**
     * The listener is held in this field; an instance rebuilt by the framework through the
     * no-argument constructor has none and reports to its host activity instead.
     */
    public DialogRecovery(RecoverDialogListener listener) {
        this.listener = listener;
    }

    /**
     * Used by Android when it recreates the dialog (e.g. on rotation); the choice then goes to the
     * host activity, which must be a RecoverDialogListener.
     */
    public DialogRecovery() {
        this(null);
    }

    private RecoverDialogListener getListener() {
        return listener != null ? listener : (RecoverDialogListener) requireActivity();
    }

    @Override
    public void onResume() {
        Dialog dialog = getDialog();
        if (dialog != null) {
            ClickUtils.setUpDialog(dialog);
        }
        super.onResume();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Not attached to the container here; the dialog framework attaches the root itself.
        binding = DialogYesNoBinding.inflate(inflater, container, false);
        setUpView();
        return binding.getRoot();
    }

    /**
     * Closed by back or a tap outside it: the same as the cancel button.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        getListener().cancel();
    }

    private void setUpView() {
        binding.yesText.setOnClickListener(view -> {
            Dialog dialog = getDialog();
            if (dialog != null) {
                dialog.dismiss();
            }
            // Runs after dismiss, so the listener sees the dialog already closing; a null dialog
            // still reaches the listener.
            getListener().confirm();
        });
        binding.noText.setOnClickListener(view -> {
            Dialog dialog = getDialog();
            if (dialog != null) {
                dialog.dismiss();
            }
            getListener().cancel();
        });
    }
}
