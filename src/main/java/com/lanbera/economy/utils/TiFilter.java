/*
 * Camera filter for the cameraview filter pipeline: getFragmentShader hands back the base default
 * shader, so the framework links that default pair and passes its handle to onCreate and the frame
 * size to setSize. Each onDraw first runs the base draw, then calls TiSDKManager.renderOESTexture
 * with the recorded size, no rotation and the last flag set to true. It then binds the returned
 * texture id under the stored program and resets the texture and program bindings to 0.
 */
package com.lanbera.economy.utils;

import android.opengl.GLES20;

import cn.tillusory.sdk.TiSDKManager;
import cn.tillusory.sdk.bean.TiRotation;

import com.otaliastudios.cameraview.filter.BaseFilter;

import java.nio.ByteBuffer;
import java.nio.FloatBuffer;

/**
 * 过滤器
 */

public class TiFilter extends BaseFilter {
    private String TAG = this.getClass().getSimpleName();

    private String vertexShaderSource =
            "#version 100\n\n" +
                    "                attribute vec4 aPosition;\n" +
                    "                attribute vec4 aTextureCoord;\n" +
                    "                uniform mat4 uMvpMatrix;\n" +
                    "                uniform mat4 uTextureMatrix;\n\n" +
                    "                varying vec2 vTextureCoord;\n" +
                    "                void main() {\n" +
                    "                    gl_Position = uMvpMatrix * aPosition;\n" +
                    "                    vTextureCoord = (uTextureMatrix * aTextureCoord).xy;\n" +
                    "                }";

    private String fragmentShaderSource =
            "#version 100\n\n" +
                    "                precision mediump float;\n" +
                    "                varying vec2 vTextureCoord;\n" +
                    "                uniform sampler2D uTexture;\n" +
                    "                void main() {\n" +
                    "                    gl_FragColor = texture2D(uTexture, vTextureCoord);\n" +
                    "                }";

    private float[] vertex = new float[]{
            -1f, -1f,
            -1f, 1f,
            1f, 1f,
            1f, -1f
    };

    private float[] frontTexture = new float[]{
            0f, 1f,
            1f, 1f,
            1f, 0f,
            0f, 0f
    };

    private float[] backTexture = new float[]{
            1f, 1f,
            0f, 1f,
            0f, 0f,
            1f, 0f
    };

    private byte[] indices = new byte[]{
            0, 1, 2,
            0, 2, 3
    };

    private float[] mvpMatrix = new float[16];
    private float[] textureMatrix = new float[16];

    private int program;

    private int positionLocation;
    private int textureCoordLocation;
    private int mvpMatrixLocation;
    private int textureMatrixLocation;
    private int textureLocation;

    private FloatBuffer vertexBuffer;
    private FloatBuffer textureBuffer;
    private ByteBuffer indicesBuffer;

    private boolean isCreate = false;

    private int imageWidth;
    private int imageHeight;

    /**
     * Width and height come from the framework and are reused on every draw as the SDK render
     * size.
     */
    @Override
    public void setSize(int width, int height) {
        super.setSize(width, height);
        imageWidth = width;
        imageHeight = height;
    }

    @Override
    public String getFragmentShader() {
        return super.createDefaultFragmentShader();
    }

    /**
     * Keeps the framework's program handle; onDraw selects it again after the SDK call.
     */
    @Override
    public void onCreate(int programHandle) {
        super.onCreate(programHandle);
        program = programHandle;
        isCreate = true;
    }

    /**
     * The base draw runs first, so the SDK call comes after the default shader has drawn the
     * frame.
     */
    @Override
    protected void onDraw(long timestamp) {
        super.onDraw(timestamp);

        int dest = TiSDKManager.getInstance().renderOESTexture(
                1, imageWidth, imageHeight,
                TiRotation.CLOCKWISE_ROTATION_0, true);

        // The SDK call may leave another program current, so the stored one is selected before
        // binding the returned texture.
        GLES20.glUseProgram(program);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, dest);

        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        // 解除程序绑定
        GLES20.glUseProgram(0);
    }
}
