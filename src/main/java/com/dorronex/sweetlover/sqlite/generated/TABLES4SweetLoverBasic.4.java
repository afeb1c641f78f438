package com.dorronex.sweetlover.sqlite.generated;

import java.util.HashMap;

/**
 * Nested table-definition classes for several tables, with their column name constants,
 * column info maps and column index fields.
 */
public class TABLES4SweetLoverBasic {
// @formatter:off
	public static class PaidOrderItemDef {
		/**
		 * This is the table name as stored. Renaming it changes which table every statement built
		 * from this constant refers to.
		 */
		public static final String TABLE_PaidOrderItem = "PaidOrderItem";
		/**
		 * Key columns carry a PK_ prefix and other columns a COL_ prefix. The IDX_ slot for the
		 * key drops the prefix (IDX_Id here), so match slots to columns by the suffix after the
		 * prefix.
		 */
		public static final String PrimaryKey_Id = "PK_Id";
		public static final String OrderState = "COL_OrderState";
		public static final String OrderType = "COL_OrderType";
		public static final String OrderStartTime = "COL_OrderStartTime";
		public static final String OrderLastTime = "COL_OrderLastTime";
		public static final String OrderCreateTime = "COL_OrderCreateTime";
		public static final String hasComment = "COL_hasComment";
		public static final String reportValid = "COL_reportValid";
		public static final String needComment = "COL_needComment";
		public static final String orderLoverId = "COL_orderLoverId";		
		public static final String dueEndTime = "COL_dueEndTime";
		public static final String dueStartTime = "COL_dueStartTime";
		public static final String endTime = "COL_endTime";
		public static final String creatorId = "COL_creatorId";
		public static final String preOrderId = "COL_preOrderId";
		public static final String anonymousOrder = "COL_anonymousOrder";
		public static final String anonymousTopic = "COL_anonymousTopic";
		
		/**
		 * Only the reference is final. The map starts empty here and its contents can change. It
		 * is one static instance shared by every user of this class, and HashMap does no locking
		 * of its own.
		 */
		public static final HashMap<String, ColumnInfo> colInfoMap = new HashMap<String,ColumnInfo>();
		/**
		 * Every index slot starts at -1, which lies outside any zero-based position. The fields
		 * are not final, so they can be assigned later, and a reader must not use one while it is
		 * still -1.
		 */
		public static int IDX_Id = -1;
		public static int IDX_OrderStartTime = -1;
		public static int IDX_OrderLastTime = -1;
		public static int IDX_OrderState = -1;
		public static int IDX_OrderCreateTime = -1;
		public static int IDX_hasComment = -1;
		public static int IDX_reportValid = -1;
		public static int IDX_needComment = -1;
		public static int IDX_orderLoverId = -1;
		/**
		 * The index slots are not declared in the same order as the column constants;
		 * IDX_OrderType sits far from OrderType. Declaration order says nothing about column
		 * positions.
		 */
		public static int IDX_OrderType = -1;
		public static int IDX_dueEndTime = -1;
		public static int IDX_dueStartTime = -1;
		public static int IDX_endTime = -1;
		public static int IDX_creatorId = -1;
		public static int IDX_preOrderId = -1;
		public static int IDX_anonymousOrder = -1;
		public static int IDX_anonymousTopic = -1;		
	}
	
