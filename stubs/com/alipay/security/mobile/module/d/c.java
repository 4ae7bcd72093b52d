// Stand-in for the Alipay security SDK's runnable com.alipay.security.mobile.module.d.c, which is not
// in the served Alipay SDK: the task LogUploader.start() runs on its own thread.
package com.alipay.security.mobile.module.d;

import org.json.JSONException;

public class c implements Runnable {
    private final LogUploader uploader;

    public c(LogUploader uploader) {
        this.uploader = uploader;
    }

    @Override
    public void run() {
        try {
            LogUploader.doUpload(uploader);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
