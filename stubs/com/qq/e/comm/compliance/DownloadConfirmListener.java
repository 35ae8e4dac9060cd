// Stand-in for the ad SDK's download-confirm listener type (com.qq.e); no ad ever asks to download.
package com.qq.e.comm.compliance;

public interface DownloadConfirmListener {
}
