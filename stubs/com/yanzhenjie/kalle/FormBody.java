/*
 * Stand-in for Kalle's FormBody: fields and files, sent as multipart/form-data.
 */
package com.yanzhenjie.kalle;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;

public class FormBody implements RequestBody {

    private final MultipartBody body;

    private FormBody(MultipartBody body) {
        this.body = body;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public okhttp3.RequestBody toOkHttp() {
        return body;
    }

    public static final class Builder {
        private final MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);

        public Builder param(String key, String value) {
            builder.addFormDataPart(key, value);
            return this;
        }

        public Builder file(String key, File file) {
            builder.addFormDataPart(key, file.getName(),
                    okhttp3.RequestBody.create(MediaType.get("application/octet-stream"), file));
            return this;
        }

        public FormBody build() {
            return new FormBody(builder.build());
        }
    }
}
