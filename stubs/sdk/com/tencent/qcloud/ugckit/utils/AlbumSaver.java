// Stand-in for UGCKit's album saver (never published), a working replacement: copies the video into the DCIM
// directory and adds it to the MediaStore with its duration.
package com.tencent.qcloud.ugckit.utils;

import android.content.ContentValues;
import android.content.Context;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class AlbumSaver {
    private static AlbumSaver sInstance;
    private final Context mContext;
    private String mVideoPath;
    private long mDuration;

    private AlbumSaver(Context context) {
        mContext = context.getApplicationContext();
    }

    public static synchronized AlbumSaver getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new AlbumSaver(context);
        }
        return sInstance;
    }

    public void setOutputProfile(String videoPath, long duration, String coverPath) {
        mVideoPath = videoPath;
        mDuration = duration;
    }

    public void saveVideoToDCIM() {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        File out = new File(dir, new File(mVideoPath).getName());
        try {
            dir.mkdirs();
            Files.copy(new File(mVideoPath).toPath(), out.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (Exception e) {
            Log.e("AlbumSaver", "save failed: " + e);
            return;
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.Video.Media.DATA, out.getPath());
        values.put(MediaStore.Video.Media.DISPLAY_NAME, out.getName());
        values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
        values.put(MediaStore.Video.Media.DURATION, mDuration);
        values.put(MediaStore.Video.Media.DATE_TAKEN, System.currentTimeMillis());
        mContext.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
    }
}
