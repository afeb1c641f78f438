/*
 * Callback that receives one value of type V with paging counts.
 */
package com.dorronex.sweetlover.activity.intf;

public interface SingleDataActivity<V> {
    public void setData(V t, int page, int total);

}
