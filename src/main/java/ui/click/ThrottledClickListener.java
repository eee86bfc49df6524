package ui.click;

import android.view.View;

/** Ignores further clicks until the view's message queue has run the re-enable task. */
public abstract class ThrottledClickListener implements View.OnClickListener {
    private static final Runnable enableRunnable = EnableClickRunnable.INSTANCE;
    /**
     * This flag is static, so one accepted click blocks every throttled listener until the
     * re-enable task runs.
     */
    public static boolean enabled = true;

    public static void reEnable() {
        enabled = true;
    }

    public abstract void onSingleClick(View view);

    @Override
    public final void onClick(View view) {
        if (enabled) {
            // The re-enable task is posted before onSingleClick runs, so the gate reopens even if
            // the handler throws. Clicks handled before the task runs are dropped.
            enabled = false;
            view.post(enableRunnable);
            onSingleClick(view);
        }
    }
}
