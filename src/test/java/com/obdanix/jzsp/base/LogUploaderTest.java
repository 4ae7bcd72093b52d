/*
 * Checks LogUploader on a temporary folder of yyyyMMdd.log files. The sender lambda records each
 * JSON payload and the thread it ran on, and answers with the accepted flag. The newest file older
 * than today is sent as a JSON object whose type is id and whose error holds its text. Older files
 * are deleted, today's file stays, and a refused send keeps the file that was sent. start does the
 * same work on another thread, so that test waits on the latch.
 */
package com.obdanix.jzsp.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import com.alipay.security.mobile.module.d.LogUploader;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.TreeSet;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** LogUploader sends the newest finished yyyyMMdd.log and clears the older ones. */
@RunWith(RobolectricTestRunner.class)
public class LogUploaderTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Today's name comes from the clock when the test instance is made, so each fixture includes
     * an unfinished log that must survive.
     */
    private final String today = new SimpleDateFormat("yyyyMMdd").format(Calendar.getInstance().getTime()) + ".log";
    private final List<String> sent = new ArrayList<>();
    /**
     * volatile because the sender thread writes it and the test thread reads it after the latch
     * opens.
     */
    private volatile Thread sender;
    private final CountDownLatch called = new CountDownLatch(1);

    private File logs(String... names) throws Exception {
        // newFolder fails on a second call with the same name, so each test builds at most one
        // logs folder.
        File dir = tmp.newFolder("logs");
        for (String name : names) {
            try (FileWriter w = new FileWriter(new File(dir, name))) {
                w.write("text of " + name);
            }
        }
        return dir;
    }

    private LogUploader uploader(File dir, boolean accepted) {
        // The callback's boolean is the send result: true lets the sent log be deleted, false
        // keeps it.
        return new LogUploader(dir.getAbsolutePath(), json -> {
            sender = Thread.currentThread();
            sent.add(json);
            called.countDown();
            return accepted;
        });
    }

    private static TreeSet<String> left(File dir) {
        // A TreeSet sorts the names, so set comparisons ignore the order of the directory listing.
        return new TreeSet<>(Arrays.asList(dir.list()));
    }

    @Test
    public void newestFinishedLogIsSentAndOlderOnesDeleted() throws Exception {
        // Of the two finished logs, 20200102 is the newest and is sent; 20200101 is deleted as
        // well, leaving only today's file.
        File dir = logs("20200101.log", "20200102.log", today);
        uploader(dir, true).upload();

        assertEquals(1, sent.size());
        JSONObject json = new JSONObject(sent.get(0));
        assertEquals("id", json.getString("type"));
        assertEquals("text of 20200102.log", json.getString("error"));
        assertEquals(new TreeSet<>(Arrays.asList(today)), left(dir));
    }

    @Test
    public void refusedUploadKeepsTheSentLog() throws Exception {
        File dir = logs("20200101.log", "20200102.log", today);
        uploader(dir, false).upload();

        assertEquals(1, sent.size());
        // A refusal keeps 20200102.log, but 20200101.log is still removed.
        assertEquals(new TreeSet<>(Arrays.asList("20200102.log", today)), left(dir));
    }

    @Test
    public void onlyTodaysLogEmptyOrMissingFolderDoNothing() throws Exception {
        File dir = logs(today);
        uploader(dir, true).upload();
        assertEquals(new TreeSet<>(Arrays.asList(today)), left(dir));

        File empty = tmp.newFolder("empty");
        uploader(empty, true).upload();
        // A folder that does not exist must not throw, and nothing is sent for it.
        uploader(new File(tmp.getRoot(), "missing"), true).upload();
        assertTrue(sent.isEmpty());
    }

    @Test
    public void startUploadsOnItsOwnThread() throws Exception {
        File dir = logs("20200101.log", "20200102.log", today);
        uploader(dir, true).start();

        assertTrue(called.await(5, TimeUnit.SECONDS));
        // Joining after the latch makes sure the deletions have finished before the folder is
        // listed.
        sender.join(5000);
        assertNotSame(Thread.currentThread(), sender);
        assertEquals("text of 20200102.log", new JSONObject(sent.get(0)).getString("error"));
        assertEquals(new TreeSet<>(Arrays.asList(today)), left(dir));
    }
}
