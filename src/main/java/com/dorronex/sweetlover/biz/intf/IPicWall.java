/*
 * Declares picture-wall operations: reading a user's wall from cache or from the server, removing
 * one picture by id, which also yields a list of wall items, and saving a whole new list; every
 * method declares Exception.
 */
package com.dorronex.sweetlover.biz.intf;

import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.model.PicWallItem;

import java.util.ArrayList;

public interface IPicWall {

	public ReturnObj<ArrayList<PicWallItem>> getFriendPicWallFromCache(
			Long userId) throws Exception;

	public ReturnObj<ArrayList<PicWallItem>> verifyFriendPicWallWithServer(
			Long userId) throws Exception;

	public ReturnObj<ArrayList<PicWallItem>> removePicFromWall(Long picId)
			throws Exception;

	public ReturnObj<Integer> savePicWallInfo(ArrayList<PicWallItem> newPicWalls)
			throws Exception;

}