	/**
	 * This class holds the same column name strings as FriendItemDef for every column they share,
	 * but the two tables have separate maps and separate index slots.
	 */
	public static class OwnerInfoDef {
		public static final String TABLE_OwnerInfo = "OwnerInfo";
		public static final String PrimaryKey_id = "PK_id";
		public static final String ProviderType = "COL_ProviderType";
		public static final String PortraitUrl = "COL_PortraitUrl";
		public static final String Sign = "COL_Sign";
		public static final String Name = "COL_Name";
		public static final String Gender = "COL_Gender";
		public static final String EmotionState = "COL_EmotionState";
		public static final String Birthday = "COL_Birthday";
		public static final String Profession = "COL_Profession";
		public static final String School = "COL_School";
		public static final String Company = "COL_Company";
		public static final String City = "COL_City";
		public static final String FavoriteMovie = "COL_FavoriteMovie";
		public static final String FavoriteColor = "COL_FavoriteColor";
		public static final String FavoriteAnimal = "COL_FavoriteAnimal";
		public static final String FavoriteFood = "COL_FavoriteFood";
		public static final String Speciality = "COL_Speciality";
		public static final String Tag = "COL_Tag";
		public static final String Age = "COL_Age";
		public static final String Favor = "COL_Favor";
		public static final String ProviderLevel = "COL_ProviderLevel";
		public static final String ProviderScore = "COL_ProviderScore";
		public static final String Price = "COL_Price";
		public static final String Estimate = "COL_Estimate";
		public static final String Fake = "COL_Fake";
		public static final String constellation = "COL_constellation";
		public static final String favoriteTopic = "COL_favoriteTopic";
		public static final String orderCount = "COL_orderCount";
		public static final String commentCount = "COL_commentCount";
		public static final String serviceStatus = "COL_serviceStatus";
		public static final String isProvider = "COL_isProvider";
		public static final String introduce = "COL_introduce";
		public static final String PhoneNo = "COL_PhoneNo";
		public static final String voicemsg = "COL_voicemsg";
		public static final String repeatedUser = "COL_repeatedUser";
		public static final String pics = "COL_pics";
		public static final String hourPrice = "COL_hourPrice";
		public static final String audioPrice = "COL_audioPrice";
		public static final String professional = "COL_professional";
		public static final String userScore = "COL_userScore";
		public static final String speedStarNumber = "COL_speedStarNumber";
		public static final String topicStarNumber = "COL_topicStarNumber";
		public static final String voiceStarNumber = "COL_voiceStarNumber";
		
		/**
		 * These four columns are set apart from the rest by a blank line. They follow the same
		 * COL_ naming as the columns above.
		 */
		public static final String payClazz = "COL_payClazz";
		public static final String memberShip = "COL_memberShip";
		public static final String authen = "COL_authen";
		public static final String invitationCode = "COL_invitationCode";
		
		/**
		 * This is a separate map from FriendItemDef.colInfoMap, even though many keys would be the
		 * same strings.
		 */
		public static final HashMap<String, ColumnInfo> colInfoMap = new HashMap<String,ColumnInfo>();
		/**
		 * The key column here is PK_id (lower-case id), which differs from PaidOrderItem's PK_Id.
		 * Column names in SQLite are case-insensitive, but Java string keys in the maps are not.
		 */
		public static int IDX_id = -1;
		public static int IDX_Name = -1;
		public static int IDX_PortraitUrl = -1;
		public static int IDX_Gender = -1;
		public static int IDX_Birthday = -1;
		public static int IDX_EmotionState = -1;
		public static int IDX_Profession = -1;
		public static int IDX_School = -1;
		public static int IDX_Company = -1;
		public static int IDX_City = -1;
		public static int IDX_FavoriteMovie = -1;
		public static int IDX_FavoriteColor = -1;
		public static int IDX_FavoriteAnimal = -1;
		public static int IDX_FavoriteFood = -1;
		public static int IDX_Favor = -1;
		public static int IDX_Speciality = -1;
		public static int IDX_Sign = -1;
		public static int IDX_Price = -1;
		public static int IDX_Estimate = -1;
		public static int IDX_Tag = -1;
		public static int IDX_Age = -1;
		public static int IDX_orderCount = -1;
		public static int IDX_commentCount = -1;
		public static int IDX_Fake = -1;
		public static int IDX_serviceStatus = -1;
		public static int IDX_constellation = -1;
		public static int IDX_favoriteTopic = -1;
		public static int IDX_isProvider = -1;
		public static int IDX_introduce = -1;
		public static int IDX_ProviderLevel = -1;
		public static int IDX_ProviderScore = -1;
		public static int IDX_ProviderType = -1;
		public static int IDX_PhoneNo = -1;
		public static int IDX_voicemsg = -1;
		public static int IDX_repeatedUser = -1;
		public static int IDX_pics = -1;
		public static int IDX_hourPrice = -1;
		public static int IDX_userScore = -1;
		public static int IDX_speedStarNumber = -1;
		public static int IDX_topicStarNumber = -1;
		public static int IDX_voiceStarNumber = -1;
		public static int IDX_payClazz = -1;
		public static int IDX_audioPrice = -1;
		public static int IDX_professional = -1;
		public static int IDX_memberShip = -1;
		public static int IDX_authen = -1;
		public static int IDX_invitationCode = -1;
		
	}

	
	/**
	 * The MessageItem table has seven columns, including its key, with one index slot for each.
	 */
	public static class MessageItemDef {
		public static final String TABLE_MessageItem = "MessageItem";
		public static final String PrimaryKey_id = "PK_id";
		public static final String messageType = "COL_messageType";
		public static final String messageTime = "COL_messageTime";
		public static final String messageContent = "COL_messageContent";
		public static final String bannerUrl = "COL_bannerUrl";
		/**
		 * "Read" is used only with its COL_ prefix. The stored name COL_Read is therefore not a
		 * bare SQL word.
		 */
		public static final String Read = "COL_Read";
		public static final String userId = "COL_userId";
		
