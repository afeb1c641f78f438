package com.dorronex.sweetlover.sqlite.generated;

import android.content.ContentValues;
import android.database.Cursor;
import com.dorronex.sweetlover.biz.intf.constructs.AnonymousInitial;
import com.dorronex.sweetlover.model.OwnerInfo;
import com.dorronex.sweetlover.model.PaidOrderItem;
import com.dorronex.sweetlover.model.PicWallItem;
import com.dorronex.sweetlover.model.TaskItem;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Row-mapping helpers: converting model objects to ContentValues and reading
 * cursor columns back into objects.
 */
public class DBUtil4SweetLoverBasic {
	/**
	 * One counter serves every entity type, so ids assigned here never repeat across tables within
	 * a process. It is seeded from the clock at class load: if the seed is T, the first ids handed
	 * out are T, T+1, T+2. getAndIncrement is atomic, so concurrent callers still get distinct
	 * values.
	 */
	private static final AtomicLong Id = new AtomicLong(System.currentTimeMillis());

	/**
	 * Builds the insert/update values for an OwnerInfo. When autoId is set, the passed object
	 * itself is given an id, so the caller can read the assigned id after the call.
	 */
	public static ContentValues ObjectToMap(OwnerInfo o,
			boolean autoId) {
		ContentValues cv = new ContentValues();

		// An existing id is never overwritten. With autoId false and no id, the key is put with a
		// null value.
		if (autoId && o.getId() == null) {
			o.setId(Id.getAndIncrement());
		}

		// Each key must match the owner table's column names exactly. Here the key column is
		// written as PK_id.
		cv.put("PK_id", o.getId());
		cv.put("COL_Name", o.getName());
		cv.put("COL_PortraitUrl", o.getPortraitUrl());
		cv.put("COL_Gender", o.getGender());
		cv.put("COL_Birthday", o.getBirthday());

		cv.put("COL_EmotionState", o.getEmotionState());
		cv.put("COL_Profession", o.getProfession());
		cv.put("COL_School", o.getSchool());
		cv.put("COL_Company", o.getCompany());
		cv.put("COL_City", o.getCity());
		cv.put("COL_FavoriteMovie", o.getFavoriteMovie());

		cv.put("COL_FavoriteColor", o.getFavoriteColor());
		cv.put("COL_FavoriteAnimal", o.getFavoriteAnimal());
		cv.put("COL_FavoriteFood", o.getFavoriteFood());
		cv.put("COL_Favor", o.getFavor());
		cv.put("COL_Speciality", o.getSpeciality());
		cv.put("COL_Sign", o.getSign());
		cv.put("COL_Price", o.getPrice());

		cv.put("COL_Estimate", o.getEstimate());
		cv.put("COL_Tag", o.getTag());
		cv.put("COL_Age", o.getAge());
		cv.put("COL_orderCount", o.getOrderCount());
		cv.put("COL_commentCount", o.getCommentCount());
		cv.put("COL_Fake", o.getFake());

		cv.put("COL_serviceStatus", o.getServiceStatus());
		cv.put("COL_constellation", o.getConstellation());
		cv.put("COL_favoriteTopic", o.getFavoriteTopic());
		cv.put("COL_isProvider", o.getIsProvider());
		cv.put("COL_introduce", o.getIntroduce());
		cv.put("COL_ProviderLevel", o.getProviderLevel());
		cv.put("COL_ProviderScore", o.getProviderScore());

		cv.put("COL_ProviderType", o.getProviderType());
		cv.put("COL_PhoneNo", o.getPhoneNo());
		cv.put("COL_voicemsg", o.getVoicemsg());
		cv.put("COL_repeatedUser", o.getRepeatedUser());
		cv.put("COL_hourPrice", o.getHourPrice());
		cv.put("COL_userScore", o.getUserScore());
		cv.put("COL_speedStarNumber", o.getSpeedStarNumber());
		cv.put("COL_topicStarNumber", o.getTopicStarNumber());
		cv.put("COL_voiceStarNumber", o.getVoiceStarNumber());
		cv.put("COL_payClazz", o.getPayClazz());
		cv.put("COL_audioPrice", o.getAudioPrice());
		cv.put("COL_professional", o.getProfessional());
		cv.put("COL_invitationCode", o.getInvitationCode());

		return cv;
	}

