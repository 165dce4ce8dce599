// Stand-in for the Wangsu cloud storage Android SDK (com.chinanetcenter.wcs.android): a failed upload.
package com.chinanetcenter.wcs.android.entity;

public class OperationMessage {
    private final int status;
    private final String message;

    public OperationMessage(int status, String message) {
        this.status = status;
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
