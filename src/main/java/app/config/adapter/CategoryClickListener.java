/*
 * A click handler that forwards a sound row's current binding position, read at click time, to its
 * SoundAdapter's listener.
 */
package app.config.adapter;

import android.view.View;

public final class CategoryClickListener implements View.OnClickListener {
    public final SoundAdapter.SoundViewHolder holder;

    public CategoryClickListener(SoundAdapter.SoundViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        SoundAdapter adapter = holder.getAdapter();
        adapter.listener.onItemClick(holder.getBindingAdapterPosition());
    }
}
