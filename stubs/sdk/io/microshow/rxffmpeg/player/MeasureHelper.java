// Stand-in for RxFFmpeg's player measure helper (not served): the fit model the app passes.
package io.microshow.rxffmpeg.player;

public class MeasureHelper {
    public enum FitModel { FM_DEFAULT }
}