		public static final HashMap<String, ColumnInfo> colInfoMap = new HashMap<String,ColumnInfo>();
		public static int IDX_id = -1;
		public static int IDX_messageType = -1;
		public static int IDX_messageTime = -1;
		public static int IDX_messageContent = -1;
		public static int IDX_bannerUrl = -1;
		public static int IDX_Read = -1;
		public static int IDX_userId = -1;
	}
	
	
	/**
	 * The key here is PK_uid rather than PK_id, so code that builds keys generically cannot assume
	 * an "id" suffix.
	 */
	public static class MemberShipDataDef {
		public static final String TABLE_MemberShipData = "MemberShipData";
		public static final String PrimaryKey_uid = "PK_uid";
		public static final String valid = "COL_valid";
		public static final String repeat = "COL_repeat";
		
		public static final HashMap<String, ColumnInfo> colInfoMap = new HashMap<String,ColumnInfo>();
		public static int IDX_uid = -1;
		public static int IDX_valid = -1;
		public static int IDX_repeat = -1;
		
	}
	
	
	/**
	 * This table has a single column, and that column is its key. There is no COL_ constant here,
	 * so any query against it uses PK_label alone.
	 */
	public static class InputLabelsDef {
		public static final String TABLE_InputLabels = "InputLabels";
		public static final String PrimaryKey_label = "PK_label";
		
		public static final HashMap<String, ColumnInfo> colInfoMap = new HashMap<String,ColumnInfo>();
		public static int IDX_label = -1;
		
	}
	
	/**
	 * Gift rows have six columns besides the key.
	 */
	public static class GiftItemDef {
		public static final String TABLE_GiftItem = "GiftItem";
		public static final String PrimaryKey_id = "PK_id";
		public static final String name = "COL_name";
		public static final String picUrl = "COL_picUrl";
		public static final String price = "COL_price";
		public static final String type = "COL_type";
		/**
		 * "index" is an SQL keyword. The stored name COL_index is not, so it can appear in
		 * statements without quoting. Use this constant rather than the bare word.
		 */
		public static final String index = "COL_index";
		public static final String effect = "COL_effect";
		
