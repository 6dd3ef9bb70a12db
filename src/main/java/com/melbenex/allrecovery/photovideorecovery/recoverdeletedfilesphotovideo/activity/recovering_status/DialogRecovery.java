package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.recovering_status;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import databinding.DialogRecoveryBinding;

import utils.ClickUtils;

/**
 * Confirm/cancel dialog that always dismisses itself before reporting the choice to the listener.
 */
public final class DialogRecovery extends DialogFragment {
    private final RecoverDialogListener listener;

    private DialogRecoveryBinding binding;

    /**
     * The listener is held only in this field, so an instance rebuilt by the framework through a
     * no-argument constructor would not have one.
     */
    public DialogRecovery(RecoverDialogListener listener) {
        this.listener = listener;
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
        binding = DialogRecoveryBinding.inflate(inflater, container, false);
        setUpView();
        return binding.getRoot();
    }

    private void setUpView() {
        binding.btnConfirm.setOnClickListener(view -> {
            Dialog dialog = getDialog();
            if (dialog != null) {
                dialog.dismiss();
            }
            // Runs after dismiss, so the listener sees the dialog already closing; a null dialog
            // still reaches the listener.
            listener.confirm();
        });
        binding.btnCancel.setOnClickListener(view -> {
            Dialog dialog = getDialog();
            if (dialog != null) {
                dialog.dismiss();
            }
            listener.cancel();
        });
    }
}