	/**
	 * Maps each item in list order, so the output array lines up index for index with the input.
	 * Ids assigned along the way ascend in that same order. An empty list gives an empty array.
	 */
	private static ContentValues[] PaidOrderItemToMaps(
			ArrayList<PaidOrderItem> objects, boolean autoId) {
		ArrayList<ContentValues> cvs = new ArrayList<>();
		ContentValues cv = null;
		for (int i = 0; i < objects.size(); i++) {
			PaidOrderItem o = objects.get(i);
			cv = ObjectToMap(o, autoId);
			cvs.add(cv);
		}
		return cvs.toArray(new ContentValues[] {});
	}

	/**
	 * Copies the current row of the cursor into the given PaidOrderItem. The cursor must already
	 * be positioned on a row. The cached indexes are static, so every cursor passed here must have
	 * the same column layout as the first one. A cursor with a different projection would read the
	 * wrong columns.
	 */
	public static void MapToObject(Cursor c,
			PaidOrderItem o) {
		// Column indexes are looked up once and cached in the table definition.
		if (TABLES4SweetLoverBasic.PaidOrderItemDef.IDX_Id == -1) {
			// A cached value of -1 means "not looked up yet". getColumnIndex also returns -1 for
			// an absent column, so an absent column is looked up again on every call rather than
			// cached.
			TABLES4SweetLoverBasic.PaidOrderItemDef.IDX_Id = c
					.getColumnIndex("PK_Id");
		}
		// A column absent from the cursor leaves that field of the object unchanged instead of
		// failing.
		if (TABLES4SweetLoverBasic.PaidOrderItemDef.IDX_Id >= 0)
			o.setId(c.getLong(TABLES4SweetLoverBasic.PaidOrderItemDef.IDX_Id));
		if (TABLES4SweetLoverBasic.PaidOrderItemDef.IDX_OrderStartTime == -1) {
			TABLES4SweetLoverBasic.PaidOrderItemDef.IDX_OrderStartTime = c
					.getColumnIndex("COL_OrderStartTime");
		}
		if (TABLES4SweetLoverBasic.PaidOrderItemDef.IDX_OrderStartTime >= 0)
			o.setOrderStartTime(c
					.getLong(TABLES4SweetLoverBasic.PaidOrderItemDef.IDX_OrderStartTime));
		if (TABLES4SweetLoverBasic.PaidOrderItemDef.IDX_OrderLastTime == -1) {
			TABLES4SweetLoverBasic.PaidOrderItemDef.IDX_OrderLastTime = c
					.getColumnIndex("COL_OrderLastTime");
		}
		if (TABLES4SweetLoverBasic.PaidOrderItemDef.IDX_OrderLastTime >= 0)
			o.setOrderLastTime(c
					.getInt(TABLES4SweetLoverBasic.PaidOrderItemDef.IDX_OrderLastTime));
		if (TABLES4SweetLoverBasic.PaidOrderItemDef.IDX_OrderState == -1) {
			TABLES4SweetLoverBasic.PaidOrderItemDef.IDX_OrderState = c
					.getColumnIndex("COL_OrderState");
		}
		if (TABLES4SweetLoverBasic.PaidOrderItemDef.IDX_OrderState >= 0)
			o.setOrderState(c
					.getInt(TABLES4SweetLoverBasic.PaidOrderItemDef.IDX_OrderState));
		if (TABLES4SweetLoverBasic.PaidOrderItemDef.IDX_OrderCreateTime == -1) {
			TABLES4SweetLoverBasic.PaidOrderItemDef.IDX_OrderCreateTime = c
					.getColumnIndex("COL_OrderCreateTime");
		}
		if (TABLES4SweetLoverBasic.PaidOrderItemDef.IDX_OrderCreateTime >= 0)
			o.setOrderCreateTime(c
					.getLong(TABLES4SweetLoverBasic.PaidOrderItemDef.IDX_OrderCreateTime));
		if (TABLES4SweetLoverBasic.PaidOrderItemDef.IDX_hasComment == -1) {
			TABLES4SweetLoverBasic.PaidOrderItemDef.IDX_hasComment = c
					.getColumnIndex("COL_hasComment");
		}
		if (TABLES4SweetLoverBasic.PaidOrderItemDef.IDX_hasComment >= 0)
			o.setHasComment(c
					.getInt(TABLES4SweetLoverBasic.PaidOrderItemDef.IDX_hasComment));
		if (TABLES4SweetLoverBasic.PaidOrderItemDef.IDX_reportValid == -1) {
			TABLES4SweetLoverBasic.PaidOrderItemDef.IDX_reportValid = c
					.getColumnIndex("COL_reportValid");
		}
		if (TABLES4SweetLoverBasic.PaidOrderItemDef.IDX_reportValid >= 0)
			o.setReportValid(c
					.getInt(TABLES4SweetLoverBasic.PaidOrderItemDef.IDX_reportValid));
		if (TABLES4SweetLoverBasic.PaidOrderItemDef.IDX_needComment == -1) {
			TABLES4SweetLoverBasic.PaidOrderItemDef.IDX_needComment = c
					.getColumnIndex("COL_needComment");
		}
		if (TABLES4SweetLoverBasic.PaidOrderItemDef.IDX_needComment >= 0)
			o.setNeedComment(c
					.getInt(TABLES4SweetLoverBasic.PaidOrderItemDef.IDX_needComment));
		if (TABLES4SweetLoverBasic.PaidOrderItemDef.IDX_orderLoverId == -1) {
			TABLES4SweetLoverBasic.PaidOrderItemDef.IDX_orderLoverId = c
					.getColumnIndex("COL_orderLoverId");
		}
		if (TABLES4SweetLoverBasic.PaidOrderItemDef.IDX_orderLoverId >= 0)
			o.setOrderLoverId(c
					.getLong(TABLES4SweetLoverBasic.PaidOrderItemDef.IDX_orderLoverId));
		if (TABLES4SweetLoverBasic.PaidOrderItemDef.IDX_OrderType == -1) {
			TABLES4SweetLoverBasic.PaidOrderItemDef.IDX_OrderType = c
					.getColumnIndex("COL_OrderType");
		}
		if (TABLES4SweetLoverBasic.PaidOrderItemDef.IDX_OrderType >= 0)
			o.setOrderType(c
					.getInt(TABLES4SweetLoverBasic.PaidOrderItemDef.IDX_OrderType));
		if (TABLES4SweetLoverBasic.PaidOrderItemDef.IDX_dueEndTime == -1) {
			TABLES4SweetLoverBasic.PaidOrderItemDef.IDX_dueEndTime = c
					.getColumnIndex("COL_dueEndTime");
		}
		if (TABLES4SweetLoverBasic.PaidOrderItemDef.IDX_dueEndTime >= 0)
			o.setDueEndTime(c
					.getLong(TABLES4SweetLoverBasic.PaidOrderItemDef.IDX_dueEndTime));
		if (TABLES4SweetLoverBasic.PaidOrderItemDef.IDX_dueStartTime == -1) {
			TABLES4SweetLoverBasic.PaidOrderItemDef.IDX_dueStartTime = c
					.getColumnIndex("COL_dueStartTime");
		}
		if (TABLES4SweetLoverBasic.PaidOrderItemDef.IDX_dueStartTime >= 0)
			o.setDueStartTime(c
					.getLong(TABLES4SweetLoverBasic.PaidOrderItemDef.IDX_dueStartTime));
		if (TABLES4SweetLoverBasic.PaidOrderItemDef.IDX_endTime == -1) {
			TABLES4SweetLoverBasic.PaidOrderItemDef.IDX_endTime = c
					.getColumnIndex("COL_endTime");
		}
		if (TABLES4SweetLoverBasic.PaidOrderItemDef.IDX_endTime >= 0)
			o.setEndTime(c
					.getLong(TABLES4SweetLoverBasic.PaidOrderItemDef.IDX_endTime));
		if (TABLES4SweetLoverBasic.PaidOrderItemDef.IDX_creatorId == -1) {
			TABLES4SweetLoverBasic.PaidOrderItemDef.IDX_creatorId = c
					.getColumnIndex("COL_creatorId");
		}
		if (TABLES4SweetLoverBasic.PaidOrderItemDef.IDX_creatorId >= 0)
			o.setCreatorId(c
					.getLong(TABLES4SweetLoverBasic.PaidOrderItemDef.IDX_creatorId));
		if (TABLES4SweetLoverBasic.PaidOrderItemDef.IDX_preOrderId == -1) {
			TABLES4SweetLoverBasic.PaidOrderItemDef.IDX_preOrderId = c
					.getColumnIndex("COL_preOrderId");
		}
		if (TABLES4SweetLoverBasic.PaidOrderItemDef.IDX_preOrderId >= 0)
			o.setPreOrderId(c
					.getLong(TABLES4SweetLoverBasic.PaidOrderItemDef.IDX_preOrderId));
		if (TABLES4SweetLoverBasic.PaidOrderItemDef.IDX_anonymousOrder == -1) {
			TABLES4SweetLoverBasic.PaidOrderItemDef.IDX_anonymousOrder = c
					.getColumnIndex("COL_anonymousOrder");
		}
		if (TABLES4SweetLoverBasic.PaidOrderItemDef.IDX_anonymousOrder >= 0)
			o.setAnonymousOrder(c
					.getInt(TABLES4SweetLoverBasic.PaidOrderItemDef.IDX_anonymousOrder));
		if (TABLES4SweetLoverBasic.PaidOrderItemDef.IDX_anonymousTopic == -1) {
			TABLES4SweetLoverBasic.PaidOrderItemDef.IDX_anonymousTopic = c
					.getColumnIndex("COL_anonymousTopic");
		}
		if (TABLES4SweetLoverBasic.PaidOrderItemDef.IDX_anonymousTopic >= 0)
			o.setAnonymousTopic(c
					.getString(TABLES4SweetLoverBasic.PaidOrderItemDef.IDX_anonymousTopic));
	}

