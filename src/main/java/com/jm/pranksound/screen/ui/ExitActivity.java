/*
 * Shows a thank-you message, then after a 3000 ms delay runs ExitFinishTask with this activity
 * through a Handler created on the UI thread.
 */
package com.jm.pranksound.screen.ui;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import com.jm.entertainment.pranksound.R;

import app.listeners.ExitFinishTask;

public class ExitActivity extends Activity {

    /**
     * Finishes this activity and, through finishAffinity, every activity below it in the same
     * task. A NullPointerException from that call is ignored.
     */
    public void closeAndExitAll() {
        finish();
        try {
            finishAffinity();
        } catch (NullPointerException ignored) {
        }
    }

    private void closeAndExit() {
        finish();
        try {
            finishAffinity();
        } catch (NullPointerException ignored) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acitivity_thank_you);
        TextView textView = this.findViewById(R.id.thankYou_tv_content);
        String s = getResources().getString(R.string.text_des_thank);
        textView.setText(s);

        Handler handler = new Handler();
        handler.postDelayed(new ExitFinishTask(this), 3000L);
    }


}
