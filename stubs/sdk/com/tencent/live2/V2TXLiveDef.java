// Stand-in for LiteAV's V2TXLive definitions (not served for the JVM): the enums and encoder parameter the app uses.
package com.tencent.live2;

/**
 * The SDK's enums hold more values than these. Its encoder parameter also carries frame rate and
 * bitrates, which its constructor sets from the resolution, and this stub keeps none of them.
 */
public class V2TXLiveDef {
    public enum V2TXLiveMode { TXLiveMode_RTMP }

    public enum V2TXLiveVideoResolution {
        V2TXLiveVideoResolution640x360, V2TXLiveVideoResolution960x540,
        V2TXLiveVideoResolution1280x720, V2TXLiveVideoResolution1920x1080
    }

    public enum V2TXLiveVideoResolutionMode { V2TXLiveVideoResolutionModeLandscape, V2TXLiveVideoResolutionModePortrait }

    public enum V2TXLiveAudioQuality { V2TXLiveAudioQualityDefault }

    public enum V2TXLivePixelFormat { V2TXLivePixelFormatTexture2D }

    public enum V2TXLiveBufferType { V2TXLiveBufferTypeTexture }

    public enum V2TXLiveRotation { V2TXLiveRotation0 }

    public enum V2TXLiveFillMode { V2TXLiveFillModeFill }

    public static class V2TXLiveVideoEncoderParam {
        public V2TXLiveVideoResolution videoResolution;
        public V2TXLiveVideoResolutionMode videoResolutionMode = V2TXLiveVideoResolutionMode.V2TXLiveVideoResolutionModePortrait;

        public V2TXLiveVideoEncoderParam(V2TXLiveVideoResolution resolution) {
            videoResolution = resolution;
        }
    }
}
