/*
 * Connects picture-wall actions to protocol transactions, using the owner's token: reading a
 * user's wall from the server, removing one picture, and saving a whole wall. Removal also edits
 * the cached owner info and persists it through TmlrFacade's owner instead of the injected field.
 * setOwner must be called first, because the field starts null.
 */
package com.dorronex.sweetlover.biz.impl;

import com.dorronex.sweetlover.biz.intf.IOwner;
import com.dorronex.sweetlover.biz.intf.IPicWall;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.model.OwnerInfo;
import com.dorronex.sweetlover.model.PicWallItem;
import com.dorronex.sweetlover.proto.generated.GetPicListTx;
import com.dorronex.sweetlover.proto.generated.ProtoConverter;
import com.dorronex.sweetlover.proto.generated.RemovePicTx;
import com.dorronex.sweetlover.proto.generated.SavePicWallInfoTx;
import com.dorronex.sweetlover.proto.nano.Protocol;
import com.dorronex.sweetlover.utils.CommonUtils;

import java.util.ArrayList;
import java.util.Iterator;

public class PicWallImpl implements IPicWall {
	private IOwner owner;

	public void setOwner(IOwner o) {
		this.owner= o;
	}

	@Override
	public ReturnObj<ArrayList<PicWallItem>> getFriendPicWallFromCache(Long id) throws Exception {
		return null;
	}

	@Override
	public ReturnObj<ArrayList<PicWallItem>> verifyFriendPicWallWithServer(Long id) throws Exception {
		GetPicListTx tx = new GetPicListTx();
		ReturnObj<ArrayList<PicWallItem>> result =  new ReturnObj<>();
		ReturnObj<Protocol.GetPicList.S2C> ret = tx.transact(owner.getToken(), id, null, null);
		result.status = ret.status;
		if (ret.status == 0) {
			result.actual = ProtoConverter.convertUserPicsToPicWallItem(ret.actual.picWallList);
		}
		return result;
	}

	@Override
	public ReturnObj<ArrayList<PicWallItem>> removePicFromWall(Long picId) throws Exception {
		RemovePicTx tx = new RemovePicTx();
		ReturnObj<Protocol.RemovePic.S2C> ret = tx.transact(owner.getToken(), picId);
		ReturnObj<ArrayList<PicWallItem>> result = new ReturnObj<>();
		result.status = ret.status;
		if (result.status == 0) {
			OwnerInfo ownerInfo = CommonUtils.getOwnerInfo();
			ArrayList<PicWallItem> pics = ownerInfo.getPics();
			Iterator<PicWallItem> iterator = pics.iterator();
			while(iterator.hasNext()) {
				PicWallItem picWallItem = iterator.next();
				if(picWallItem.getPicId().equals(picId)){
					pics.remove(picWallItem);
					// The break is needed because pics.remove changes the ArrayList behind the
					// iterator, and a further iterator.next() would throw
					// ConcurrentModificationException.
					break;
				}
			}
			ownerInfo.setPics(pics);
			TmlrFacade.getInstance().getOwner().persistUserInfo();
		} else {
			return result;
		}
		return result;
	}

	@Override
	public ReturnObj<Integer> savePicWallInfo(ArrayList<PicWallItem> picList) throws Exception {
		SavePicWallInfoTx tx = new SavePicWallInfoTx();
		tx.setRepeatable(false);
		Protocol.UserPic [] pics = ProtoConverter.convertPicWallItemsToUserPic(picList);
		ReturnObj<Protocol.SavePicWallInfo.S2C> ret = tx.transact(owner.getToken(), pics);
		ReturnObj<Integer> result = new ReturnObj<>();
		result.status = ret.status;
		return result;
	}

}
