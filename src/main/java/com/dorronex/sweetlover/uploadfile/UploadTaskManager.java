package com.dorronex.sweetlover.uploadfile;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Runs uploads in the background, a few at a time.
 */
public class UploadTaskManager {

    private static final UploadTaskManager inst = new UploadTaskManager();

    private final ExecutorService pool = Executors.newFixedThreadPool(2, new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread t = new Thread(r, "upload");
            t.setDaemon(true);
            return t;
        }
    });

    public static UploadTaskManager getInstance() {
        return inst;
    }

    /**
     * Queues the upload and returns at once; the listener hears the result on the upload thread.
     */
    public void uploadFile(final String url, final List<FileInfo> files, final HashMap<String, String> params,
                           final ITaskListener listener, final boolean reportProgress) {
        pool.execute(new Runnable() {
            @Override
            public void run() {
                new HttpPostFile().doFile(url, files, params, listener, reportProgress);
            }
        });
    }
}