		public static final HashMap<String, ColumnInfo> colInfoMap = new HashMap<String,ColumnInfo>();
		public static int IDX_id = -1;
		public static int IDX_name = -1;
		public static int IDX_picUrl = -1;
		public static int IDX_price = -1;
		public static int IDX_type = -1;
		public static int IDX_index = -1;
		public static int IDX_effect = -1;
		
	}
	
	
	/**
	 * The column set matches OwnerInfoDef in name strings and in index slots. A column added to
	 * one class is not added to the other automatically.
	 */
	public static class FriendItemDef {
		public static final String TABLE_FriendItem = "FriendItem";
		public static final String PrimaryKey_id = "PK_id";
		public static final String PortraitUrl = "COL_PortraitUrl";
		public static final String Sign = "COL_Sign";
		public static final String Name = "COL_Name";
		public static final String Gender = "COL_Gender";
		public static final String EmotionState = "COL_EmotionState";
		public static final String Birthday = "COL_Birthday";
		public static final String Profession = "COL_Profession";
		public static final String School = "COL_School";
		public static final String Company = "COL_Company";
		public static final String City = "COL_City";
		public static final String FavoriteMovie = "COL_FavoriteMovie";
		public static final String FavoriteColor = "COL_FavoriteColor";
		public static final String FavoriteAnimal = "COL_FavoriteAnimal";
		public static final String FavoriteFood = "COL_FavoriteFood";
		public static final String Speciality = "COL_Speciality";
		public static final String Tag = "COL_Tag";
		public static final String Age = "COL_Age";
		public static final String Favor = "COL_Favor";
		public static final String Price = "COL_Price";
		public static final String Estimate = "COL_Estimate";
		public static final String orderCount = "COL_orderCount";
		public static final String commentCount = "COL_commentCount";
		public static final String serviceStatus = "COL_serviceStatus";
		public static final String isProvider = "COL_isProvider";
		public static final String introduce = "COL_introduce";
		public static final String ProviderLevel = "COL_ProviderLevel";
		public static final String ProviderScore = "COL_ProviderScore";
		public static final String ProviderType = "COL_ProviderType";
		public static final String PhoneNo = "COL_PhoneNo";
		public static final String voicemsg = "COL_voicemsg";
		public static final String Fake = "COL_Fake";
		public static final String constellation = "COL_constellation";
		public static final String favoriteTopic = "COL_favoriteTopic";
		public static final String repeatedUser = "COL_repeatedUser";
		public static final String pics = "COL_pics";
		public static final String hourPrice = "COL_hourPrice";
		public static final String audioPrice = "COL_audioPrice";
		public static final String professional = "COL_professional";
		public static final String userScore = "COL_userScore";
		public static final String speedStarNumber = "COL_speedStarNumber";
		public static final String topicStarNumber = "COL_topicStarNumber";
		public static final String voiceStarNumber = "COL_voiceStarNumber";
		
		public static final String payClazz = "COL_payClazz";
		public static final String memberShip = "COL_memberShip";
		public static final String authen = "COL_authen";
		
		public static final String invitationCode = "COL_invitationCode";
		
		/**
		 * This map is independent of OwnerInfoDef.colInfoMap. Filling one leaves the other empty.
		 */
		public static final HashMap<String, ColumnInfo> colInfoMap = new HashMap<String,ColumnInfo>();
		public static int IDX_id = -1;
		public static int IDX_Name = -1;
		public static int IDX_PortraitUrl = -1;
		public static int IDX_Gender = -1;
		public static int IDX_Birthday = -1;
		public static int IDX_EmotionState = -1;
		public static int IDX_Profession = -1;
		public static int IDX_School = -1;
		public static int IDX_Company = -1;
		public static int IDX_City = -1;
		public static int IDX_FavoriteMovie = -1;
		public static int IDX_FavoriteColor = -1;
		public static int IDX_FavoriteAnimal = -1;
		public static int IDX_FavoriteFood = -1;
		public static int IDX_Favor = -1;
		public static int IDX_Speciality = -1;
		public static int IDX_Sign = -1;
		public static int IDX_Price = -1;
		public static int IDX_Estimate = -1;
		public static int IDX_Tag = -1;
		public static int IDX_Age = -1;
		public static int IDX_orderCount = -1;
		public static int IDX_commentCount = -1;
		public static int IDX_Fake = -1;
		public static int IDX_serviceStatus = -1;
		public static int IDX_constellation = -1;
		public static int IDX_favoriteTopic = -1;
		public static int IDX_isProvider = -1;
		public static int IDX_introduce = -1;
		public static int IDX_ProviderLevel = -1;
		public static int IDX_ProviderScore = -1;
		public static int IDX_ProviderType = -1;
		public static int IDX_PhoneNo = -1;
		public static int IDX_voicemsg = -1;
		public static int IDX_repeatedUser = -1;
		public static int IDX_pics = -1;
		public static int IDX_hourPrice = -1;
		public static int IDX_userScore = -1;
		public static int IDX_speedStarNumber = -1;
		public static int IDX_topicStarNumber = -1;
		public static int IDX_voiceStarNumber = -1;
		public static int IDX_payClazz = -1;
		public static int IDX_audioPrice = -1;
		public static int IDX_professional = -1;
		public static int IDX_memberShip = -1;
		public static int IDX_authen = -1;
		public static int IDX_invitationCode = -1;
		
	}
	
	
	/**
	 * There is one row per PK_uid value, with three columns beside the key.
	 */
	public static class ContactAuthenticationDataDef {
		public static final String TABLE_ContactAuthenticationData = "ContactAuthenticationData";
		public static final String PrimaryKey_uid = "PK_uid";
		public static final String authMobile = "COL_authMobile";
		public static final String authQQ = "COL_authQQ";
		public static final String authWeixin = "COL_authWeixin";
		
