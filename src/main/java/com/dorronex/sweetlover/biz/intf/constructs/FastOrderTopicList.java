/*
 * Holds recommended and regular topic strings, both starting as empty lists, plus a hasMore flag
 * that defaults to false.
 */
package com.dorronex.sweetlover.biz.intf.constructs;

import java.util.ArrayList;

public class FastOrderTopicList {
    public ArrayList<String> recommended = new ArrayList<String>();
    public ArrayList<String> regular = new ArrayList<String>();
    public boolean hasMore;

}
