/*
 * Fills a grid of sound cards from a SoundEntity list and draws each card's container with the one
 * background resource given at construction. Click handling is set up once per holder, not on
 * every bind: each holder hands itself to a CategoryClickListener, and getAdapter lets code that
 * has the holder reach this adapter and its public listener.
 */
package app.config.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jm.entertainment.pranksound.R;

import app.model.SoundEntity;

import java.util.List;

/**
 * Grid of sounds on the category background. A tap reports the row through CategoryClickListener.
 */
public class SoundAdapter extends RecyclerView.Adapter<SoundAdapter.SoundViewHolder> {
    private Context context;
    private List<SoundEntity> sounds;
    /**
     * Drawable resource id painted behind every card; it is the same for all rows.
     */
    private int background;
    public OnSoundClickListener listener;

    public SoundAdapter(Context mContext, List<SoundEntity> soundList, int backgroundRes) {
        context = mContext;
        sounds = soundList;
        background = backgroundRes;
    }

    public void setListener(OnSoundClickListener mListener) {
        listener = mListener;
    }

    @NonNull
    @Override
    public SoundViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_sound, parent, false);
        return new SoundViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SoundViewHolder holder, int position) {
        SoundEntity sound = sounds.get(position);
        holder.name.setText(sound.getName());
        holder.image.setImageResource(sound.getImage());
        // Reapplied on each bind, so recycled views keep the same background.
        holder.container.setBackgroundResource(background);
    }

    @Override
    public int getItemCount() {
        return sounds.size();
    }

    public interface OnSoundClickListener {
        void onItemClick(int position);
    }

    /**
     * Non-static so that getAdapter can return the enclosing SoundAdapter.
     */
    public class SoundViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout container;
        public ImageView image;
        public TextView name;

        public SoundViewHolder(@NonNull View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.ln_item_sound);
            image = itemView.findViewById(R.id.iv_item_sound);
            name = itemView.findViewById(R.id.tv_item_sound);
            // Set in the constructor, so the click listener lives as long as the holder and is not
            // recreated on each bind.
            container.setOnClickListener(new CategoryClickListener(this));
        }

        public SoundAdapter getAdapter() {
            return SoundAdapter.this;
        }
    }
}
