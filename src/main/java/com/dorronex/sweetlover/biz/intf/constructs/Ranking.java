/*
 * Reports one ranking of a given type, with the current and previous-day positions and a list of
 * attached rank-and-score pairs.
 */
package com.dorronex.sweetlover.biz.intf.constructs;

import java.util.ArrayList;

public class Ranking {

    public static class RankingInfo {
        public int ranking; // 当前排名
        public int score; // 得分
    }
    
    public int rankType;  // 榜类型
    public int ranking; // 当前排名
    public int preRanking; // 前一天的名次
    public ArrayList<RankingInfo> attachedInfo;
}
