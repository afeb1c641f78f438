/*
 * Holds analytics event names in plain static fields that initialize() fills. The static block
 * runs it when the class is first used, so the names are set before any read even if the app never
 * calls it. A later call writes the same values again.
 */
package com.dorronex.sweetlover.utils;

/**
 * Names of the regular analytics events (IBizIntel.rdRegularEvent).
 */
public class BiConstants {

    /**
     * Not final, so they are set only through initialize().
     */
    public static String TM_REG2_CONFIRM;
    public static String TM_FAST_ORDER_START;
    public static String TM_FAST_ORDER_BACK;
    public static String TM_TAB_DATE_HELPER;
    public static String TM_TAB_DATE_FAST_ORDER;
    public static String TM_MAIN_BOUNS;
    public static String TM_CHAT_CAMERA;
    public static String TM_CHAT_PICK_PICTURE;
    public static String TM_CHAT_TRUTH_OR_DARE;
    public static String TM_SEEK_PROFILE;

    static {
        // Runs before any field of the class can be read.
        initialize();
    }

    /**
     * Sets the event names; called once at application start.
     */
    public static void initialize() {
        TM_REG2_CONFIRM = "TMReg2Confirm";
        TM_FAST_ORDER_START = "TMFastOrderStart";
        TM_FAST_ORDER_BACK = "TMFastOrderBack";
        TM_TAB_DATE_HELPER = "TMTabDateHelper";
        TM_TAB_DATE_FAST_ORDER = "TMTabDateFastOrder";
        TM_MAIN_BOUNS = "TMMainBouns";
        TM_CHAT_CAMERA = "TMChatCamera";
        TM_CHAT_PICK_PICTURE = "TMChatPickPicture";
        TM_CHAT_TRUTH_OR_DARE = "TMChatTruthOrDare";
        TM_SEEK_PROFILE = "TMSeekProfile";
    }
}
