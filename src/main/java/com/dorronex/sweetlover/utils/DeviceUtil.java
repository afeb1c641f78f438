package com.dorronex.sweetlover.utils;

/**
 * Device facts.
 */
public class DeviceUtil {

    /**
     * The most memory (bytes) this process may use.
     */
    public static long getRuntimeMaxMemory() {
        return Runtime.getRuntime().maxMemory();
    }
}
