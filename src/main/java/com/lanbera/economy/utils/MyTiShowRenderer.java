/*
 * Draws a 2D texture as a full-screen quad with a pass-through shader pair, using one of two
 * texture-coordinate layouts for front or back camera output. The constructor fixes the geometry,
 * shader sources and output size. create must then run while a GL context is current, to build the
 * buffers and program and reset both matrices to identity. render binds the given texture to unit
 * 0 and draws two triangles into a viewport of the stored size, then unbinds; destroy deletes the
 * program until create runs again.
 */
package com.lanbera.economy.utils;

import android.opengl.GLES20;
import android.opengl.Matrix;

import cn.tillusory.sdk.common.a;
import cn.tillusory.sdk.gles.TiGLUtils;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * 纹理显示渲染器
 */

public class MyTiShowRenderer {
    private String TAG;

    private String vertexShaderSource;
    private String fragmentShaderSource;

    private float[] vertex;
    private float[] frontTexture;
    private float[] backTexture;
    private byte[] indices;

    private float[] mvpMatrix;
    private float[] textureMatrix;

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

    public MyTiShowRenderer(int imageWidth, int imageHeight) {
        TAG = this.getClass().getSimpleName();
        vertexShaderSource =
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

        fragmentShaderSource =
                "#version 100\n\n" +
                        "                precision mediump float;\n" +
                        "                varying vec2 vTextureCoord;\n" +
                        "                uniform sampler2D uTexture;\n" +
                        "                void main() {\n" +
                        "                    gl_FragColor = texture2D(uTexture, vTextureCoord);\n" +
                        "                }";

        // Clip-space corners of the quad as x,y pairs: bottom-left, top-left, top-right,
        // bottom-right.
        vertex = new float[]{
                -1f, -1f,
                -1f, 1f,
                1f, 1f,
                1f, -1f
        };

        // Front layout: bottom-left (-1,-1) samples (0,1), top-left (-1,1) samples (1,1) and
        // top-right samples (1,0), so the image is turned a quarter turn on the quad.
        frontTexture = new float[]{
                0f, 1f,
                1f, 1f,
                1f, 0f,
                0f, 0f
        };

        // Back layout is the front one with u flipped (bottom-left samples (1,1) instead of
        // (0,1)), which mirrors the image.
        backTexture = new float[]{
                1f, 1f,
                0f, 1f,
                0f, 0f,
                1f, 0f
        };

        // Two triangles, 0-1-2 and 0-2-3, share the bottom-left to top-right diagonal and together
        // cover the quad.
        indices = new byte[]{
                0, 1, 2,
                0, 2, 3
        };

        mvpMatrix = new float[16];
        textureMatrix = new float[16];

        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
    }

    public String getVertexShaderSource() {
        return vertexShaderSource;
    }

    public String getFragmentShaderSource() {
        return fragmentShaderSource;
    }

