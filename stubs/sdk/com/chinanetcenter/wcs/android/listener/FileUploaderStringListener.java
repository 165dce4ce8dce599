// Stand-in for the Wangsu cloud storage Android SDK (com.chinanetcenter.wcs.android): upload callbacks,
// called on the upload thread.
package com.chinanetcenter.wcs.android.listener;

import com.chinanetcenter.wcs.android.entity.OperationMessage;

public abstract class FileUploaderStringListener {
    public abstract void onSuccess(int status, String responseString);

    public abstract void onFailure(OperationMessage operationMessage);
}
