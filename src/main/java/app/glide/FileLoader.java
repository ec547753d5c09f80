/*
 * Glide resource decoder that accepts every File source and wraps it unchanged in a FileResource,
 * ignoring the requested width, height and options. Glide therefore delivers the file itself
 * rather than a decoded image.
 */
package app.glide;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;

import java.io.File;

/**
 * File 到 File 的 Glide ResourceDecoder.
 *
 * @see FileResource
 */
public class FileLoader implements ResourceDecoder<File, File> {

    @Override
    public Resource<File> decode(@NonNull File model, int width, int height, @NonNull Options options) {
        return new FileResource(model);
    }

    @Override
    public boolean handles(@NonNull File model, @NonNull Options options) {
        return true;
    }

}
