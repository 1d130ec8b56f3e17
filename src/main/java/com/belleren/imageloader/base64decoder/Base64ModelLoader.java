/*
 * Glide model loader for string models that are data URIs. handles accepts only strings starting
 * with "data:". buildLoadData pairs a cache key made from the whole string with a
 * Base64DataFetcher for that string.
 */
package com.belleren.imageloader.base64decoder;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.signature.ObjectKey;

import java.nio.ByteBuffer;

public final class Base64ModelLoader implements ModelLoader<String, ByteBuffer> {
    private static final String DATA_URI_PREFIX = "data:";

    @Override
    public boolean handles(String model) {
        return model.startsWith(DATA_URI_PREFIX);
    }

    @Override
    public ModelLoader.LoadData<ByteBuffer> buildLoadData(String model, int width, int height, Options options) {
        // Width, height and options are ignored, and the key is the full string, so equal data
        // URIs share one cache entry.
        return new ModelLoader.LoadData<>(new ObjectKey(model), new Base64DataFetcher(model));
    }

}
