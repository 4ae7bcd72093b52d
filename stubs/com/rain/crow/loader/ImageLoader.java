// Stand-in for PhotoPick's image-loader type (com.rain.crow.loader.ImageLoader): draws one
// picker cell from a file path.
package com.rain.crow.loader;

import android.content.Context;
import android.widget.ImageView;

public interface ImageLoader {
    void displayImage(Context context, String path, ImageView imageView);
}
