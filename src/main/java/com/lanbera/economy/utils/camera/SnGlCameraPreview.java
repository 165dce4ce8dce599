/*
 * GL preview that sends each camera frame through TiSDKManager and draws the SDK's output texture
 * with a TiShowRenderer sized to the surface. toggleFacing sets the facing flag, and the renderer
 * compares it with the facing its TiShowRenderer was built for. On a mismatch it rebuilds the
 * TiShowRenderer and rotation and skips drawing that frame. Destroying the surface releases both
 * the renderer and the SDK instance.
 */
package com.lanbera.economy.utils.camera;

import android.content.Context;
import android.view.ViewGroup;

import cn.tillusory.sdk.TiSDKManager;
import cn.tillusory.sdk.bean.TiRotation;
import cn.tillusory.sdk.renderer.TiShowRenderer;

import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.preview.GlCameraPreview;
import com.otaliastudios.cameraview.size.Size;

import javax.microedition.khronos.opengles.GL10;

public class SnGlCameraPreview extends GlCameraPreview{

    private TiShowRenderer showRenderer;
    private TiRotation tiRotation;
    /**
     * Read by the renderer; rotation is 270 degrees clockwise for the front camera and 90 for the
     * back one.
     */
    private boolean isFrontCamera = true;

    public SnGlCameraPreview(Context context, ViewGroup parent) {
        super(context, parent);
    }

    @Override
    protected Renderer instantiateRenderer() {
        return new SnRenderer();
    }

    public void toggleFacing(Facing facing) {
        switch (facing) {
            case FRONT:
                isFrontCamera = true;
                break;
            case BACK:
                isFrontCamera = false;
                break;
        }
    }

    public class SnRenderer extends Renderer{
        /**
         * Fixed size passed to renderOESTexture; the TiShowRenderer instead uses the surface size.
         */
        private int imageWidth = 720;
        private int imageHeight = 1280;
        /**
         * Facing the current TiShowRenderer and rotation were built for; it differs from
         * isFrontCamera right after a camera switch.
         */
        private boolean isFront = false;

        @Override
        public void onSurfaceChanged(GL10 gl, int width, int height) {
            super.onSurfaceChanged(gl, width, height);

            // Builds a TiShowRenderer for the new surface size and current facing, destroying any
            // earlier one first.
            Size size = getSurfaceSize();
            isFront = isFrontCamera;
            if (showRenderer != null) {
                showRenderer.destroy();
            }
            showRenderer = new TiShowRenderer(size.getWidth(), size.getHeight());
            showRenderer.create(isFrontCamera);

            tiRotation = isFrontCamera ? TiRotation.CLOCKWISE_ROTATION_270 : TiRotation.CLOCKWISE_ROTATION_90;
        }

        @Override
        public void onSurfaceDestroyed() {
            super.onSurfaceDestroyed();
            showRenderer.destroy();
            showRenderer = null;
            // Releases the SDK instance along with the show renderer, so a new surface begins
            // without either.
            TiSDKManager.getInstance().destroy();
        }

        @Override
        public void onDrawFrame(GL10 gl) {
            super.onDrawFrame(gl);

            // When facing is unchanged, the camera texture goes through the SDK, the result is
            // drawn, and updateTexImage then latches the next camera frame.
            if (isFront == isFrontCamera) {
                int dest = TiSDKManager.getInstance().renderOESTexture(getTextureId(), imageWidth, imageHeight, tiRotation, isFrontCamera);
                showRenderer.render(dest);
                getOutput().updateTexImage();
            } else {
                //摄像头有变化时
                Size size = getSurfaceSize();
                isFront = isFrontCamera;
                if (showRenderer != null) {
                    showRenderer.destroy();
                }
                showRenderer = new TiShowRenderer(size.getWidth(), size.getHeight());
                showRenderer.create(isFrontCamera);

                tiRotation = isFrontCamera ? TiRotation.CLOCKWISE_ROTATION_270 : TiRotation.CLOCKWISE_ROTATION_90;
            }
        }
    }
}
