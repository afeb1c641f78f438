/*
 * Reads JSON lists from the API config held by ConfigManager and turns them into Java lists,
 * filtering operation items by their type and copying visit banner strings as they are.
 */
package com.dorronex.sweetlover.utils;

import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.model.MarketActionItem;

import java.util.ArrayList;
import java.util.List;

public class OperationUtils {
	public static ArrayList<MarketActionItem> getOpdatas(int type) {
		ArrayList<MarketActionItem> list=null;
		String operation = ConfigManager.getInstance().getApiConfig("CONF_OPERATION_CONTENT");
		// Gives null when the config is empty or parses to nothing, but an empty list when items
		// exist and none has the requested type.
		if(!CommonUtils.isEmpty(operation)){
			List<MarketActionItem> ps = GsonUtils.parserJsonToArrayBeans(operation, MarketActionItem.class);
			list = new ArrayList<MarketActionItem>();
			if(ps!=null&&ps.size()>0){
				for(MarketActionItem m:ps){
					if(m.getType()==type){
						list.add(m);
					}
				}
			}else{
				list=null;
			}
		}
		return list;
	}
	public static ArrayList<String> getVisitOperDatas() {
		ArrayList<String> operDatas=null;
		String oper = ConfigManager.getInstance().getApiConfig("visit_banner_list");
		// Null, never an empty list, is returned when the config is missing or holds no strings.
		if(!CommonUtils.isEmpty(oper)){
			List<String> jDatas = GsonUtils.parserJsonToArrayBeans(oper, String.class);
			if(jDatas!=null&&jDatas.size()>0){
				operDatas = new ArrayList<String>();
				operDatas.addAll(jDatas);
			}
		}
		return operDatas;
	}
}
