/*
 * Pairs a count of private pictures with a list of their items.
 */
package com.dorronex.sweetlover.biz.intf.constructs;

import com.dorronex.sweetlover.model.PrivatePicItem;

import java.util.ArrayList;

public class PrivatePicList {

    public Integer count;
    public ArrayList<PrivatePicItem> lst;
}