	/**
	 * Same contract as the OwnerInfo overload: with autoId, a null id on the passed object is
	 * filled in from the shared counter.
	 */
	public static ContentValues ObjectToMap(PaidOrderItem o,
			boolean autoId) {
		ContentValues cv = new ContentValues();

		if (autoId && o.getId() == null) {
			o.setId(Id.getAndIncrement());
		}

		// PK_Id here is the same name MapToObject looks up, so a row written by this method reads
		// back with its id.
		cv.put("PK_Id", o.getId());
		cv.put("COL_OrderStartTime", o.getOrderStartTime());
		cv.put("COL_OrderLastTime", o.getOrderLastTime());
		cv.put("COL_OrderState", o.getOrderState());
		cv.put("COL_OrderCreateTime", o.getOrderCreateTime());
		cv.put("COL_hasComment", o.getHasComment());
		cv.put("COL_reportValid", o.getReportValid());
		cv.put("COL_needComment", o.getNeedComment());
		cv.put("COL_orderLoverId", o.getOrderLoverId());
		cv.put("COL_OrderType", o.getOrderType());
		cv.put("COL_dueEndTime", o.getDueEndTime());
		cv.put("COL_dueStartTime", o.getDueStartTime());
		cv.put("COL_endTime", o.getEndTime());
		cv.put("COL_creatorId", o.getCreatorId());
		cv.put("COL_preOrderId", o.getPreOrderId());
		cv.put("COL_anonymousOrder", o.getAnonymousOrder());
		cv.put("COL_anonymousTopic", o.getAnonymousTopic());

		return cv;
	}

