/*
 * Shows a mixed list of category entries and native ads in a RecyclerView. The runtime class of
 * each item picks its row: CategoryStyleModel gives a category row, and anything else gives an ad
 * row. onCreateViewHolder inflates the matching layout and holder, onBindViewHolder casts the item
 * back and fills the views, and category taps report the bound position to the public listener.
 * The list is kept by reference, and setData swaps it and redraws every row.
 */
package app.config.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.jm.entertainment.pranksound.R;
import com.jm.pranksound.model.CategoryStyleModel;

import java.util.List;

public class CategoryAdsAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<Object> items;
    private LayoutInflater inflater;
    /**
     * The two values only need to differ from each other for RecyclerView to keep the holder pools
     * apart.
     */
    private static final int VIEW_TYPE_CATEGORY = 100;
    private static final int VIEW_TYPE_AD = 101;
    /**
     * Must be set before any category row is tapped, because the click handler calls it without a
     * check.
     */
    public OnCategoryClickListener listener;

    public CategoryAdsAdapter(Context mContext, List<Object> listData) {
        context = mContext;
        items = listData;
        inflater = LayoutInflater.from(mContext);
    }

    /**
     * Lấy id của item, chính là vị trí trong list
     *
     * @param position vị trí category
     */
    @Override
    public long getItemId(int position) {
        // The id is just the index, so an item's id shifts when earlier items are inserted or
        // removed.
        return position;
    }

    /**
     * Tùy biến các view và dữ liệu của items, khởi tạo view lần lượt cho từng item hiển thị
     *
     * @param parent layout cha của view
     * @param viewType kiểu viewHolder
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // default shares the category branch, so any other viewType also gets a category row.
        switch (viewType) {
            case VIEW_TYPE_CATEGORY:
            default:
                View item = LayoutInflater.from(context)
                        .inflate(R.layout.category_item, parent, false);
                // The holder constructor runs next and replaces these params with LinearLayout
                // params that carry margins.
                item.setLayoutParams(
                        new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
                return new CategoryViewHolder(item);

            case VIEW_TYPE_AD:
                View adItem = LayoutInflater.from(context)
                        .inflate(R.layout.ads_native_grid_view, parent, false);
                adItem.setLayoutParams(
                        new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
                return new AdViewHolder(adItem);
        }
    }

    /**
     * Hiển thị thông tin của items từ viewHolder
     *
     * @param holder viewHolder tương ứng
     * @param position vị trí cần hiển thị
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The type is recomputed from the item, and it matches the holder because both come from
        // getItemViewType.
        int type = getItemViewType(position);
        switch (type) {
            default:
            case VIEW_TYPE_CATEGORY:
                // If a cast fails, the exception is printed and the row keeps whatever a recycled
                // holder last showed.
                try {
                    CategoryViewHolder categoryViewHolder = (CategoryViewHolder) holder;
                    CategoryStyleModel categoryItem = (CategoryStyleModel) items.get(position);
                    categoryViewHolder.title.setText(categoryItem.getName());
                    // The icon is enlarged by 35% on both axes on every bind.
                    categoryViewHolder.icon.setScaleX(1.35F);
                    categoryViewHolder.icon.setScaleY(1.35F);
                    categoryViewHolder.icon.setImageResource(categoryItem.getImage());
                    categoryViewHolder.container.setBackgroundResource(categoryItem.background);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case VIEW_TYPE_AD:
                // A null item is typed as an ad, since null is never an instance of
                // CategoryStyleModel, so binding is skipped and the holder keeps its old content.
                if (items.get(position) != null) {
                    bindAdView((NativeAd) items.get(position), ((AdViewHolder) holder).getAdView());
                }
                break;
        }
    }

    /**
     * Lấy kiểu view của item
     *
     * @param position vị trí cần lấy
     */
    @Override
    public int getItemViewType(int position) {
        // Example: the list [categoryA, nativeAd, categoryB] gives the types 100, 101, 100.
        if (items.get(position) instanceof CategoryStyleModel) {
            return VIEW_TYPE_CATEGORY;
        } else {
            return VIEW_TYPE_AD;
        }
    }

    /**
     * Lấy số lượng items
     */
    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Hiển thị quảng cáo
     *
     * @param nativeAd quảng cáo
     * @param adView view tùy chỉnh riêng
     */
    private void bindAdView(NativeAd nativeAd, NativeAdView adView) {
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());

        NativeAd.Image icon = nativeAd.getIcon();
        // A missing icon or rating uses INVISIBLE so the row keeps its height, while a missing
        // advertiser uses GONE and collapses its space.
        if (icon == null) {
            adView.getIconView().setVisibility(View.INVISIBLE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(icon.getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.GONE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // Called after every asset view is filled, so the ad SDK attaches this ad to the filled
        // view.
        adView.setNativeAd(nativeAd);
    }

    public void setData(List<Object> listData) {
        items = listData;
        // Rebinds every visible row, with no per-item change animations.
        notifyDataSetChanged();
    }

    // Listen
    public void setListener(OnCategoryClickListener mListener) {
        this.listener = mListener;
    }

    public interface OnCategoryClickListener {
        void onCategoryClick(int position);
    }

    public class CategoryViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public ImageView icon;
        public LinearLayout container;

        public CategoryViewHolder(@NonNull View itemView) {
            super(itemView);
            LinearLayout.LayoutParams params =
                    new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT);
            // Margins are raw pixels, 6 on the sides and 8 on top and bottom, not dp.
            params.setMargins(6, 8, 6, 8);
            itemView.setLayoutParams(params);
            title = itemView.findViewById(R.id.tv_title_Category);
            icon = itemView.findViewById(R.id.iv_itemCategory);
            container = itemView.findViewById(R.id.ln_item_category);

            // Set once per holder. The position is read at click time, so it follows rebinds, and
            // -1 (NO_POSITION) is passed on unchanged if the holder is unbound.
            container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onCategoryClick(getBindingAdapterPosition());
                }
            });
        }
    }

    public class AdViewHolder extends RecyclerView.ViewHolder {
        private NativeAdView adView;

        public AdViewHolder(View view) {
            super(view);
            LinearLayout.LayoutParams params =
                    new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(6, 8, 6, 8);
            view.setLayoutParams(params);
            // Each asset view is registered with the NativeAdView once here, so bindAdView only
            // sets content.
            adView = view.findViewById(R.id.ad_view);
            adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
            adView.setBodyView(adView.findViewById(R.id.ad_body));
            adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
            adView.setIconView(adView.findViewById(R.id.ad_icon));
            adView.setPriceView(adView.findViewById(R.id.ad_price));
            adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
            adView.setStoreView(adView.findViewById(R.id.ad_store));
            adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
            MediaView mediaView = adView.findViewById(R.id.ad_media);
            // The media view is shown and registered so the SDK can fill it when setNativeAd runs.
            mediaView.setVisibility(View.VISIBLE);
            adView.setMediaView(mediaView);
        }

        public NativeAdView getAdView() {
            return adView;
        }
    }
}
