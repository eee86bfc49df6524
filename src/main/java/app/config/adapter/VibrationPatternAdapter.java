/*
 * Binds SoundPattern items into selectable cards and stores the selection on the pattern objects
 * themselves. The adapter holds the caller's list, so any other code holding that list sees the
 * selected flags it writes. A tap marks only the tapped pattern, redraws all cards and reports the
 * position to the listener; clearSelection unmarks every pattern.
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

import app.model.SoundPattern;

import java.util.List;

/**
 * Vibration patterns of the vibrate tab; the picked one is marked until clearSelection.
 */
public class VibrationPatternAdapter extends RecyclerView.Adapter<VibrationPatternAdapter.PatternViewHolder> {
    private Context context;
    private List<SoundPattern> patterns;
    private OnPatternSelectListener listener;

    public VibrationPatternAdapter(Context mContext, List<SoundPattern> patternList) {
        context = mContext;
        patterns = patternList;
    }

    public void setListener(OnPatternSelectListener mListener) {
        listener = mListener;
    }

    public void clearSelection() {
        // Walks every pattern; on an empty list it only redraws.
        for (SoundPattern pattern : patterns) {
            pattern.setSelected(false);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public PatternViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_pattern, parent, false);
        return new PatternViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PatternViewHolder holder, int position) {
        SoundPattern pattern = patterns.get(position);
        holder.name.setText(pattern.getName());
        holder.image.setImageResource(pattern.getImagePattern());
        // The frame comes from the model's flag, so the mark follows the item even if the list is
        // reordered.
        holder.itemView.setBackgroundResource(pattern.isSelected()
                ? R.drawable.bg_border_stroke_black_6_select : R.drawable.bg_border_stroke_black_6);
        holder.itemView.setOnClickListener(view -> {
            int index = holder.getBindingAdapterPosition();
            // Sets true only where i equals the tapped position and false everywhere else: with
            // three patterns and a tap at 1, the flags become false, true, false.
            for (int i = 0; i < patterns.size(); i++) {
                patterns.get(i).setSelected(i == index);
            }
            notifyDataSetChanged();
            listener.onPatternSelected(index);
        });
    }

    @Override
    public int getItemCount() {
        return patterns.size();
    }

    public interface OnPatternSelectListener {
        void onPatternSelected(int index);
    }

    public static class PatternViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView name;

        public PatternViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.iv_item_pattern);
            name = itemView.findViewById(R.id.tv_item_pattern);
        }
    }
}
