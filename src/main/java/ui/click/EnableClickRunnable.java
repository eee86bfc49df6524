/*
 * Shared task that sets ThrottledClickListener.enabled back to true, accepting clicks again.
 */
package ui.click;

public final class EnableClickRunnable implements Runnable {
    public static final EnableClickRunnable INSTANCE = new EnableClickRunnable();

    @Override
    public final void run() {
        ThrottledClickListener.enabled = true;
    }
}
