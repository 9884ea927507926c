/*
 * Shows a title and a block of text in a dialog that only its close icon dismisses. setText stores
 * both strings in the arguments, and onCreateView inflates the layout, wires the close icon and
 * copies the strings in. onStart makes the window transparent and sets its width to a fraction of
 * the screen width. onStart reads the dialog field, which only onCreateDialog assigns, so
 * onCreateDialog must run first.
 */
package com.selriro.linglu.ui.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.selriro.linglu.R;
import com.selriro.linglu.utils.UIUtil;

public class TextDialog extends DialogFragment implements View.OnClickListener {
    TextView tvTitle;
    LinearLayout llLayout;
    ImageView ivClose;
    TextView tvContent;


    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Kept in the dialog field so that onStart can size this window.
        dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // With this, the back key and outside touches don't close the dialog, and onClick is the
        // only place here that calls dismiss.
        setCancelable(false);
        return dialog;

    }

    /**
     * Stores the text in this instance's arguments, which a recreated dialog keeps. Call it before
     * the dialog is shown, because onCreateView copies title and content into the views once.
     */
    public void setText(String title, String content) {
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("content", content);
        setArguments(args);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating with a null parent ignores the root layout's own layout_ width and height, so
        // onStart sets the width instead.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_text, null, false);
        tvTitle = view.findViewById(R.id.tv_title);
        llLayout = view.findViewById(R.id.ll_layout);
        ivClose = view.findViewById(R.id.tv_close);
        ivClose.setOnClickListener(this);
        tvContent = view.findViewById(R.id.tv_content);
        // requireArguments throws IllegalStateException when setText was never called, so a dialog
        // shown without text fails here.
        tvTitle.setText(requireArguments().getString("title"));
        tvContent.setText(requireArguments().getString("content"));
        return view;
    }


    /**
     * Assigned in onCreateDialog and read in onStart.
     */
    Dialog dialog;

    public void onStart() {
        super.onStart();
        Window window = this.dialog.getWindow();
        if (window != null) {
            // Only the layout's own background shows.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // The width is 85% of the screen width, truncated by the cast. For example, a screen
            // 1080 px wide gives a window 918 px wide.
            layoutParams.width = (int) (UIUtil.getScreenWidth() * 0.85F);
            window.setAttributes(layoutParams);
        }

    }

    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_close) {
            getDialog().dismiss();
        }

    }
}
