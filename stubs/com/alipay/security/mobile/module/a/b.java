// Stand-in for the Alipay security SDK's internal file helper com.alipay.security.mobile.module.a.b,
// which is not in the served Alipay SDK: only the file read that LogUploader calls.
package com.alipay.security.mobile.module.a;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class b {

    /**
     * The text (UTF-8) of the file name in the folder dir, or null when it can't be read.
     */
    public static String a(String dir, String name) {
        File file = new File(dir, name);
        byte[] bytes = new byte[(int) file.length()];
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            in.readFully(bytes);
            return new String(bytes, "UTF-8");
        } catch (IOException e) {
            return null;
        }
    }
}
