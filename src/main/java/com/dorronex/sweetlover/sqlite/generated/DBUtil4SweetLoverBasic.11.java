package com.dorronex.sweetlover.sqlite.generated;

import android.content.ContentValues;
import android.database.Cursor;
import com.dorronex.sweetlover.model.FriendItem;
import com.dorronex.sweetlover.model.GiftItem;
import com.dorronex.sweetlover.model.InputLabels;
import com.dorronex.sweetlover.model.MemberShipData;
import com.dorronex.sweetlover.model.MessageItem;
import com.dorronex.sweetlover.model.OwnerInfo;
import com.dorronex.sweetlover.sqlite.generated.TABLES4SweetLoverBasic.GiftItemDef;
import com.dorronex.sweetlover.sqlite.generated.TABLES4SweetLoverBasic.InputLabelsDef;
import com.dorronex.sweetlover.sqlite.generated.TABLES4SweetLoverBasic.MemberShipDataDef;
import com.dorronex.sweetlover.sqlite.generated.TABLES4SweetLoverBasic.MessageItemDef;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicLong;

public class DBUtil4SweetLoverBasic {

	/**
	 * One counter feeds the generated keys of every table here, so no two rows written by this
	 * process get the same generated key. Its start is the clock in milliseconds at class load, so
	 * each new process begins from a fresh value.
	 */
	private static final AtomicLong Id = new AtomicLong(System.currentTimeMillis());

	public static ContentValues ObjectToMap(FriendItem o, boolean autoId) {
		ContentValues cv = new ContentValues();
		// The generated key is written back into the caller's object, so after the call it holds
		// the same id as the row. An id that is already set is kept. With autoId false and no id,
		// PK_id is stored as null.
		if (autoId && o.getId() == null) {
			o.setId(Id.getAndIncrement());
		}
		cv.put("PK_id", o.getId());
		cv.put("COL_Name", o.getName()) ;
		cv.put("COL_PortraitUrl", o.getPortraitUrl()) ;
		cv.put("COL_Gender", o.getGender()) ;
		cv.put("COL_Birthday", o.getBirthday()) ;
		cv.put("COL_EmotionState", o.getEmotionState()) ;
		cv.put("COL_Profession", o.getProfession()) ;
		cv.put("COL_School", o.getSchool()) ;
		cv.put("COL_Company", o.getCompany()) ;
		cv.put("COL_City", o.getCity()) ;
		cv.put("COL_FavoriteMovie", o.getFavoriteMovie()) ;
		cv.put("COL_FavoriteColor", o.getFavoriteColor()) ;
		cv.put("COL_FavoriteAnimal", o.getFavoriteAnimal()) ;
		cv.put("COL_FavoriteFood", o.getFavoriteFood()) ;
		cv.put("COL_Favor", o.getFavor()) ;
		cv.put("COL_Speciality", o.getSpeciality()) ;
		cv.put("COL_Sign", o.getSign()) ;
		cv.put("COL_Price", o.getPrice()) ;
		cv.put("COL_Estimate", o.getEstimate()) ;
		cv.put("COL_Tag", o.getTag()) ;
		cv.put("COL_Age", o.getAge()) ;
		cv.put("COL_orderCount", o.getOrderCount()) ;
		cv.put("COL_commentCount", o.getCommentCount()) ;
		cv.put("COL_Fake", o.getFake()) ;
		cv.put("COL_serviceStatus", o.getServiceStatus()) ;
		cv.put("COL_constellation", o.getConstellation()) ;
		cv.put("COL_favoriteTopic", o.getFavoriteTopic()) ;
		cv.put("COL_isProvider", o.getIsProvider()) ;
		cv.put("COL_introduce", o.getIntroduce()) ;
		cv.put("COL_ProviderLevel", o.getProviderLevel()) ;
		cv.put("COL_ProviderScore", o.getProviderScore()) ;
		cv.put("COL_ProviderType", o.getProviderType()) ;
		cv.put("COL_PhoneNo", o.getPhoneNo()) ;
		cv.put("COL_voicemsg", o.getVoicemsg()) ;
		cv.put("COL_repeatedUser", o.getRepeatedUser()) ;
		cv.put("COL_hourPrice", o.getHourPrice()) ;
		cv.put("COL_userScore", o.getUserScore()) ;
		cv.put("COL_speedStarNumber", o.getSpeedStarNumber()) ;
		cv.put("COL_topicStarNumber", o.getTopicStarNumber()) ;
		cv.put("COL_voiceStarNumber", o.getVoiceStarNumber()) ;
		cv.put("COL_payClazz", o.getPayClazz()) ;
		cv.put("COL_audioPrice", o.getAudioPrice()) ;
		cv.put("COL_professional", o.getProfessional()) ;
		cv.put("COL_invitationCode", o.getInvitationCode()) ;
		return cv;
	}

