// Stand-in for PhotoPick (com.rain.crow, not served by Maven Central): keeps the options that
// BaseActivity hands in, for the picker in controller.PhotoPickConfig.
package com.rain.crow;

import android.content.Context;

public class PhotoPick {
    static PhotoPickOptions options = new PhotoPickOptions();

    public static void init(Context context, PhotoPickOptions photoPickOptions) {
        if (photoPickOptions != null) {
            options = photoPickOptions;
        }
    }

    public static PhotoPickOptions getOptions() {
        return options;
    }
}
