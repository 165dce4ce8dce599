// Stand-in for the Wangsu cloud storage Android SDK (com.chinanetcenter.wcs.android): upload parameters.
package com.chinanetcenter.wcs.android.api;

public class ParamsConf {
    public String fileName;
    public String keyName;
}