	/**
	 * Builds one ContentValues per item, in list order. An empty list gives an empty array. With
	 * autoId, every item still missing an id gets one set on it.
	 */
	private static ContentValues[] GiftItemToMaps(ArrayList<GiftItem> objects, boolean autoId) {
		ArrayList<ContentValues> cvs = new ArrayList<ContentValues>();
		for (int i = 0; i < objects.size(); i++) {
			GiftItem o = objects.get(i);
			ContentValues cv = ObjectToMap(o, autoId);
			cvs.add(cv);
		}
		return cvs.toArray(new ContentValues[0]);
	}

	/**
	 * Column indexes are cached in static fields of GiftItemDef on first use and reused for every
	 * later cursor. So all cursors passed here must have the same column layout. A column the
	 * cursor lacks gives -1 and is looked up again on the next call. Fields whose column is
	 * missing keep their current value on the object.
	 */
	public static void MapToObject(Cursor c, GiftItem o) {
		if (GiftItemDef.IDX_id == -1) {
			GiftItemDef.IDX_id = c.getColumnIndex("PK_id");
		}
		if (GiftItemDef.IDX_id >= 0) {
			o.setId(c.getLong(GiftItemDef.IDX_id)) ;
		}
		if (GiftItemDef.IDX_name == -1) {
			GiftItemDef.IDX_name = c.getColumnIndex("COL_name");
		}
		if (GiftItemDef.IDX_name >= 0) {
			o.setName(c.getString(GiftItemDef.IDX_name)) ;
		}
		if (GiftItemDef.IDX_picUrl == -1) {
			GiftItemDef.IDX_picUrl = c.getColumnIndex("COL_picUrl");
		}
		if (GiftItemDef.IDX_picUrl >= 0) {
			o.setPicUrl(c.getString(GiftItemDef.IDX_picUrl)) ;
		}
		if (GiftItemDef.IDX_price == -1) {
			GiftItemDef.IDX_price = c.getColumnIndex("COL_price");
		}
		if (GiftItemDef.IDX_price >= 0) {
			o.setPrice(c.getInt(GiftItemDef.IDX_price)) ;
		}
		if (GiftItemDef.IDX_type == -1) {
			GiftItemDef.IDX_type = c.getColumnIndex("COL_type");
		}
		if (GiftItemDef.IDX_type >= 0) {
			o.setType(c.getInt(GiftItemDef.IDX_type)) ;
		}
		if (GiftItemDef.IDX_index == -1) {
			GiftItemDef.IDX_index = c.getColumnIndex("COL_index");
		}
		if (GiftItemDef.IDX_index >= 0) {
			o.setIndex(c.getFloat(GiftItemDef.IDX_index)) ;
		}
		if (GiftItemDef.IDX_effect == -1) {
			GiftItemDef.IDX_effect = c.getColumnIndex("COL_effect");
		}
		if (GiftItemDef.IDX_effect >= 0) {
			o.setEffect(c.getInt(GiftItemDef.IDX_effect)) ;
		}
	}

