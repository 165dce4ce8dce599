// Stand-in for TiSDK's frame rotation (not served).
package cn.tillusory.sdk.bean;

public enum TiRotation { CLOCKWISE_ROTATION_0, CLOCKWISE_ROTATION_90, CLOCKWISE_ROTATION_270 }
