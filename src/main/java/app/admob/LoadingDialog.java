/*
 * A dialog styled with LoadingDialogTheme that shows the dialog_loading layout, with a call to
 * hide its progress bar.
 */
package app.admob;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context, R.style.LoadingDialogTheme);
    }

    public void hideSpinner() {
        // INVISIBLE keeps the bar's space, so the dialog does not resize. Call this only after
        // onCreate has set the content view.
        findViewById(R.id.progressBar).setVisibility(View.INVISIBLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_loading);
    }
}