	/**
	 * Writes the same column names that MapToObject reads, so a row written here reads back into
	 * the same fields.
	 */
	public static ContentValues ObjectToMap(GiftItem o, boolean autoId) {
		ContentValues cv = new ContentValues();
		if (autoId && o.getId() == null) {
			o.setId(Id.getAndIncrement());
		}
		cv.put("PK_id", o.getId());
		cv.put("COL_name", o.getName()) ;
		cv.put("COL_picUrl", o.getPicUrl()) ;
		cv.put("COL_price", o.getPrice()) ;
		cv.put("COL_type", o.getType()) ;
		cv.put("COL_index", o.getIndex()) ;
		cv.put("COL_effect", o.getEffect()) ;
		return cv;
	}

	private static ContentValues[] InputLabelsToMaps(ArrayList<InputLabels> objects, boolean autoId) {
		ArrayList<ContentValues> cvs = new ArrayList<ContentValues>();
		for (int i = 0; i < objects.size(); i++) {
			InputLabels o = objects.get(i);
			ContentValues cv = ObjectToMap(o, autoId);
			cvs.add(cv);
		}
		return cvs.toArray(new ContentValues[0]);
	}

	public static void MapToObject(Cursor c, InputLabels o) {
		// The label is the key itself, so there is no generated id to read.
		if (InputLabelsDef.IDX_label == -1) {
			InputLabelsDef.IDX_label = c.getColumnIndex("PK_label");
		}
		if (InputLabelsDef.IDX_label >= 0) {
			o.setLabel(c.getString(InputLabelsDef.IDX_label)) ;
		}
	}

	/**
	 * autoId has no effect here, because the key is the label the caller supplies.
	 */
	public static ContentValues ObjectToMap(InputLabels o, boolean autoId) {
		ContentValues cv = new ContentValues();
		cv.put("PK_label", o.getLabel()) ;
		return cv;
	}

	private static ContentValues[] MemberShipDataToMaps(ArrayList<MemberShipData> objects, boolean autoId) {
		ArrayList<ContentValues> cvs = new ArrayList<ContentValues>();
		for (int i = 0; i < objects.size(); i++) {
			MemberShipData o = objects.get(i);
			ContentValues cv = ObjectToMap(o, autoId);
			cvs.add(cv);
		}
		return cvs.toArray(new ContentValues[0]);
	}

	public static void MapToObject(Cursor c, MemberShipData o) {
		// Uses the same static index caching as the GiftItem mapping, keyed on the
		// MemberShipDataDef fields.
		if (MemberShipDataDef.IDX_uid == -1) {
			MemberShipDataDef.IDX_uid = c.getColumnIndex("PK_uid");
		}
		if (MemberShipDataDef.IDX_uid >= 0) {
			o.setUid(c.getLong(MemberShipDataDef.IDX_uid)) ;
		}
		if (MemberShipDataDef.IDX_valid == -1) {
			MemberShipDataDef.IDX_valid = c.getColumnIndex("COL_valid");
		}
		if (MemberShipDataDef.IDX_valid >= 0) {
			o.setValid(c.getLong(MemberShipDataDef.IDX_valid)) ;
		}
		if (MemberShipDataDef.IDX_repeat == -1) {
			MemberShipDataDef.IDX_repeat = c.getColumnIndex("COL_repeat");
		}
		if (MemberShipDataDef.IDX_repeat >= 0) {
			o.setRepeat(c.getInt(MemberShipDataDef.IDX_repeat)) ;
		}
	}

	public static ContentValues ObjectToMap(MemberShipData o, boolean autoId) {
		ContentValues cv = new ContentValues();
		// Here the key is uid rather than id. A missing uid is drawn from the same shared counter
		// as the other tables.
		if (autoId && o.getUid() == null) {
			o.setUid(Id.getAndIncrement());
		}
		cv.put("PK_uid", o.getUid());
		cv.put("COL_valid", o.getValid()) ;
		cv.put("COL_repeat", o.getRepeat()) ;
		return cv;
	}

