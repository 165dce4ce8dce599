/*
 * Picks a width and height from a list of camera sizes whose aspect ratio exactly equals
 * width/height, or keeps the first entry when none match.
 */
package com.lanbera.economy.utils;

import com.otaliastudios.cameraview.size.Size;

import java.util.List;

public class CameraUtils {

    public static int[] getOptimalSize(List<? extends Size> mSizes, int width, int height) {
        Size optionSize = null;
        final float targetRatio = (float) width / height;

        int[] optionsSize = new int[2];
        // The list must not be empty, or get(0) throws.
        optionSize = mSizes.get(0);
        optionsSize[0] = optionSize.getWidth();
        optionsSize[1] = optionSize.getHeight();
        for (int i = 0; i < mSizes.size(); i++) {
            float ratio = (float) mSizes.get(i).getWidth() / mSizes.get(i).getHeight();
            // Exact float comparison, and the last match wins: for a 1920x1080 target with
            // [640x480, 1280x720, 1920x1080], both 16:9 entries match and 1920x1080 is returned.
            if (ratio == targetRatio) {
                optionsSize[0] = mSizes.get(i).getWidth();
                optionsSize[1] = mSizes.get(i).getHeight();
            }
        }
        return optionsSize;
    }

}
