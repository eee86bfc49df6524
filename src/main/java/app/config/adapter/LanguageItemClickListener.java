/*
 * A row click handler that reports the holder's adapter position to its LanguageAdapter's
 * listener, the same position a checkbox tap reports.
 */
package app.config.adapter;

import android.view.View;

public final class LanguageItemClickListener implements View.OnClickListener {
    public final LanguageAdapter.LanguageViewHolder holder;

    public LanguageItemClickListener(LanguageAdapter.LanguageViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        LanguageAdapter.getListener(holder.getAdapter()).onLanguageClick(holder.getAdapterPosition());
    }
}
