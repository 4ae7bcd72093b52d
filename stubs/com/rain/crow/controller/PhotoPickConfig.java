// Stand-in for PhotoPick's picker (com.rain.crow.controller.PhotoPickConfig): build() lists the
// device's images (mime type 1) or videos (mime type 2) from MediaStore in a grid dialog and hands
// the chosen files to the callback, each JPEG-compressed into PhotoPickOptions.imagePath when
// compression is on. It has no camera, circle clip or original-size switch.
package com.rain.crow.controller;

import android.app.Activity;
import android.app.AlertDialog;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.rain.crow.PhotoPick;
import com.rain.crow.bean.MediaData;
import com.rain.crow.impl.PhotoSelectCallback;
import com.rain.crow.loader.ImageLoader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public class PhotoPickConfig {
    public static final int GRID_SPAN_COUNT = 3;
    public static final int MODE_PICK_MORE = 1;
    // Longest side of a compressed picture, in pixels.
    private static final int MAX_SIDE = 1280;

    public static class Builder {
        private final Activity activity;
        private ImageLoader imageLoader;
        private int spanCount = GRID_SPAN_COUNT;
        private int pickMode = MODE_PICK_MORE;
        private int maxPickSize = 1;
        private int mimeType = 1;
        private boolean compression;
        private PhotoSelectCallback callback;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder imageLoader(ImageLoader imageLoader) {
            this.imageLoader = imageLoader;
            return this;
        }

        public Builder spanCount(int spanCount) {
            this.spanCount = spanCount;
            return this;
        }

        // In MODE_PICK_MORE the grid closes once maxPickSize files are chosen (or on 确定); any
        // other mode closes on the first tap.
        public Builder pickMode(int pickMode) {
            this.pickMode = pickMode;
            return this;
        }

        public Builder maxPickSize(int maxPickSize) {
            this.maxPickSize = maxPickSize;
            return this;
        }

        public Builder setMimeType(int mimeType) {
            this.mimeType = mimeType;
            return this;
        }

        public Builder showCamera(boolean showCamera) {
            return this;
        }

        public Builder clipCircle(boolean clipCircle) {
            return this;
        }

        public Builder showOriginal(boolean showOriginal) {
            return this;
        }

        public Builder startCompression(boolean compression) {
            this.compression = compression;
            return this;
        }

        public Builder setCallback(PhotoSelectCallback callback) {
            this.callback = callback;
            return this;
        }

        public void build() {
            final ArrayList<String> paths = query();
            final ArrayList<String> picked = new ArrayList<>();
            GridView grid = new GridView(activity);
            grid.setNumColumns(spanCount);
            grid.setAdapter(new ArrayAdapter<String>(activity, 0, paths) {
                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    ImageView cell = convertView != null ? (ImageView) convertView : new ImageView(activity);
                    cell.setLayoutParams(new GridView.LayoutParams(-1,
                            activity.getResources().getDisplayMetrics().widthPixels / spanCount));
                    cell.setAlpha(picked.contains(paths.get(position)) ? 0.5f : 1f);
                    imageLoader.displayImage(activity, paths.get(position), cell);
                    return cell;
                }
            });
            TextView title = new TextView(activity);
            title.setText(mimeType == 2 ? "选择视频" : "选择图片");
            title.setPadding(40, 30, 40, 30);
            title.setBackgroundColor(ContextCompat.getColor(activity, PhotoPick.getOptions().photoPickThemeColor));
            final AlertDialog dialog = new AlertDialog.Builder(activity).setCustomTitle(title).setView(grid)
                    .setPositiveButton("确定", (d, which) -> deliver(picked))
                    .show();
            grid.setOnItemClickListener((parent, view, position, id) -> {
                String path = paths.get(position);
                if (!picked.remove(path)) {
                    picked.add(path);
                }
                view.setAlpha(picked.contains(path) ? 0.5f : 1f);
                if (pickMode != MODE_PICK_MORE || picked.size() == maxPickSize) {
                    dialog.dismiss();
                    deliver(picked);
                }
            });
        }

        // Newest first.
        private ArrayList<String> query() {
            Uri uri = mimeType == 2 ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                    : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            ArrayList<String> paths = new ArrayList<>();
            try (Cursor cursor = activity.getContentResolver().query(uri,
                    new String[]{MediaStore.MediaColumns.DATA}, null, null,
                    MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
                while (cursor != null && cursor.moveToNext()) {
                    paths.add(cursor.getString(0));
                }
            }
            return paths;
        }

        private void deliver(ArrayList<String> picked) {
            if (picked.isEmpty()) {
                return;
            }
            ArrayList<MediaData> list = new ArrayList<>();
            for (String path : picked) {
                MediaData data = new MediaData();
                data.originalPath = path;
                if (compression) {
                    data.compressionPath = compress(path);
                }
                list.add(data);
            }
            callback.selectResult(list);
        }

        // Halves the picture until its longest side is at most MAX_SIDE, then writes a JPEG.
        private String compress(String path) {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, bounds);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > MAX_SIDE) {
                options.inSampleSize *= 2;
            }
            Bitmap bitmap = BitmapFactory.decodeFile(path, options);
            File dir = new File(PhotoPick.getOptions().imagePath);
            dir.mkdirs();
            File out = new File(dir, "compress_" + System.currentTimeMillis() + ".jpg");
            try (FileOutputStream stream = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
            return out.getAbsolutePath();
        }
    }
}
