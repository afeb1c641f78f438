/*
 * Holds the custom permission string used for push messages.
 */
package com.dorronex.sweetlover;

public final class Manifest {

    public static final class permission {
        public static final String JPUSH_MESSAGE = "com.dorronex.sweetlover.permission.JPUSH_MESSAGE";
    }
}
