// Stand-in for TiSDK's GL helpers (GL; not served): builds no program and answers 0, GL's "no program".
package cn.tillusory.sdk.gles;

public class TiGLUtils {
    public static int loadProgram(String vertexSource, String fragmentSource) {
        return 0;
    }
}
