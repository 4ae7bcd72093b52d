/*
 * Drives MainActivity's image and video tools end to end under Robolectric with native graphics,
 * so bitmaps really encode and decode. setUp writes a 90×60 gradient PNG and a 12-byte MP4-style
 * file into the app's external files directory, registers Media under the MediaStore authority and
 * starts MainActivity. Each tool test goes through pick: it loads Media's static uri and path so
 * that the picker dialog's grid lists exactly that file, taps its single item and returns the
 * intent of the screen that opens. The test then builds that screen from the intent, and save
 * finds the file a tap wrote by comparing the names in the public Tools directory before and
 * after.
 */
package com.obdanix.jzsp.img;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.test.core.app.ApplicationProvider;

import com.module.base.utils.SaveUtil;
import com.obdanix.jzsp.R;
import com.obdanix.jzsp.activity.FrozenActivity;
import com.obdanix.jzsp.activity.LoginActivity;
import com.obdanix.jzsp.activity.MainActivity;
import com.obdanix.jzsp.activity.TransformationActivity;
import com.obdanix.jzsp.activity.VideoSaveActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImgToolsTest {
    private Application app;
    private MainActivity main;
    private File photo;
    private File video;
    /**
     * Public external Tools directory where the tools' output must land; names() lists it, so a
     * save counts only if it adds a file here.
     */
    private final File tools = Environment.getExternalStoragePublicDirectory("Tools");

    @Before
    public void setUp() throws Exception {
        app = ApplicationProvider.getApplicationContext();
        File dir = app.getExternalFilesDir(null);
        // Each pixel's colour comes from its coordinates, for example x=10, y=5 gives rgb(20, 20,
        // 190), so almost any effect changes some pixel and sameAs can detect it; every channel
        // stays within 0..255 because x*2 ≤ 178, y*4 ≤ 236 and 200−x ≥ 111.
        Bitmap bitmap = Bitmap.createBitmap(90, 60, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 90; x++) {
            for (int y = 0; y < 60; y++) {
                bitmap.setPixel(x, y, Color.rgb(x * 2, y * 4, 200 - x));
            }
        }
        photo = new File(dir, "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // PNG is lossless, so decoding a byte-for-byte copy of this file yields exactly these
            // pixels again.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        video = new File(dir, "clip.mp4");
        // Only these twelve bytes are needed: the video test checks the path handed to the player
        // and compares saved bytes, and never decodes the clip.
        Files.write(video.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'});
        // From here on, the app's queries to the MediaStore authority reach Media, whose answer
        // pick controls.
        Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    // MediaStore stand-in: lists the one file of the kind the test picks.
    public static class Media extends ContentProvider {
        /**
         * Static because Robolectric creates the provider instance itself; pick sets both fields
         * before each tap, and query reads them on every call.
         */
        static Uri uri;
        static String path;

        @Override
        public Cursor query(Uri u, String[] projection, String selection, String[] args, String order) {
            // The cursor takes the caller's own projection, and MatrixCursor.addRow rejects a row
            // whose length differs from it, so the app has to ask for exactly one column, which
            // receives path.
            MatrixCursor cursor = new MatrixCursor(projection);
            // Only a query on exactly uri gets a row; any other collection, such as video while
            // images are picked, comes back empty.
            if (u.equals(uri)) cursor.addRow(new Object[]{path});
            return cursor;
        }

        /**
         * Returning true marks the provider as loaded; the write methods below change nothing and
         * report zero rows or no result.
         */
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri u) { return null; }
        @Override public Uri insert(Uri u, ContentValues v) { return null; }
        @Override public int delete(Uri u, String s, String[] a) { return 0; }
        @Override public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    private View view(int id) {
        return main.findViewById(id);
    }

    /**
     * Sets a token and grants both storage permissions; withoutTokenEachButtonOpensLogin and
     * withoutPermissionNothingOpens show that each is needed before a tool opens its picker.
     */
    private void login() {
        SaveUtil.INSTANCE.setToken("token");
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    // Taps the button, picks the only file the picker lists and returns the screen it starts.
    private Intent pick(int button, Uri uri, File file) {
        // These must be set before the tap below, because the picker's query runs when the button
        // opens it.
        Media.uri = uri;
        Media.path = file.getAbsolutePath();
        view(button).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The grid is searched for through the dialog's whole view tree, so the test does not
        // depend on its id or how deeply it is nested.
        GridView grid = find(dialog.getWindow().getDecorView());
        // Exactly one item proves the picker showed only the file Media returned, and nothing from
        // another collection.
        assertEquals(1, grid.getAdapter().getCount());
        // A fresh item view for position 0 is built to act as the clicked view; the id argument 0
        // is not checked by the test.
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        // Runs the work the click posted, so the started activity is recorded before it is read.
        ShadowLooper.idleMainLooper();
        // Taking the next started intent consumes it; if nothing started this is null, and the
        // caller fails on its first use.
        return shadowOf(main).getNextStartedActivity();
    }

    /**
     * Depth-first, parent before children, so the first GridView found in document order wins;
     * null means the tree holds none.
     */
    private static GridView find(View v) {
        if (v instanceof GridView) return (GridView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                GridView g = find(((ViewGroup) v).getChildAt(i));
                if (g != null) return g;
            }
        }
        return null;
    }

    private Set<String> names() {
        // File.list returns null when Tools does not yet exist, which is mapped to an empty set,
        // so the first save of a run still diffs correctly.
        String[] names = tools.list();
        return new HashSet<>(names == null ? Collections.emptyList() : Arrays.asList(names));
    }

    // Taps save and returns the one file it wrote.
    private File save(android.app.Activity activity) {
        Set<String> before = names();
        activity.findViewById(R.id.save).performClick();
        Set<String> added = names();
        // What remains is only the names that are new; a save that overwrites an existing name
        // adds nothing and fails the size check below.
        added.removeAll(before);
        assertEquals(1, added.size());
        return new File(tools, added.iterator().next());
    }

    @Test
    public void withoutTokenEachButtonOpensLogin() {
        SaveUtil.INSTANCE.setToken(null);
        // All eight tool buttons are checked; each getNextStartedActivity consumes one intent, so
        // every iteration sees only the start caused by its own tap.
        for (int id : new int[]{R.id.ivAdd, R.id.tv1, R.id.tv2, R.id.tv3, R.id.transformation1,
                R.id.transformation2, R.id.transformation3, R.id.transformation4}) {
            view(id).performClick();
            assertEquals(LoginActivity.class.getName(),
                    shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void withoutPermissionNothingOpens() {
        SaveUtil.INSTANCE.setToken("token");
        view(R.id.tv1).performClick();
        // With a token but no granted storage permission, the tap opens no picker dialog.
        assertNull(ShadowDialog.getLatestDialog());
        // Only the system's permission question opens.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS,
                shadowOf(main).getNextStartedActivity().getAction());
        // After the permission request is consumed, a null shows that the tap started nothing
        // else.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void effectsChangePixelsAndSave() {
        login();
        int[] effects = {R.id.tv1, R.id.tv2, R.id.tv3};
        for (int i = 0; i < 3; i++) {
            Intent intent = pick(effects[i], MediaStore.Images.Media.EXTERNAL_CONTENT_URI, photo);
            // Buttons tv1, tv2 and tv3 send category "1", "2" and "3", matching i+1.
            assertEquals(String.valueOf(i + 1), intent.getStringExtra("category"));
            String imgUrl = intent.getStringExtra("imgUrl");
            // The tool hands the effect screen a copy in Tools, not the picked file; the width of
            // 90 shows it is the same image at full size.
            assertTrue(imgUrl.startsWith(tools.getAbsolutePath()));
            assertEquals(90, BitmapFactory.decodeFile(imgUrl).getWidth());
            FrozenActivity frozen = Robolectric.buildActivity(FrozenActivity.class, intent).setup().get();
            ImageView image = frozen.findViewById(R.id.image);
            Bitmap original = BitmapFactory.decodeFile(imgUrl);

            // The picked image's own copy was written before this snapshot, so only files written
            // by the taps below count.
            Set<String> before = names();
            frozen.findViewById(R.id.save).performClick();
            // Saving before any effect is applied gives this toast and must write nothing, as the
            // unchanged listing on the next line proves.
            assertEquals("\u8fd9\u662f\u624b\u673a\u56fe\u7247\uff0c\u65e0\u9700\u4fdd\u5b58", ShadowToast.getTextOfLatestToast());
            assertEquals(before, names());

            frozen.findViewById(R.id.btn2).performClick();
            // btn2 must replace the shown bitmap with one whose pixels differ from the copy on
            // disk.
            assertFalse(((BitmapDrawable) image.getDrawable()).getBitmap().sameAs(original));
            // Saving the changed image must add exactly one file, and that file must decode as a
            // bitmap.
            assertNotNull(BitmapFactory.decodeFile(save(frozen).getPath()));

            frozen.findViewById(R.id.btn1).performClick();
            // btn1 restores the shown image to pixels equal to the original copy.
            assertTrue(((BitmapDrawable) image.getDrawable()).getBitmap().sameAs(original));
        }
    }

    @Test
    public void eachFormatSavesThatFormat() {
        login();
        Intent intent = pick(R.id.transformation1, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, photo);
        // The transformation screen starts with "jpg" as its type extra.
        assertEquals("jpg", intent.getStringExtra("type"));
        TransformationActivity activity =
                Robolectric.buildActivity(TransformationActivity.class, intent).setup().get();
        // The order matches the dialog's items 0 to 3 tapped in the loop below.
        String[] mimes = {"image/png", "image/jpeg", "image/bmp", "image/webp"};
        for (int i = 0; i < 4; i++) {
            activity.findViewById(R.id.btn).performClick();
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(i);
            // The expected label drops the "image/" prefix and maps jpeg to jpg: "image/jpeg"
            // gives "jpg", "image/webp" gives "webp".
            assertEquals(mimes[i].substring(6).replace("jpeg", "jpg"),
                    ((TextView) activity.findViewById(R.id.text)).getText().toString());
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Decoding into options fills outMimeType from the file's contents, so this checks the
            // real encoding and not the file name.
            assertNotNull(BitmapFactory.decodeFile(save(activity).getPath(), options));
            assertEquals(mimes[i], options.outMimeType);
        }
    }

    @Test
    public void pickedVideoIsShownAndSaved() throws Exception {
        login();
        Intent intent = pick(R.id.ivAdd, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, video);
        // The video intent carries the picked file's absolute path, not a copy.
        assertEquals(video.getAbsolutePath(), intent.getStringExtra("videoUrl"));
        VideoSaveActivity activity = Robolectric.buildActivity(VideoSaveActivity.class, intent).setup().get();
        VideoView player = activity.findViewById(R.id.jz_video);
        // The player is handed that same path.
        assertEquals(video.getAbsolutePath(), shadowOf(player).getVideoPath());
        // The saved file must be a byte-for-byte copy of the picked clip.
        assertArrayEquals(Files.readAllBytes(video.toPath()), Files.readAllBytes(save(activity).toPath()));
    }
}
