// Stand-in for LiteAV's VOD player config (not served for the JVM): the app sets none of its options.
package com.tencent.rtmp;

public class TXVodPlayConfig {
}
