/*
 * A checkbox click handler that reports the holder's adapter position to its LanguageAdapter's
 * listener, the same position a row tap reports.
 */
package app.config.adapter;

import android.view.View;

public final class LanguageCheckClickListener implements View.OnClickListener {
    public final LanguageAdapter.LanguageViewHolder holder;

    public LanguageCheckClickListener(LanguageAdapter.LanguageViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        LanguageAdapter.getListener(holder.getAdapter()).onLanguageClick(holder.getAdapterPosition());
    }
}
