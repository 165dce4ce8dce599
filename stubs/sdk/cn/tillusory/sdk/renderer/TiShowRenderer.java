// Stand-in for TiSDK's texture display renderer (GL renderer; not served): it draws nothing.
package cn.tillusory.sdk.renderer;

public class TiShowRenderer {
    public TiShowRenderer(int width, int height) {
    }

    public void create(boolean isFront) {
    }

    public void render(int textureId) {
    }

    public void destroy() {
    }
}
