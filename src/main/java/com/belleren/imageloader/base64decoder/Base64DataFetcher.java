/*
 * Supplies Glide with the decoded bytes of a data URI: it strips the text up to the first comma
 * and base64-decodes the rest into a ByteBuffer.
 */
package com.belleren.imageloader.base64decoder;

import android.util.Base64;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;

import java.nio.ByteBuffer;

/**
 * Decodes the base64 payload of a data URI ("data:[type];base64,PAYLOAD") for Glide.
 */
public final class Base64DataFetcher implements DataFetcher<ByteBuffer> {
    private final String model;

    public Base64DataFetcher(String model) {
        this.model = model;
    }

    @Override
    public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super ByteBuffer> callback) {
        // For "data:image/png;base64,QUJD" the payload is "QUJD"; with no comma, indexOf gives -1
        // and the whole string is decoded.
        String payload = model.substring(model.indexOf(',') + 1);
        try {
            callback.onDataReady(ByteBuffer.wrap(Base64.decode(payload, Base64.DEFAULT)));
        } catch (IllegalArgumentException e) {
            // Malformed base64 is reported through the callback rather than thrown.
            callback.onLoadFailed(e);
        }
    }

    @Override
    public void cleanup() {
    }

    @Override
    public void cancel() {
    }

    @NonNull
    @Override
    public Class<ByteBuffer> getDataClass() {
        return ByteBuffer.class;
    }

    @NonNull
    @Override
    public DataSource getDataSource() {
        // LOCAL because the bytes come from the model string itself.
        return DataSource.LOCAL;
    }
}
