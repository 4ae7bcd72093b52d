/*
 * Uploads one log file from a directory, then deletes older files there. upload sorts the file
 * names and picks the last one, or the one before it when the last is named for today's date. It
 * passes a string built from the directory path and that name through errorJson to
 * collector.logCollect, then deletes files from the front of the sorted list. start hands this
 * instance to c on a new thread; doUpload is a static way to call upload.
 */
package com.alipay.security.mobile.module.d;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class LogUploader {
    public File dir = null;
    public com.alipay.security.mobile.module.http.v2.a collector = null;

    public LogUploader(String dir, com.alipay.security.mobile.module.http.v2.a collector) {
        this.dir = new File(dir);
        this.collector = collector;
    }

    public static void doUpload(LogUploader uploader) throws JSONException {
        uploader.upload();
    }

    public final void start() {
        new Thread(new c(this)).start();
    }

    /**
     * Synchronized, so overlapping calls from several threads run one after another over the same
     * directory.
     */
    public final synchronized void upload() throws JSONException {
        if (dir == null) {
            return;
        }

        if (!dir.exists() || (!dir.isDirectory())) {
            return;
        }

        if (dir.list().length == 0) {
            return;
        }

        List<String> files = new ArrayList<String>();
        for (String filename : dir.list()) {
            files.add(filename);
        }

        // Names sort as strings, so with yyyyMMdd.log names the last one is the newest day.
        Collections.sort(files);

        String latest = files.get(files.size() - 1);
        int uploadCount = files.size();

        Date today = Calendar.getInstance().getTime();

        String todayFile = new SimpleDateFormat("yyyyMMdd").format(today) + ".log";

        // 跳过今天的日志，避免被清空
        if (latest.equals(todayFile)) {
            if (files.size() < 2) {
                // 如果只有一个日志文件，且是今天的
                return;
            }
            // 跳过今天的日志文件，上传上一个日志文件
            latest = files.get(files.size() - 2);
            uploadCount = uploadCount - 1;
        }

        String json = LogUploader.errorJson(com.alipay.security.mobile.module.a.b.a(dir.getAbsolutePath(), latest));
        boolean success = collector.logCollect(json);
        if (success == false) {
            uploadCount = uploadCount - 1;
        }

        // Deletes indices 0 to uploadCount-1. Example: three files, the last being today's, and a
        // failed collect: uploadCount goes 3 to 2 to 1, so only the first file is deleted and both
        // the chosen file and today's remain.
        for (int i = 0; i < uploadCount; i++) {
            String filename = files.get(i);
            File file = new File(dir, filename);
            file.delete();
        }
    }

    public static String errorJson(String e) {
        JSONObject errorjson = new JSONObject();
        try {
            errorjson.put("type", "id");
            errorjson.put("error", e);
        } catch (Exception exp) {
            // If building the JSON throws, an empty string is returned instead.
            return "";
        }

        return errorjson.toString();
    }

}
