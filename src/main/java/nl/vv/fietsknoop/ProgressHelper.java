/*
 * Shows at most one indeterminate progress dialog at a time, held in a static field shared by
 * every caller. showDialog builds a horizontal row of a spinner and a black title, shows it, then
 * shrinks the window to fit its content. dismissDialog closes the dialog and clears the field, and
 * isDialogVisible reports whether it is on screen.
 */
package nl.vv.fietsknoop;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

public class ProgressHelper {
    /**
     * Non-null from showDialog until dismissDialog. It is cleared only there, so after the user
     * cancels the dialog, showDialog keeps returning early until dismissDialog runs.
     */
    private static AlertDialog dialog;

    @SuppressLint("ResourceType")
    public static void showDialog(@NonNull Context context, String title) {
        // A second call while a dialog exists does nothing, so overlapping loads don't stack
        // dialogs.
        if (dialog != null)
            return;

        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setPadding(30, 30, 30, 30);
        linearLayout.setGravity(Gravity.CENTER);

        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        linearParams.gravity = Gravity.CENTER;
        linearLayout.setLayoutParams(linearParams);

        ProgressBar progressBar = new ProgressBar(context);
        progressBar.setIndeterminate(true);
        progressBar.setPadding(0, 0, 30, 0);
        progressBar.setLayoutParams(linearParams);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        TextView tvText = new TextView(context);
        tvText.setText(title);
        tvText.setTextColor(Color.parseColor("#000000"));
        tvText.setTextSize(20);
        tvText.setLayoutParams(params);

        linearLayout.addView(progressBar);
        linearLayout.addView(tvText);

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setCancelable(true);
        builder.setView(linearLayout);

        dialog = builder.create();
        dialog.show();

        // The size is set after show(), so WRAP_CONTENT replaces the window's width and height as
        // shown, and the dialog fits the spinner and text.
        if (dialog.getWindow() != null) {
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            layoutParams.copyFrom(dialog.getWindow().getAttributes());
            layoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT;
            layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            dialog.getWindow().setAttributes(layoutParams);
        }
    }

    public static boolean isDialogVisible() {
        return (dialog != null) && dialog.isShowing() ;
    }

    public static void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
