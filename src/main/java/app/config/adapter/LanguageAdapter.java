package app.config.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.model.Category;

import com.jm.entertainment.pranksound.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * Binds Category rows. Row and checkbox clicks both report the adapter position to
 * OnLanguageClickListener.
 */
public class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder> {
    private Context context;
    private List<Category> languages;
    private OnLanguageClickListener listener;

    public LanguageAdapter(Context mContext, List<Category> languageModelList, OnLanguageClickListener mItemClickListener) {
        this.context = mContext;
        this.languages = languageModelList;
        this.listener = mItemClickListener;
    }

    /**
     * Tùy biến các view và dữ liệu của items, khởi tạo view lần lượt cho từng item hiển thị
     *
     * @param parent   layout cha của view
     * @param viewType
     */
    @NonNull
    @Override
    public LanguageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Tạo một đối tượng View mới bằng cách giãn nở tài nguyên R.layout.language_item
        View view = LayoutInflater.from(context)
                .inflate(R.layout.language_item, parent, false);

        return new LanguageViewHolder(view);
    }

    /**
     * Hiển thị thông tin của items từ viewHolder.
     *
     * @param holder   viewHolder tương ứng.
     * @param position vi trí cần hiển thị.
     */
    @Override
    public void onBindViewHolder(@NonNull LanguageViewHolder holder, int position) {
        // Null elements are allowed. bind ignores them.
        Category languageItem = languages.get(position);
        holder.bind(languageItem);
    }

    @Override
    public int getItemCount() {
        return languages.size();
    }

    // Lắng nghe sự kiện click items
    public static OnLanguageClickListener getListener(LanguageAdapter adapter) {
        return adapter.listener;
    }

    public static Context getContext(LanguageAdapter adapter) {
        return adapter.context;
    }

    public interface OnLanguageClickListener {
        void onLanguageClick(int position);
    }

    public class LanguageViewHolder extends RecyclerView.ViewHolder {
        public ConstraintLayout container;
        public CircleImageView imageLanguage;
        public TextView titleView;
        public CheckBox checkBox;

        /*
         * Khởi tạo giao diện và thiết lập khoảng cách margin cho layout chi tiết.
         * Tạo các đối tượng TextView, ImageView, CheckBox,... và gán chúng với các phần tử có id tương ứng trong giao diện.
         * Sau đó, gán đối tượng LinearLayout.LayoutParams vào itemView để thiết lập khoảng cách margin
         * cho layout chi tiết của một item trong RecyclerView.
         *
         * @param itemView là một đối tượng View chứa giao diện tùy chỉnh cho môt item trong RecyclerView.
         */

        public LanguageViewHolder(@NonNull View itemView) {
            super(itemView);
            // Tìm kiếm các phần tử trong giao diện và gán chúng vào các biến tương ứng
            container = itemView.findViewById(R.id.container);
            imageLanguage = itemView.findViewById(R.id.img_language);
            titleView = itemView.findViewById(R.id.tv_title_language);
            checkBox = itemView.findViewById(R.id.checkbox_language);

            LinearLayout.LayoutParams params =
                    new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT);
            // Margins are raw pixels, not dp.
            params.setMargins(5, 10, 5, 10);
            itemView.setLayoutParams(params);
        }

        // Adapter chứa view holder này
        final LanguageAdapter getAdapter() {
            // Gives package listeners the owning adapter instance.
            return LanguageAdapter.this;
        }

        // Handle checkbox click events
        private void onCheckboxClicked(View v) {
            // Same action as a row click.
            getListener(LanguageAdapter.this).onLanguageClick(getAdapterPosition());

        }

        // Handle container click events
        private void onContainerClicked(View v) {
            // Same action as a row click.
            getListener(LanguageAdapter.this).onLanguageClick(getAdapterPosition());

        }

        /**
         * Hiển thị giao diện của một item trong RecyclerView.
         *
         * @param languageModel là đối tượng Category chứa thông tin cần hiển thị trong item.
         */
        public void bind(Category languageModel) {
            if (languageModel != null) {
                // getIcon must be a drawable resource id.
                imageLanguage.setImageDrawable(getContext(LanguageAdapter.this).getResources()
                        .getDrawable(languageModel.getIcon()));
                imageLanguage.setBorderColor(
                        getContext(LanguageAdapter.this).getResources().getColor(R.color.color_9E9E9E));
                titleView.setText(languageModel.getName());
                // Only state 1 shows as checked. Any other value is unchecked.
                checkBox.setChecked(languageModel.getState() == 1);

                // New listeners replace the old ones on every bind. Because they read the position
                // at click time, recycled holders report the right row.
                container.setOnClickListener(new LanguageItemClickListener(this));
                // A tap toggles the CheckBox by itself before this callback. The shown state only
                // follows the model once the row is bound again.
                checkBox.setOnClickListener(new LanguageCheckClickListener(this));
            }
        }

        public void onViewClicked(View view) {
            // Same action as a row click.
            getListener(LanguageAdapter.this).onLanguageClick(getAdapterPosition());
        }

        public void onRowClicked(View view) {
            // Same action as a row click.
            getListener(LanguageAdapter.this).onLanguageClick(getAdapterPosition());
        }
    }
}
