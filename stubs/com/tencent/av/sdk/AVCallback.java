/*
 * Stand-in for Tencent AV SDK interface com.tencent.av.sdk.AVCallback.
 */
package com.tencent.av.sdk;

public interface AVCallback {
    void onComplete(int result, String desc);
}
