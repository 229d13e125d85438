/*
 * Downloads the image at the given URL string and decodes it into a Bitmap. Try-with-resources
 * closes the stream even when decoding fails, and I/O errors propagate as IOException.
 */
package ru.rendano.myapplication;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class ImageLoader {

    public static Bitmap getBitmapFromUrl(String url) throws IOException {
        try (InputStream stream = new URL(url).openStream()) {
            return BitmapFactory.decodeStream(stream);
        }
    }
}
