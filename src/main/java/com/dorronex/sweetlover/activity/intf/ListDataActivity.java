/*
 * Callback contract that hands a screen one page of list results.
 */
package com.dorronex.sweetlover.activity.intf;

import java.util.ArrayList;

public interface ListDataActivity {
    // data数据列表 page总页数 total总记录数 more还有更多数据true
    void setData(int page, int total, ArrayList data, boolean more);

}
