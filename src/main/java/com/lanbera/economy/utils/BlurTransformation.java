/*
 * Glide bitmap transformation that scales each incoming bitmap to the requested output size and
 * blurs it with the RenderScript intrinsic blur, using the radius given at construction. transform
 * hands straight to blurBitmap, and the same radius goes into the disk cache key, so results with
 * different radii are cached apart.
 */
package com.lanbera.economy.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public class BlurTransformation extends BitmapTransformation {

    private Context context;
    private float blurRadius;

    public BlurTransformation(Context context, float blurRadius) {
        this.context = context;
        this.blurRadius = blurRadius;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {

        return blurBitmap(context, toTransform, blurRadius, outWidth, outHeight);
    }

    public Bitmap blurBitmap(Context context, Bitmap image, float blurRadius, int width, int height) {
        // Filtering is off, so scaling picks nearest pixels; the blur afterwards softens the
        // result anyway.
        Bitmap inputBitmap = Bitmap.createScaledBitmap(image, width, height, false);
        // The copy gives the blur a target with the same size and config as the scaled input.
        Bitmap outputBitmap = Bitmap.createBitmap(inputBitmap);
        RenderScript rs = RenderScript.create(context);
        // U8_4 means four 8-bit channels per pixel, which fits ARGB_8888 bitmaps.
        ScriptIntrinsicBlur scriptIntrinsicBlur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        Allocation tmpIn = Allocation.createFromBitmap(rs, inputBitmap);
        Allocation tmpOut = Allocation.createFromBitmap(rs, outputBitmap);
        // Below API 17 setRadius is skipped and the intrinsic's default radius applies; the
        // platform accepts radii above 0 and up to 25.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            scriptIntrinsicBlur.setRadius(blurRadius);
        }

        scriptIntrinsicBlur.setInput(tmpIn);
        scriptIntrinsicBlur.forEach(tmpOut);
        tmpOut.copyTo(outputBitmap);
        // Each call creates its own RenderScript context and allocations and releases them all
        // here before returning.
        tmpIn.destroy();
        tmpOut.destroy();
        scriptIntrinsicBlur.destroy();
        rs.destroy();
        return outputBitmap;
    }


    /**
     * Adds the class name and blurRadius to the disk cache key.
     */
    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // For example, a radius of 10.0f yields the class name followed by "10.0".
        messageDigest.update((getClass().getName() + blurRadius).getBytes(Charset.forName("UTF-8")));
    }
}
