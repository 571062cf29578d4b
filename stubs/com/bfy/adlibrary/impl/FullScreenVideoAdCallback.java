// Stand-in for the ad SDK's full-screen video callback; BFYAdMethod's stand-in only ever
// calls error.
package com.bfy.adlibrary.impl;

public interface FullScreenVideoAdCallback {
    void error(boolean isLoad, String msg, int type);

    void onRewardSuccessShow();

    void OnClose();
}
