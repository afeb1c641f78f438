/*
 * Marked @Cached, it holds a task package's id, two URLs, cost, level and a float percent.
 */
package com.dorronex.sweetlover.biz.intf.constructs;

import com.lenovo.vcs.sqlcode.model.annotation.Cached;

@Cached
public class TaskPackageModel {

    public long     id;
    public String noUrl;
    public String iconUrl;
    public int cost;
    public int level;
    public float percent;


}
