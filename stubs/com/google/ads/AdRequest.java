// Stand-in for the ad SDK, which cannot be had here: a request that carries nothing.
package com.google.ads;

public class AdRequest {
    public static final String TEST_EMULATOR = "TEST_EMULATOR";

    public enum ErrorCode { INVALID_REQUEST, NO_FILL, NETWORK_ERROR, INTERNAL_ERROR }

    public void addTestDevice(String device) {
    }
}
