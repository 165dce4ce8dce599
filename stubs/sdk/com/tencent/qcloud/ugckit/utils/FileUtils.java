// Stand-in for UGCKit's file helpers (never published), a working replacement: deletes the file.
package com.tencent.qcloud.ugckit.utils;

import java.io.File;

public class FileUtils {
    public static boolean deleteFile(String path) {
        return path != null && new File(path).delete();
    }
}
