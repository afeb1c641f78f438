/*
 * Maps integer codes to the GENDER enum and parses strings to int, returning -1 for null, blank or
 * unparsable input.
 */
package com.dorronex.sweetlover.activity2.chat.util;

public class Gender {
	public enum GENDER {
		MALE, FEMALE, NEUTER;
	}

	public static GENDER getGender(int value) {
		// 0 gives FEMALE, 1 gives MALE, and any other value gives NEUTER.
		return value == 0 ? GENDER.FEMALE : value == 1 ? GENDER.MALE : GENDER.NEUTER;
	}
	
	public static int stringToInt(String value) {
        int result = -1;
        if (value != null && !"".equals(value.trim())) {
            try {
                result = Integer.valueOf(value);
            } catch (NumberFormatException e) {
            }
        }
        return result;
    }
}
