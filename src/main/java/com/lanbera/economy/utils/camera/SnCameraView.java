/*
 * Camera view that builds its own GL preview. SURFACE returns the stock surface preview and
 * TEXTURE the stock texture preview when hardware acceleration is on; GL_SURFACE and a
 * non-accelerated TEXTURE both get SnGlCameraPreview. A camera-open listener passes the current
 * facing to that preview.
 */
package com.lanbera.economy.utils.camera;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.controls.Preview;
import com.otaliastudios.cameraview.preview.CameraPreview;
import com.otaliastudios.cameraview.preview.SurfaceCameraPreview;
import com.otaliastudios.cameraview.preview.TextureCameraPreview;

public class SnCameraView extends CameraView{

    private SnGlCameraPreview mSnGlCameraPreview;

    public SnCameraView(Context context) {
        super(context);
    }

    public SnCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected CameraPreview instantiatePreview(Preview preview, Context context, ViewGroup parent) {

        // The null check covers camera opens while a stock SURFACE or TEXTURE preview is in use,
        // since mSnGlCameraPreview is set only on the GL path.
        addCameraListener(new CameraListener() {
            @Override
            public void onCameraOpened(CameraOptions options) {
                super.onCameraOpened(options);
                if (mSnGlCameraPreview != null) {
                    mSnGlCameraPreview.toggleFacing(getFacing());
                }
            }
        });

        switch (preview) {
            case GL_SURFACE:
                // GL_SURFACE 使用下方的自定义预览
                break;

            case SURFACE: return new SurfaceCameraPreview(context, parent);
            case TEXTURE:
                // Without hardware acceleration a TextureView cannot draw, so this case falls
                // through to the GL preview below.
                if (isHardwareAccelerated()) {
                    return new TextureCameraPreview(context, parent);
                }
                break;
        }

        // Records GL_SURFACE so the view's preview mode matches the preview actually built.
        setPreview(Preview.GL_SURFACE);
        mSnGlCameraPreview = new SnGlCameraPreview(context, parent);
        return mSnGlCameraPreview;
    }
}