	private static ContentValues[] MessageItemToMaps(ArrayList<MessageItem> objects, boolean autoId) {
		ArrayList<ContentValues> cvs = new ArrayList<ContentValues>();
		for (int i = 0; i < objects.size(); i++) {
			MessageItem o = objects.get(i);
			ContentValues cv = ObjectToMap(o, autoId);
			cvs.add(cv);
		}
		return cvs.toArray(new ContentValues[0]);
	}

	public static void MapToObject(Cursor c, MessageItem o) {
		// Uses the same static index caching as the GiftItem mapping, keyed on the MessageItemDef
		// fields.
		if (MessageItemDef.IDX_id == -1) {
			MessageItemDef.IDX_id = c.getColumnIndex("PK_id");
		}
		if (MessageItemDef.IDX_id >= 0) {
			o.setId(c.getLong(MessageItemDef.IDX_id)) ;
		}
		if (MessageItemDef.IDX_messageType == -1) {
			MessageItemDef.IDX_messageType = c.getColumnIndex("COL_messageType");
		}
		if (MessageItemDef.IDX_messageType >= 0) {
			o.setMessageType(c.getString(MessageItemDef.IDX_messageType)) ;
		}
		if (MessageItemDef.IDX_messageTime == -1) {
			MessageItemDef.IDX_messageTime = c.getColumnIndex("COL_messageTime");
		}
		if (MessageItemDef.IDX_messageTime >= 0) {
			o.setMessageTime(c.getLong(MessageItemDef.IDX_messageTime)) ;
		}
		if (MessageItemDef.IDX_messageContent == -1) {
			MessageItemDef.IDX_messageContent = c.getColumnIndex("COL_messageContent");
		}
		if (MessageItemDef.IDX_messageContent >= 0) {
			o.setMessageContent(c.getString(MessageItemDef.IDX_messageContent)) ;
		}
		if (MessageItemDef.IDX_bannerUrl == -1) {
			MessageItemDef.IDX_bannerUrl = c.getColumnIndex("COL_bannerUrl");
		}
		if (MessageItemDef.IDX_bannerUrl >= 0) {
			o.setBannerUrl(c.getString(MessageItemDef.IDX_bannerUrl)) ;
		}
		if (MessageItemDef.IDX_Read == -1) {
			MessageItemDef.IDX_Read = c.getColumnIndex("COL_Read");
		}
		if (MessageItemDef.IDX_Read >= 0) {
			o.setRead(c.getInt(MessageItemDef.IDX_Read)) ;
		}
		if (MessageItemDef.IDX_userId == -1) {
			MessageItemDef.IDX_userId = c.getColumnIndex("COL_userId");
		}
		if (MessageItemDef.IDX_userId >= 0) {
			o.setUserId(c.getLong(MessageItemDef.IDX_userId)) ;
		}
	}

	public static ContentValues ObjectToMap(MessageItem o, boolean autoId) {
		ContentValues cv = new ContentValues();
		// Fills a missing id from the shared counter and writes it back to the message, so the
		// caller can use it once the row is stored.
		if (autoId && o.getId() == null) {
			o.setId(Id.getAndIncrement());
		}
		cv.put("PK_id", o.getId());
		cv.put("COL_messageType", o.getMessageType()) ;
		cv.put("COL_messageTime", o.getMessageTime()) ;
		cv.put("COL_messageContent", o.getMessageContent()) ;
		cv.put("COL_bannerUrl", o.getBannerUrl()) ;
		cv.put("COL_Read", o.getRead()) ;
		cv.put("COL_userId", o.getUserId()) ;
		return cv;
	}

	private static ContentValues[] OwnerInfoToMaps(ArrayList<OwnerInfo> objects, boolean autoId) {
		ArrayList<ContentValues> cvs = new ArrayList<ContentValues>();
		for (int i = 0; i < objects.size(); i++) {
			OwnerInfo o = objects.get(i);
			ContentValues cv = ObjectToMap(o, autoId);
			cvs.add(cv);
		}
		return cvs.toArray(new ContentValues[0]);
	}

}
