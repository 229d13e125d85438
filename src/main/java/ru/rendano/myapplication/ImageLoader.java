package ru.rendano.myapplication;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.net.URL;

public class ImageLoader {

    public static Bitmap getBitmapFromUrl(String url) throws IOException {
        return BitmapFactory.decodeStream(new URL(url).openStream());
    }
}