    /**
     * Vertex and index data go into direct native-order buffers, because GL reads client-side
     * arrays from native memory; isFront picks which layout the texture buffer holds, and calling
     * create again rebuilds for the other one.
     */
    public void create(boolean isFront) {
        //网格顶点
        vertexBuffer = ByteBuffer.allocateDirect(vertex.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        ((Buffer) vertexBuffer.put(vertex)).position(0);

        //纹理顶点
        if (isFront) {
            textureBuffer = ByteBuffer.allocateDirect(frontTexture.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
            ((Buffer) textureBuffer.put(frontTexture)).position(0);
        } else {
            textureBuffer = ByteBuffer.allocateDirect(backTexture.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
            ((Buffer) textureBuffer.put(backTexture)).position(0);
        }

        //绘制顶点索引
        indicesBuffer = ByteBuffer.allocateDirect(indices.length * 4).order(ByteOrder.nativeOrder());
        ((Buffer) indicesBuffer.put(indices)).position(0);

        //加载
        if (isCreate) {
            // Deletes the program from an earlier create before a new one is linked.
            GLES20.glDeleteProgram(program);
        }
        program = TiGLUtils.loadProgram(vertexShaderSource, fragmentShaderSource);
        //使用
        GLES20.glUseProgram(program);

        //获取属性
        positionLocation = GLES20.glGetAttribLocation(program, "aPosition");
        textureCoordLocation = GLES20.glGetAttribLocation(program, "aTextureCoord");
        mvpMatrixLocation = GLES20.glGetUniformLocation(program, "uMvpMatrix");
        textureMatrixLocation = GLES20.glGetUniformLocation(program, "uTextureMatrix");
        textureLocation = GLES20.glGetUniformLocation(program, "uTexture");

        // With identity matrices, positions pass through unchanged and texture coordinates come
        // straight from the chosen layout until setTextureMatrix runs.
        Matrix.setIdentityM(mvpMatrix, 0);
        //赋值
        GLES20.glUniformMatrix4fv(mvpMatrixLocation, 1, false, mvpMatrix, 0);

        Matrix.setIdentityM(textureMatrix, 0);
        //赋值
        GLES20.glUniformMatrix4fv(textureMatrixLocation, 1, false, textureMatrix, 0);

        //清除
        GLES20.glUseProgram(0);

        isCreate = true;
    }

    /**
     * Needs create first, for program and the uniform location. The array is kept by reference, so
     * later edits to it reach the shader only through another call.
     */
    public void setTextureMatrix(float[] textureMatrix) {
        GLES20.glUseProgram(program);
        this.textureMatrix = textureMatrix;
        GLES20.glUniformMatrix4fv(textureMatrixLocation, 1, false, textureMatrix, 0);
        GLES20.glUseProgram(0);
    }

    public void render(int textureId) {
        if (textureId == 0 || !isCreate) {
            a.a(TAG, "input valid textureId or create first");
        }

        GLES20.glUseProgram(program);

        GLES20.glClearColor(1.0f, 1.0f, 1.0f, 0);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        // The viewport uses the constructor size, not the surface size, so the caller must pass
        // the output dimensions.
        GLES20.glViewport(0, 0, imageWidth, imageHeight);

        GLES20.glEnable(GLES20.GL_BLEND);
        // Color blends by source alpha, while factors zero and one keep the destination alpha,
        // here the 0 written by the clear.
        GLES20.glBlendFuncSeparate(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA, GLES20.GL_ZERO, GLES20.GL_ONE);

        //绑定输入纹理
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
        GLES20.glUniform1i(textureLocation, 0);

        //赋值
        ((Buffer) vertexBuffer).position(0);
        // Each buffer is rewound first because GL reads from its current position; each vertex has
        // two tightly packed floats (stride 0).
        GLES20.glVertexAttribPointer(positionLocation, 2, GLES20.GL_FLOAT, false, 0, vertexBuffer);
        GLES20.glEnableVertexAttribArray(positionLocation);
        //赋值
        ((Buffer) textureBuffer).position(0);
        GLES20.glVertexAttribPointer(textureCoordLocation, 2, GLES20.GL_FLOAT, false, 0, textureBuffer);
        //使能
        GLES20.glEnableVertexAttribArray(textureCoordLocation);
        //绘制
        GLES20.glDrawElements(GLES20.GL_TRIANGLES, indices.length, GLES20.GL_UNSIGNED_BYTE, indicesBuffer);

        //禁用
        GLES20.glDisableVertexAttribArray(positionLocation);
        // Attributes, texture, blending and program are released so later drawing on this context
        // starts unbound.
        GLES20.glDisableVertexAttribArray(textureCoordLocation);
        //绑定到0
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);

        //禁用混合
        GLES20.glDisable(GLES20.GL_BLEND);
        //清除
        GLES20.glUseProgram(0);
    }

    /**
     * Only the program is released; the buffers and matrices stay and are replaced by the next
     * create.
     */
    public void destroy() {
        //禁用创建状态
        isCreate = false;
        //删除程序
        GLES20.glDeleteProgram(program);
    }
}
