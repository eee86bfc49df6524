/*
 * RecyclerView adapter that shows CategoryStyleModel entries as name-and-icon chips that can be
 * toggled by tapping. Binding paints a row from its model's selected flag. A tap flips that flag
 * on the shared model and restyles the same holder at once, so the list and the view agree without
 * a rebind.
 */
package app.flow;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.jm.entertainment.pranksound.R;
import com.jm.pranksound.model.CategoryStyleModel;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class FlowAdapter extends RecyclerView.Adapter<FlowAdapter.FlowViewHolder> {

    public Context context;
    public ArrayList<CategoryStyleModel> items;

    /**
     * The list is kept by reference, so changes the caller makes appear once the caller notifies
     * the adapter.
     */
    public FlowAdapter(Context mContext, ArrayList<CategoryStyleModel> buttonItems) {
        context = mContext;
        items = buttonItems;
    }

    @Override
    public void onBindViewHolder(@NonNull FlowViewHolder viewHolder, int position) {

        final CategoryStyleModel buttonItem = items.get(position);

        viewHolder.nameText.setText(buttonItem.name);
        viewHolder.iconView.setImageResource(buttonItem.image);
        // A recycled holder takes the look of the model it now shows.
        viewHolder.itemView.setBackgroundResource(buttonItem.selected ? R.drawable.bg_border_stroke_black_6_select : R.drawable.bg_border_stroke_black_6);
        viewHolder.nameText.setTextColor(context.getResources().getColor(buttonItem.selected ? R.color.white : R.color.color_started));

        // The listener captures this position's model and holder and is replaced on every bind, so
        // a recycled holder never toggles the model it showed before.
        viewHolder.itemView.setOnClickListener(view -> {
            toggleSelect(buttonItem,viewHolder,view);
        });


    }

    @NonNull
    @Override
    public FlowViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_flow_layout, viewGroup, false);
        return new FlowViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Flips selected and applies the matching pair: selected gets the _select background with
     * white text, unselected the plain border with color_started text. These are the same pairs
     * that onBindViewHolder uses.
     */
    private void toggleSelect(final CategoryStyleModel buttonItem, final FlowViewHolder viewHolder, View v) {
      if(buttonItem.selected){
          buttonItem.selected = false;
          viewHolder.itemView.setBackgroundResource(R.drawable.bg_border_stroke_black_6);
          viewHolder.nameText.setTextColor(context.getResources().getColor(R.color.color_started));
      }else {
          buttonItem.selected = true;
          viewHolder.itemView.setBackgroundResource(R.drawable.bg_border_stroke_black_6_select);
          viewHolder.nameText.setTextColor(context.getResources().getColor(R.color.white));
      }
    }

    public class FlowViewHolder extends RecyclerView.ViewHolder {

        public TextView nameText;
        public CircleImageView iconView;

        public FlowViewHolder(@NonNull View itemView) {
            super(itemView);

            // Views are looked up once per holder, so binding does not search the layout again.
            nameText = itemView.findViewById(R.id.tv_name);
            iconView = itemView.findViewById(R.id.img_flow);

        }
    }
}
