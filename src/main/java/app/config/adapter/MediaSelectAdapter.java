/*
 * Binds a list of SoundEntity rows into selectable cards and keeps the picked row as a position
 * held in the adapter, not on the models. A tap stores that position, redraws every card so the
 * old mark is cleared, then passes the position to the listener. clearSelection resets it to
 * NO_POSITION, which matches no card.
 */
package app.config.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jm.entertainment.pranksound.R;

import app.model.SoundEntity;

import java.util.List;

/**
 * Sounds of the vibrate tab; the picked one is marked until clearSelection.
 */
public class MediaSelectAdapter extends RecyclerView.Adapter<MediaSelectAdapter.MediaViewHolder> {
    private Context context;
    private List<SoundEntity> sounds;
    /**
     * NO_POSITION (-1) matches no row, so no card is marked at start.
     */
    private int selectedIndex = RecyclerView.NO_POSITION;
    private OnMediaSelectListener listener;

    public MediaSelectAdapter(Context mContext, List<SoundEntity> soundList) {
        context = mContext;
        sounds = soundList;
    }

    public void setListener(OnMediaSelectListener mListener) {
        listener = mListener;
    }

    /**
     * Swaps in the new list reference and redraws all rows; selectedIndex is kept, so it marks
     * whatever row now sits at that position.
     */
    public void setSounds(List<SoundEntity> soundList) {
        sounds = soundList;
        notifyDataSetChanged();
    }

    public void clearSelection() {
        selectedIndex = RecyclerView.NO_POSITION;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MediaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_media_select, parent, false);
        return new MediaViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MediaViewHolder holder, int position) {
        SoundEntity sound = sounds.get(position);
        holder.name.setText(sound.getName());
        holder.image.setImageResource(sound.getImage());
        // Rebinding compares against selectedIndex, so a recycled view always gets the right
        // frame, marked or plain.
        holder.itemView.setBackgroundResource(position == selectedIndex
                ? R.drawable.bg_border_stroke_black_6_select : R.drawable.bg_border_stroke_black_6);
        holder.itemView.setOnClickListener(view -> {
            // The position is read at tap time rather than captured at bind, since rows can move
            // after binding.
            selectedIndex = holder.getBindingAdapterPosition();
            // A full redraw is needed because the previously marked card must lose its frame too.
            notifyDataSetChanged();
            listener.onMediaSelected(selectedIndex);
        });
    }

    @Override
    public int getItemCount() {
        return sounds.size();
    }

    public interface OnMediaSelectListener {
        void onMediaSelected(int index);
    }

    public static class MediaViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView name;

        public MediaViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.iv_item_media);
            name = itemView.findViewById(R.id.tv_item_media);
        }
    }
}
