/*
 * Holds a topic search: the editable input, the term, the result strings and a timestamp.
 */
package com.dorronex.sweetlover.activity2.tx;

import android.text.Editable;

import com.dorronex.sweetlover.biz.TransactionCenter;

import java.util.ArrayList;

public class SearchFastOrderTopicTx extends TransactionCenter.BasicTx{
    public Editable et;
    public String searchTerm;
    public ArrayList<String> sr;
    public long searchTs;
}