		public static final HashMap<String, ColumnInfo> colInfoMap = new HashMap<String,ColumnInfo>();
		public static int IDX_uid = -1;
		public static int IDX_authMobile = -1;
		public static int IDX_authQQ = -1;
		public static int IDX_authWeixin = -1;
		
	}
	
	
	/**
	 * CommentItem repeats the three star number column names also used in OwnerInfo and
	 * FriendItem. Because they live in different tables, the strings can match without clashing.
	 */
	public static class CommentItemDef {
		public static final String TABLE_CommentItem = "CommentItem";
		public static final String PrimaryKey_id = "PK_id";
		public static final String createAt = "COL_createAt";
		public static final String content = "COL_content";
		public static final String userId = "COL_userId";
		public static final String forUserId = "COL_forUserId";
		public static final String estimate = "COL_estimate";
		public static final String speedStarNumber = "COL_speedStarNumber";
		public static final String topicStarNumber = "COL_topicStarNumber";
		public static final String voiceStarNumber = "COL_voiceStarNumber";
		public static final String commentUserId = "COL_commentUserId";
		
		public static final HashMap<String, ColumnInfo> colInfoMap = new HashMap<String,ColumnInfo>();
		public static int IDX_id = -1;
		public static int IDX_createAt = -1;
		public static int IDX_content = -1;
		public static int IDX_userId = -1;
		public static int IDX_forUserId = -1;
		public static int IDX_estimate = -1;
		public static int IDX_speedStarNumber = -1;
		public static int IDX_topicStarNumber = -1;
		public static int IDX_voiceStarNumber = -1;
		public static int IDX_commentUserId = -1;
		
	}
	
	/**
	 * This table is keyed by PK_userId. It has paired sent and success columns for text, pictures
	 * and voice, plus COL_recordDate.
	 */
	public static class ChatMsgUsageDef {
		public static final String TABLE_ChatMsgUsage = "ChatMsgUsage";
		public static final String PrimaryKey_userId = "PK_userId";
		public static final String txtSent = "COL_txtSent";
		public static final String txtSucc = "COL_txtSucc";
		public static final String picSent = "COL_picSent";
		public static final String picSucc = "COL_picSucc";
		public static final String voiceSent = "COL_voiceSent";
		public static final String voiceSucc = "COL_voiceSucc";
		public static final String recordDate = "COL_recordDate";
		
		public static final HashMap<String, ColumnInfo> colInfoMap = new HashMap<String,ColumnInfo>();
		public static int IDX_userId = -1;
		public static int IDX_txtSent = -1;
		public static int IDX_txtSucc = -1;
		public static int IDX_picSent = -1;
		public static int IDX_picSucc = -1;
		public static int IDX_voiceSent = -1;
		public static int IDX_voiceSucc = -1;
		public static int IDX_recordDate = -1;
		
	}
	
	/**
	 * The rows pair COL_userId with COL_badguyId under their own PK_id, so the same pair may
	 * appear under different keys unless other code prevents it.
	 */
	public static class BlacklistedUserDef {
		public static final String TABLE_BlacklistedUser = "BlacklistedUser";
		public static final String PrimaryKey_id = "PK_id";
		public static final String userId = "COL_userId";
		public static final String badguyId = "COL_badguyId";
		
		public static final HashMap<String, ColumnInfo> colInfoMap = new HashMap<String,ColumnInfo>();
		public static int IDX_id = -1;
		public static int IDX_userId = -1;
		public static int IDX_badguyId = -1;
		
	}
	
	/**
	 * ApiConfig maps PK_apiKey to COL_apiUri and has no other columns.
	 */
	public static class ApiConfigDef {
		public static final String TABLE_ApiConfig = "ApiConfig";
		public static final String PrimaryKey_apiKey = "PK_apiKey";
		public static final String apiUri = "COL_apiUri";
		
		public static final HashMap<String, ColumnInfo> colInfoMap = new HashMap<String,ColumnInfo>();
		/**
		 * The tab before "=" only aligns these two slots; they start at -1 like every other index
		 * slot.
		 */
		public static int IDX_apiKey 	= -1;
		public static int IDX_apiUri 	= -1;
		
	}

	
	
// @formatter:on
}