	private static ContentValues[] PicWallItemToMaps(
			ArrayList<PicWallItem> objects, boolean autoId) {
		ArrayList<ContentValues> cvs = new ArrayList<>();
		ContentValues cv = null;
		for (int i = 0; i < objects.size(); i++) {
			PicWallItem o = objects.get(i);
			cv = ObjectToMap(o, autoId);
			cvs.add(cv);
		}
		return cvs.toArray(new ContentValues[] {});
	}

	/**
	 * Reads the current cursor row into a PicWallItem, with the same caching and absent-column
	 * rules as the PaidOrderItem reader.
	 */
	public static void MapToObject(Cursor c,
			PicWallItem o) {
		if (TABLES4SweetLoverBasic.PicWallItemDef.IDX_picId == -1) {
			TABLES4SweetLoverBasic.PicWallItemDef.IDX_picId = c
					.getColumnIndex("PK_picId");
		}
		if (TABLES4SweetLoverBasic.PicWallItemDef.IDX_picId >= 0)
			o.setPicId(c.getLong(TABLES4SweetLoverBasic.PicWallItemDef.IDX_picId));
		if (TABLES4SweetLoverBasic.PicWallItemDef.IDX_type == -1) {
			TABLES4SweetLoverBasic.PicWallItemDef.IDX_type = c
					.getColumnIndex("COL_type");
		}
		if (TABLES4SweetLoverBasic.PicWallItemDef.IDX_type >= 0)
			o.setType(c.getInt(TABLES4SweetLoverBasic.PicWallItemDef.IDX_type));
		if (TABLES4SweetLoverBasic.PicWallItemDef.IDX_picUrl == -1) {
			TABLES4SweetLoverBasic.PicWallItemDef.IDX_picUrl = c
					.getColumnIndex("COL_picUrl");
		}
		if (TABLES4SweetLoverBasic.PicWallItemDef.IDX_picUrl >= 0)
			o.setPicUrl(c.getString(TABLES4SweetLoverBasic.PicWallItemDef.IDX_picUrl));
		if (TABLES4SweetLoverBasic.PicWallItemDef.IDX_userId == -1) {
			TABLES4SweetLoverBasic.PicWallItemDef.IDX_userId = c
					.getColumnIndex("COL_userId");
		}
		if (TABLES4SweetLoverBasic.PicWallItemDef.IDX_userId >= 0)
			o.setUserId(c
					.getLong(TABLES4SweetLoverBasic.PicWallItemDef.IDX_userId));
		if (TABLES4SweetLoverBasic.PicWallItemDef.IDX_createAt == -1) {
			TABLES4SweetLoverBasic.PicWallItemDef.IDX_createAt = c
					.getColumnIndex("COL_createAt");
		}
		if (TABLES4SweetLoverBasic.PicWallItemDef.IDX_createAt >= 0)
			o.setCreateAt(c
					.getLong(TABLES4SweetLoverBasic.PicWallItemDef.IDX_createAt));
		if (TABLES4SweetLoverBasic.PicWallItemDef.IDX_index == -1) {
			TABLES4SweetLoverBasic.PicWallItemDef.IDX_index = c
					.getColumnIndex("COL_index");
		}
		if (TABLES4SweetLoverBasic.PicWallItemDef.IDX_index >= 0)
			o.setIndex(c.getInt(TABLES4SweetLoverBasic.PicWallItemDef.IDX_index));
	}

