// Stand-in for the Wangsu cloud storage Android SDK (com.chinanetcenter.wcs.android): a working
// uploader. It posts the file as multipart/form-data (fields "token", "key" when set, and "file")
// to the upload URL the app got from /oss/wangsuSts, on a background thread, and hands the
// response body to the listener.
package com.chinanetcenter.wcs.android.api;

import android.content.Context;

import com.chinanetcenter.wcs.android.entity.OperationMessage;
import com.chinanetcenter.wcs.android.listener.FileUploaderStringListener;

import java.io.File;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class FileUploader {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static ParamsConf sParams = new ParamsConf();
    private static String sUploadUrl;

    public static void setParams(ParamsConf conf) {
        sParams = conf;
    }

    public static void setUploadUrl(String url) {
        sUploadUrl = url;
    }

    public static void upload(Context context, String token, File file, Map<String, String> callbackParams,
                              FileUploaderStringListener listener) {
        // Read now: the app sets the next file's params right after this call.
        String url = sUploadUrl;
        String key = sParams.keyName;
        String name = sParams.fileName != null ? sParams.fileName : file.getName();
        new Thread(() -> {
            try {
                MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                        .addFormDataPart("token", token == null ? "" : token);
                if (key != null) body.addFormDataPart("key", key);
                body.addFormDataPart("file", name,
                        RequestBody.create(MediaType.parse("application/octet-stream"), file));
                Request request = new Request.Builder().url(url).post(body.build()).build();
                try (Response response = CLIENT.newCall(request).execute()) {
                    String text = response.body() != null ? response.body().string() : "";
                    if (response.isSuccessful()) {
                        listener.onSuccess(response.code(), text);
                    } else {
                        listener.onFailure(new OperationMessage(response.code(), text));
                    }
                }
            } catch (Exception e) {
                listener.onFailure(new OperationMessage(-1, String.valueOf(e.getMessage())));
            }
        }, "wcs-upload").start();
    }
}
