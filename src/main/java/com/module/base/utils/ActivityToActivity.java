/*
 * Starts activities in two ways. By class, it builds an explicit Intent whose extras are copied
 * from a map by assembleParams. By ARouter path, it uses a Postcard filled from the same kinds of
 * map values. The short overloads forward to the four- or five-argument forms with a null map and
 * requestCode 0. In the Context and path forms, a requestCode above zero starts the target for a
 * result and anything else starts it plainly; the Fragment form always starts for a result.
 */
package com.module.base.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

/** @noinspection all*/
public class ActivityToActivity {

    /**
     * Passing requestCode 0 selects the plain startActivity branch below.
     */
    public static void toActivity(Context ctx, Class<? extends Activity> c) {
        toActivityForResult(ctx, c, null, 0);
    }

    public static void toActivity(Context ctx, Class<? extends Activity> c, Map<String, ?> map) {
        toActivityForResult(ctx, c, map, 0);
    }


    public static void toActivityForResult(Context ctx, Class<? extends Activity> c, int requestCode) {
        toActivityForResult(ctx, c, null, requestCode);
    }

    public static void toActivityForResult(Fragment fragment, Context ctx, Class<? extends Activity> c, int requestCode) {
        toActivityForResult(fragment, ctx, c, null, requestCode);
    }

    public static void toActivityForResult(Context ctx, Class<? extends Activity> c, Map<String, ?> map, int requestCode) {

        Intent intent = new Intent();
        intent.setClass(ctx, c);

        assembleParams(intent, map);

        // Only positive codes start for a result; then ctx must be an Activity, since it is cast
        // to one, or a ClassCastException is thrown.
        if (requestCode > 0) {
            ((Activity) ctx).startActivityForResult(intent, requestCode);
        } else {
            ctx.startActivity(intent);
        }
    }

    public static void toActivityForResult(@NotNull Fragment fragment, Context ctx, Class<? extends Activity> c, Map<String, ?> map, int requestCode) {

        Intent intent = new Intent();
        intent.setClass(ctx, c);

        assembleParams(intent, map);

        // Unlike the Context form, requestCode is passed on as given, so 0 still goes through
        // startActivityForResult.
        fragment.startActivityForResult(intent, requestCode);
    }


    /**
     * A null map adds nothing. Boxed numbers and booleans are unboxed to pick the primitive
     * putExtra overload, and ArrayList and HashMap go in as Serializable. Values of any other
     * type, and null values, are skipped without notice.
     */
    public static void assembleParams(Intent intent, Map<String, ?> map) {
        if (map != null) {
            Set<String> set = map.keySet();
            for (String key : set) {
                Object value = map.get(key);
                if (value instanceof String) {
                    intent.putExtra(key, (String) value);
                } else if (value instanceof Boolean) {
                    intent.putExtra(key, ((Boolean) value).booleanValue());
                } else if (value instanceof Integer) {
                    intent.putExtra(key, ((Integer) value).intValue());
                } else if (value instanceof Float) {
                    intent.putExtra(key, ((Float) value).floatValue());
                } else if (value instanceof Double) {
                    intent.putExtra(key, ((Double) value).doubleValue());
                } else if (value instanceof Long) {
                    intent.putExtra(key, ((Long) value).longValue());
                } else if (value instanceof Short) {
                    intent.putExtra(key, ((Short) value).shortValue());
                } else if (value instanceof Bundle) {
                    intent.putExtra(key, (Bundle) value);
                } else if (value instanceof ArrayList) {
                    intent.putExtra(key, (ArrayList) value);
                } else if (value instanceof HashMap) {
                    intent.putExtra(key, (HashMap) value);
                }

            }
        }
    }


    /**
     * Forwards with a null map and requestCode 0, which takes the postcard.navigation branch.
     */
    public static void toActivity(Activity activity, String path) {
        toActivityForResult(activity, path, null, 0);
    }

    public static void toActivity(Activity activity, String path, Map<String, ?> map) {
        toActivityForResult(activity, path, map, 0);
    }


    public static void toActivityForResult(Activity activity, String path, int requestCode) {
        toActivityForResult(activity, path, null, requestCode);
    }

    public static void toActivityForResult(Activity activity, String path, Map<String, ?> map, int requestCode) {

        // TextUtils.isEmpty is true for null and for an empty string, so neither navigates.
        if (TextUtils.isEmpty(path)) {
            return;
        }

        Postcard postcard = ARouter.getInstance().build(path);

        // Same type mapping as assembleParams, written into the Postcard; ArrayList and HashMap
        // are passed as Serializable.
        if (map != null) {
            Set<String> set = map.keySet();
            for (String key : set) {
                Object value = map.get(key);
                if (value instanceof String) {
                    postcard.withString(key, (String) value);
                } else if (value instanceof Boolean) {
                    postcard.withBoolean(key, (Boolean) value);
                } else if (value instanceof Integer) {
                    postcard.withInt(key, (Integer) value);
                } else if (value instanceof Float) {
                    postcard.withFloat(key, (Float) value);
                } else if (value instanceof Double) {
                    postcard.withDouble(key, (Double) value);
                } else if (value instanceof Long) {
                    postcard.withLong(key, (Long) value);
                } else if (value instanceof Short) {
                    postcard.withShort(key, (Short) value);
                } else if (value instanceof Bundle) {
                    postcard.withBundle(key, (Bundle) value);
                } else if (value instanceof ArrayList) {
                    postcard.withSerializable(key, (ArrayList) value);
                } else if (value instanceof HashMap) {
                    postcard.withSerializable(key, (HashMap) value);
                }
            }
        }

        if (requestCode > 0) {
            // Fills the Postcard from ARouter's route table so getDestination returns the target
            // class and getExtras holds the values added above, both of which the explicit Intent
            // below needs.
            LogisticsCenter.completion(postcard);
            activity.startActivityForResult(new Intent(activity, postcard.getDestination()).putExtras(postcard.getExtras()), requestCode);
        } else {
            // ARouter starts the route itself, without a request code.
            postcard.navigation();
        }
    }


}