	public static ContentValues ObjectToMap(PicWallItem o,
			boolean autoId) {
		ContentValues cv = new ContentValues();

		// For this type the generated key is picId, not a field named id.
		if (autoId && o.getPicId() == null) {
			o.setPicId(Id.getAndIncrement());
		}

		cv.put("PK_picId", o.getPicId());
		cv.put("COL_type", o.getType());
		cv.put("COL_picUrl", o.getPicUrl());
		cv.put("COL_userId", o.getUserId());
		cv.put("COL_createAt", o.getCreateAt());
		cv.put("COL_index", o.getIndex());

		return cv;
	}

	private static ContentValues[] TaskItemToMaps(
			ArrayList<TaskItem> objects, boolean autoId) {
		ArrayList<ContentValues> cvs = new ArrayList<>();
		ContentValues cv = null;
		for (int i = 0; i < objects.size(); i++) {
			TaskItem o = objects.get(i);
			cv = ObjectToMap(o, autoId);
			cvs.add(cv);
		}
		return cvs.toArray(new ContentValues[] {});
	}

	public static void MapToObject(Cursor c,
			TaskItem o) {
		// TaskItemDef has its own IDX_type cache, separate from PicWallItemDef.IDX_type. The two
		// tables can place COL_type at different positions without clashing.
		if (TABLES4SweetLoverBasic.TaskItemDef.IDX_taskId == -1) {
			TABLES4SweetLoverBasic.TaskItemDef.IDX_taskId = c
					.getColumnIndex("PK_taskId");
		}
		if (TABLES4SweetLoverBasic.TaskItemDef.IDX_taskId >= 0)
			o.setTaskId(c.getLong(TABLES4SweetLoverBasic.TaskItemDef.IDX_taskId));
		if (TABLES4SweetLoverBasic.TaskItemDef.IDX_taskName == -1) {
			TABLES4SweetLoverBasic.TaskItemDef.IDX_taskName = c
					.getColumnIndex("COL_taskName");
		}
		if (TABLES4SweetLoverBasic.TaskItemDef.IDX_taskName >= 0)
			o.setTaskName(c
					.getString(TABLES4SweetLoverBasic.TaskItemDef.IDX_taskName));
		if (TABLES4SweetLoverBasic.TaskItemDef.IDX_taskReward == -1) {
			TABLES4SweetLoverBasic.TaskItemDef.IDX_taskReward = c
					.getColumnIndex("COL_taskReward");
		}
		if (TABLES4SweetLoverBasic.TaskItemDef.IDX_taskReward >= 0)
			o.setTaskReward(c
					.getInt(TABLES4SweetLoverBasic.TaskItemDef.IDX_taskReward));
		if (TABLES4SweetLoverBasic.TaskItemDef.IDX_taskDesc == -1) {
			TABLES4SweetLoverBasic.TaskItemDef.IDX_taskDesc = c
					.getColumnIndex("COL_taskDesc");
		}
		if (TABLES4SweetLoverBasic.TaskItemDef.IDX_taskDesc >= 0)
			o.setTaskDesc(c
					.getString(TABLES4SweetLoverBasic.TaskItemDef.IDX_taskDesc));
		if (TABLES4SweetLoverBasic.TaskItemDef.IDX_finish == -1) {
			TABLES4SweetLoverBasic.TaskItemDef.IDX_finish = c
					.getColumnIndex("COL_finish");
		}
		if (TABLES4SweetLoverBasic.TaskItemDef.IDX_finish >= 0)
			o.setFinish(c.getInt(TABLES4SweetLoverBasic.TaskItemDef.IDX_finish));
		if (TABLES4SweetLoverBasic.TaskItemDef.IDX_type == -1) {
			TABLES4SweetLoverBasic.TaskItemDef.IDX_type = c
					.getColumnIndex("COL_type");
		}
		if (TABLES4SweetLoverBasic.TaskItemDef.IDX_type >= 0)
			o.setType(c.getInt(TABLES4SweetLoverBasic.TaskItemDef.IDX_type));
	}

