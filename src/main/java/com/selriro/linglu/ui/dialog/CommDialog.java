/*
 * A DialogFragment whose tip travels in its arguments, so it survives recreation; create it
 * through newInstance. The confirm listener is a plain field, so it is null after the fragment is
 * recreated, and confirm then only dismisses.
 */
package com.selriro.linglu.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;

import com.selriro.linglu.R;

/**
 * Asks the user to confirm a tip: cancel only dismisses, confirm dismisses and calls the listener.
 */
public class CommDialog extends DialogFragment {
    private static final String KEY_TIP = "tip";

    /**
     * Bound by ButterKnife from dialog_comm in onCreateView; null before that.
     */
    TextView tvTitle;
    TextView tvTip;
    TextView tvCancel;
    TextView tvConfirm;
    View viewSpace;

    private View.OnClickListener confirmListener;

    public static CommDialog newInstance(String tip) {
        CommDialog dialog = new CommDialog();
        Bundle args = new Bundle();
        args.putString(KEY_TIP, tip);
        dialog.setArguments(args);
        return dialog;
    }

    public void setOnConfirmListener(View.OnClickListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Must run here, before any content is set, or the window keeps its title bar.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_comm, container, false);
        ButterKnife.bind(this, view);
        // getArguments is null unless the dialog came from newInstance, so the tip lookup relies
        // on that factory.
        tvTip.setText(getArguments().getString(KEY_TIP));
        tvCancel.setOnClickListener(v -> dismiss());
        tvConfirm.setOnClickListener(v -> {
            // Dismissed first; the listener then receives the confirm view as its argument.
            dismiss();
            if (confirmListener != null) {
                confirmListener.onClick(v);
            }
        });
        return view;
    }
}
