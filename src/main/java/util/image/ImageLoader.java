/*
 * Shows a drawable resource in an ImageView by its id, on the calling thread.
 */
package util.image;

import android.content.Context;
import android.widget.ImageView;

public final class ImageLoader {
    private ImageLoader() {
    }

    public static void loadImage(Context context, int resId, ImageView imageView) {
        imageView.setImageResource(resId);
    }
}