	public static ContentValues ObjectToMap(TaskItem o,
			boolean autoId) {
		ContentValues cv = new ContentValues();

		// For this type the generated key is taskId. An id already set by the caller is kept as
		// is.
		if (autoId && o.getTaskId() == null) {
			o.setTaskId(Id.getAndIncrement());
		}

		cv.put("PK_taskId", o.getTaskId());
		cv.put("COL_taskName", o.getTaskName());
		cv.put("COL_taskReward", o.getTaskReward());
		cv.put("COL_taskDesc", o.getTaskDesc());
		cv.put("COL_finish", o.getFinish());
		cv.put("COL_type", o.getType());

		return cv;
	}

	/**
	 * Same pattern as the other list helpers: items are mapped in list order through the matching
	 * ObjectToMap overload, and an empty list gives an empty array.
	 */
	private static ContentValues[] AnonymousInitialToMaps(
			ArrayList<AnonymousInitial> objects, boolean autoId) {
		ArrayList<ContentValues> cvs = new ArrayList<>();
		ContentValues cv = null;
		for (int i = 0; i < objects.size(); i++) {
			AnonymousInitial o = objects.get(i);
			cv = ObjectToMap(o, autoId);
			cvs.add(cv);
		}
		return cvs.toArray(new ContentValues[] {});
	}

}
