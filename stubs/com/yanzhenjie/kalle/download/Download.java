/*
 * Stand-in for Kalle's Download: fetches a url into a file of the given directory and name,
 * telling its progress, through OkHttp.
 */
package com.yanzhenjie.kalle.download;

import com.yanzhenjie.kalle.Canceller;
import com.yanzhenjie.kalle.Kalle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.net.ssl.SSLSocketFactory;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class Download {

    public interface ProgressBar {
        /**
         * progress in percent (0 when the size is unknown), bytes so far, bytes a second.
         */
        void onProgress(int progress, long byteCount, long speed);
    }

    public static class Api {
        private final Request.Builder builder;
        private String directory;
        private String fileName;
        private ProgressBar progressBar;

        public Api(String url) {
            builder = new Request.Builder().url(url);
        }

        /**
         * OkHttp's default TLS setup is kept.
         */
        public Api sslSocketFactory(SSLSocketFactory factory) {
            // The factory passed in is dropped, whereas Kalle uses it for the request's HTTPS
            // connection.
            return this;
        }

        public Api tag(Object tag) {
            builder.tag(tag);
            return this;
        }

        public Api directory(String directory) {
            this.directory = directory;
            return this;
        }

        public Api fileName(String fileName) {
            this.fileName = fileName;
            return this;
        }

        public Api onProgress(ProgressBar progressBar) {
            this.progressBar = progressBar;
            return this;
        }

        public Canceller perform(Callback callback) {
            Call call = Kalle.getConfig().getClient().newCall(builder.build());
            callback.onStart();
            new Thread(() -> {
                try (Response response = call.execute()) {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    File file = new File(directory, fileName);
                    write(response, file);
                    finish(() -> callback.onFinish(file.getAbsolutePath()), callback);
                } catch (Exception e) {
                    finish(call.isCanceled() ? callback::onCancel : () -> callback.onException(e), callback);
                }
            }).start();
            return new Canceller() {
                @Override
                public void cancel() {
                    call.cancel();
                }

                @Override
                public boolean isCancelled() {
                    return call.isCanceled();
                }
            };
        }

        private void write(Response response, File file) throws IOException {
            long total = response.body().contentLength();
            long count = 0;
            long start = System.currentTimeMillis();
            byte[] buffer = new byte[8192];
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                    count += n;
                    if (progressBar != null) {
                        int progress = total > 0 ? (int) (count * 100 / total) : 0;
                        long speed = count * 1000 / Math.max(1, System.currentTimeMillis() - start);
                        long bytes = count;
                        Kalle.runOnMain(() -> progressBar.onProgress(progress, bytes, speed));
                    }
                }
            }
        }

        private static void finish(Runnable result, Callback callback) {
            Kalle.runOnMain(() -> {
                result.run();
                callback.onEnd();
            });
        }
    }
}
