/*
 * Runnable that finishes the held ExitActivity and then the activities below it with the same
 * affinity through finishAffinity. A NullPointerException from that second call is swallowed.
 */
package app.listeners;

import com.jm.pranksound.screen.ui.ExitActivity;

public final class ExitFinishTask implements Runnable {
    public final ExitActivity activity;

    public ExitFinishTask(ExitActivity exitActivity) {
        this.activity = exitActivity;
    }

    @Override
    public final void run() {
        activity.finish();
        try {
            activity.finishAffinity();
        } catch (NullPointerException e) {
        }
    }
}
