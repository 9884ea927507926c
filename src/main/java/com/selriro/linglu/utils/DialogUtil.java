/*
 * Builds the two shared dialogs: a ProgressDialog that the caller shows itself, and a CommDialog
 * that is shown at once and returned so the caller can dismiss it.
 */
package com.selriro.linglu.utils;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.selriro.linglu.ui.dialog.CommDialog;
import com.selriro.linglu.ui.dialog.ProgressDialog;

public class DialogUtil {

    public static ProgressDialog getProgressDialog(Context context) {
        return new ProgressDialog(context);
    }

    /**
     * Shows the tip with cancel and confirm; confirm dismisses and then calls the listener.
     */
    public static CommDialog showCommDialog(FragmentManager manager, String tip, View.OnClickListener confirmListener) {
        CommDialog dialog = CommDialog.newInstance(tip);
        dialog.setOnConfirmListener(confirmListener);
        // SetTest looks the dialog up by this tag, so renaming the tag breaks that lookup.
        dialog.show(manager, "CommDialog");
        return dialog;
    }
}
