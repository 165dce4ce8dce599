// Stand-in for WeBank's face verification SDK (com.webank.facelight): verification modes.
package com.webank.facelight.process;

public class FaceVerifyStatus {
    public enum Mode { GRADE }
}
