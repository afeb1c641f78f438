package com.dorronex.sweetlover.sqlite.generated;
import android.database.Cursor;
import com.dorronex.sweetlover.model.FriendItem;

/**
 * Static helpers that turn rows from the generated tables into model objects. Column positions are
 * kept in the static IDX_ fields of TABLES4SweetLoverBasic.FriendItemDef, not on the cursor.
 */
public class DBUtil4SweetLoverBasic {

	// Copies the columns of a cursor row into a FriendItem, caching the column indexes.
	public static void MapToObject(Cursor c, FriendItem o) {
		
		// -1 marks an index not yet looked up. The first cursor seen fills it in, and every later
		// call reuses that position without checking the column name again. So every cursor passed
		// here must put each column at the same position; for example, if PK_id is at 0 in one
		// query, it must be at 0 in all of them.
		if(TABLES4SweetLoverBasic.FriendItemDef.IDX_id == -1)
			TABLES4SweetLoverBasic.FriendItemDef.IDX_id = c.getColumnIndex("PK_id");
		// getColumnIndex gives -1 for a column the cursor lacks, so the field is skipped and the
		// lookup is tried again on the next call. A skipped field keeps whatever value the item
		// already held, so reusing one FriendItem for several rows can carry values over from an
		// earlier row. The cursor must already be moved to a row, since nothing here moves it.
		if(TABLES4SweetLoverBasic.FriendItemDef.IDX_id >= 0)
			o.setId(c.getLong(TABLES4SweetLoverBasic.FriendItemDef.IDX_id)); 
		
		if(TABLES4SweetLoverBasic.FriendItemDef.IDX_Name == -1)
			TABLES4SweetLoverBasic.FriendItemDef.IDX_Name = c.getColumnIndex("COL_Name");
		if(TABLES4SweetLoverBasic.FriendItemDef.IDX_Name >= 0)
			o.setName(c.getString(TABLES4SweetLoverBasic.FriendItemDef.IDX_Name)); 
		
		if(TABLES4SweetLoverBasic.FriendItemDef.IDX_PortraitUrl == -1)
			TABLES4SweetLoverBasic.FriendItemDef.IDX_PortraitUrl = c.getColumnIndex("COL_PortraitUrl");
		if(TABLES4SweetLoverBasic.FriendItemDef.IDX_PortraitUrl >= 0)
			o.setPortraitUrl(c.getString(TABLES4SweetLoverBasic.FriendItemDef.IDX_PortraitUrl)); 
		
		// Gender is read as a number with getInt, unlike the text fields around it.
		if(TABLES4SweetLoverBasic.FriendItemDef.IDX_Gender == -1)
			TABLES4SweetLoverBasic.FriendItemDef.IDX_Gender = c.getColumnIndex("COL_Gender");
		if(TABLES4SweetLoverBasic.FriendItemDef.IDX_Gender >= 0)
			o.setGender(c.getInt(TABLES4SweetLoverBasic.FriendItemDef.IDX_Gender)); 
		
		if(TABLES4SweetLoverBasic.FriendItemDef.IDX_Birthday == -1)
			TABLES4SweetLoverBasic.FriendItemDef.IDX_Birthday = c.getColumnIndex("COL_Birthday");
		if(TABLES4SweetLoverBasic.FriendItemDef.IDX_Birthday >= 0)
			o.setBirthday(c.getString(TABLES4SweetLoverBasic.FriendItemDef.IDX_Birthday)); 
		
		if(TABLES4SweetLoverBasic.FriendItemDef.IDX_EmotionState == -1)
			TABLES4SweetLoverBasic.FriendItemDef.IDX_EmotionState = c.getColumnIndex("COL_EmotionState");
		if(TABLES4SweetLoverBasic.FriendItemDef.IDX_EmotionState >= 0)
			o.setEmotionState(c.getString(TABLES4SweetLoverBasic.FriendItemDef.IDX_EmotionState)); 
		
		if(TABLES4SweetLoverBasic.FriendItemDef.IDX_Profession == -1)
			TABLES4SweetLoverBasic.FriendItemDef.IDX_Profession = c.getColumnIndex("COL_Profession");
		if(TABLES4SweetLoverBasic.FriendItemDef.IDX_Profession >= 0)
			o.setProfession(c.getString(TABLES4SweetLoverBasic.FriendItemDef.IDX_Profession)); 
		
		if(TABLES4SweetLoverBasic.FriendItemDef.IDX_School == -1)
			TABLES4SweetLoverBasic.FriendItemDef.IDX_School = c.getColumnIndex("COL_School");
		if(TABLES4SweetLoverBasic.FriendItemDef.IDX_School >= 0)
			o.setSchool(c.getString(TABLES4SweetLoverBasic.FriendItemDef.IDX_School)); 
		
		if(TABLES4SweetLoverBasic.FriendItemDef.IDX_Company == -1)
			TABLES4SweetLoverBasic.FriendItemDef.IDX_Company = c.getColumnIndex("COL_Company");
		if(TABLES4SweetLoverBasic.FriendItemDef.IDX_Company >= 0)
			o.setCompany(c.getString(TABLES4SweetLoverBasic.FriendItemDef.IDX_Company)); 
		
		if(TABLES4SweetLoverBasic.FriendItemDef.IDX_City == -1)
			TABLES4SweetLoverBasic.FriendItemDef.IDX_City = c.getColumnIndex("COL_City");
		if(TABLES4SweetLoverBasic.FriendItemDef.IDX_City >= 0)
			o.setCity(c.getString(TABLES4SweetLoverBasic.FriendItemDef.IDX_City)); 
		
		if(TABLES4SweetLoverBasic.FriendItemDef.IDX_FavoriteMovie == -1)
			TABLES4SweetLoverBasic.FriendItemDef.IDX_FavoriteMovie = c.getColumnIndex("COL_FavoriteMovie");
		if(TABLES4SweetLoverBasic.FriendItemDef.IDX_FavoriteMovie >= 0)
			o.setFavoriteMovie(c.getString(TABLES4SweetLoverBasic.FriendItemDef.IDX_FavoriteMovie)); 
		
		if(TABLES4SweetLoverBasic.FriendItemDef.IDX_FavoriteColor == -1)
			TABLES4SweetLoverBasic.FriendItemDef.IDX_FavoriteColor = c.getColumnIndex("COL_FavoriteColor");
		if(TABLES4SweetLoverBasic.FriendItemDef.IDX_FavoriteColor >= 0)
			o.setFavoriteColor(c.getString(TABLES4SweetLoverBasic.FriendItemDef.IDX_FavoriteColor)); 
		
		if(TABLES4SweetLoverBasic.FriendItemDef.IDX_FavoriteAnimal == -1)
			TABLES4SweetLoverBasic.FriendItemDef.IDX_FavoriteAnimal = c.getColumnIndex("COL_FavoriteAnimal");
		if(TABLES4SweetLoverBasic.FriendItemDef.IDX_FavoriteAnimal >= 0)
			o.setFavoriteAnimal(c.getString(TABLES4SweetLoverBasic.FriendItemDef.IDX_FavoriteAnimal)); 
		
		if(TABLES4SweetLoverBasic.FriendItemDef.IDX_FavoriteFood == -1)
			TABLES4SweetLoverBasic.FriendItemDef.IDX_FavoriteFood = c.getColumnIndex("COL_FavoriteFood");
		if(TABLES4SweetLoverBasic.FriendItemDef.IDX_FavoriteFood >= 0)
			o.setFavoriteFood(c.getString(TABLES4SweetLoverBasic.FriendItemDef.IDX_FavoriteFood)); 
		
		if(TABLES4SweetLoverBasic.FriendItemDef.IDX_Favor == -1)
			TABLES4SweetLoverBasic.FriendItemDef.IDX_Favor = c.getColumnIndex("COL_Favor");
		if(TABLES4SweetLoverBasic.FriendItemDef.IDX_Favor >= 0)
			o.setFavor(c.getString(TABLES4SweetLoverBasic.FriendItemDef.IDX_Favor)); 
		
		if(TABLES4SweetLoverBasic.FriendItemDef.IDX_Speciality == -1)
			TABLES4SweetLoverBasic.FriendItemDef.IDX_Speciality = c.getColumnIndex("COL_Speciality");
		if(TABLES4SweetLoverBasic.FriendItemDef.IDX_Speciality >= 0)
			o.setSpeciality(c.getString(TABLES4SweetLoverBasic.FriendItemDef.IDX_Speciality)); 
		
		if(TABLES4SweetLoverBasic.FriendItemDef.IDX_Sign == -1)
			TABLES4SweetLoverBasic.FriendItemDef.IDX_Sign = c.getColumnIndex("COL_Sign");
		if(TABLES4SweetLoverBasic.FriendItemDef.IDX_Sign >= 0)
			o.setSign(c.getString(TABLES4SweetLoverBasic.FriendItemDef.IDX_Sign)); 
		
		// Price, hourPrice and audioPrice are all read as whole ints, so a fractional value stored
		// in these columns is not kept.
		if(TABLES4SweetLoverBasic.FriendItemDef.IDX_Price == -1)
			TABLES4SweetLoverBasic.FriendItemDef.IDX_Price = c.getColumnIndex("COL_Price");
		if(TABLES4SweetLoverBasic.FriendItemDef.IDX_Price >= 0)
			o.setPrice(c.getInt(TABLES4SweetLoverBasic.FriendItemDef.IDX_Price)); 
		
		// Estimate and the three star numbers further down are read as floats, so a rating such as
		// 4.5 keeps its half.
		if(TABLES4SweetLoverBasic.FriendItemDef.IDX_Estimate == -1)
			TABLES4SweetLoverBasic.FriendItemDef.IDX_Estimate = c.getColumnIndex("COL_Estimate");
		if(TABLES4SweetLoverBasic.FriendItemDef.IDX_Estimate >= 0)
			o.setEstimate(c.getFloat(TABLES4SweetLoverBasic.FriendItemDef.IDX_Estimate)); 
		
		if(TABLES4SweetLoverBasic.FriendItemDef.IDX_Tag == -1)
			TABLES4SweetLoverBasic.FriendItemDef.IDX_Tag = c.getColumnIndex("COL_Tag");
		if(TABLES4SweetLoverBasic.FriendItemDef.IDX_Tag >= 0)
			o.setTag(c.getString(TABLES4SweetLoverBasic.FriendItemDef.IDX_Tag)); 
		
		if(TABLES4SweetLoverBasic.FriendItemDef.IDX_Age == -1)
			TABLES4SweetLoverBasic.FriendItemDef.IDX_Age = c.getColumnIndex("COL_Age");
		if(TABLES4SweetLoverBasic.FriendItemDef.IDX_Age >= 0)
			o.setAge(c.getInt(TABLES4SweetLoverBasic.FriendItemDef.IDX_Age)); 
		
		if(TABLES4SweetLoverBasic.FriendItemDef.IDX_orderCount == -1)
			TABLES4SweetLoverBasic.FriendItemDef.IDX_orderCount = c.getColumnIndex("COL_orderCount");
		if(TABLES4SweetLoverBasic.FriendItemDef.IDX_orderCount >= 0)
			o.setOrderCount(c.getInt(TABLES4SweetLoverBasic.FriendItemDef.IDX_orderCount)); 
		
		if(TABLES4SweetLoverBasic.FriendItemDef.IDX_commentCount == -1)
			TABLES4SweetLoverBasic.FriendItemDef.IDX_commentCount = c.getColumnIndex("COL_commentCount");
		if(TABLES4SweetLoverBasic.FriendItemDef.IDX_commentCount >= 0)
			o.setCommentCount(c.getInt(TABLES4SweetLoverBasic.FriendItemDef.IDX_commentCount)); 
		
		if(TABLES4SweetLoverBasic.FriendItemDef.IDX_Fake == -1)
			TABLES4SweetLoverBasic.FriendItemDef.IDX_Fake = c.getColumnIndex("COL_Fake");
		if(TABLES4SweetLoverBasic.FriendItemDef.IDX_Fake >= 0)
			o.setFake(c.getInt(TABLES4SweetLoverBasic.FriendItemDef.IDX_Fake)); 
		
		if(TABLES4SweetLoverBasic.FriendItemDef.IDX_serviceStatus == -1)
			TABLES4SweetLoverBasic.FriendItemDef.IDX_serviceStatus = c.getColumnIndex("COL_serviceStatus");
		if(TABLES4SweetLoverBasic.FriendItemDef.IDX_serviceStatus >= 0)
			o.setServiceStatus(c.getInt(TABLES4SweetLoverBasic.FriendItemDef.IDX_serviceStatus));
		
		if(TABLES4SweetLoverBasic.FriendItemDef.IDX_constellation == -1)
			TABLES4SweetLoverBasic.FriendItemDef.IDX_constellation = c.getColumnIndex("COL_constellation");
		if(TABLES4SweetLoverBasic.FriendItemDef.IDX_constellation >= 0)
			o.setConstellation(c.getString(TABLES4SweetLoverBasic.FriendItemDef.IDX_constellation));
		
		if(TABLES4SweetLoverBasic.FriendItemDef.IDX_favoriteTopic == -1)
			TABLES4SweetLoverBasic.FriendItemDef.IDX_favoriteTopic = c.getColumnIndex("COL_favoriteTopic");
		if(TABLES4SweetLoverBasic.FriendItemDef.IDX_favoriteTopic >= 0)
			o.setFavoriteTopic(c.getString(TABLES4SweetLoverBasic.FriendItemDef.IDX_favoriteTopic));
		
		if(TABLES4SweetLoverBasic.FriendItemDef.IDX_isProvider == -1)
			TABLES4SweetLoverBasic.FriendItemDef.IDX_isProvider = c.getColumnIndex("COL_isProvider");
		if(TABLES4SweetLoverBasic.FriendItemDef.IDX_isProvider >= 0)
			o.setIsProvider(c.getInt(TABLES4SweetLoverBasic.FriendItemDef.IDX_isProvider));
		
		if(TABLES4SweetLoverBasic.FriendItemDef.IDX_introduce == -1)
			TABLES4SweetLoverBasic.FriendItemDef.IDX_introduce = c.getColumnIndex("COL_introduce");
		if(TABLES4SweetLoverBasic.FriendItemDef.IDX_introduce >= 0)
			o.setIntroduce(c.getString(TABLES4SweetLoverBasic.FriendItemDef.IDX_introduce));
		
		if(TABLES4SweetLoverBasic.FriendItemDef.IDX_ProviderLevel == -1)
			TABLES4SweetLoverBasic.FriendItemDef.IDX_ProviderLevel = c.getColumnIndex("COL_ProviderLevel");
		if(TABLES4SweetLoverBasic.FriendItemDef.IDX_ProviderLevel >= 0)
			o.setProviderLevel(c.getInt(TABLES4SweetLoverBasic.FriendItemDef.IDX_ProviderLevel));
		
		if(TABLES4SweetLoverBasic.FriendItemDef.IDX_ProviderScore == -1)
			TABLES4SweetLoverBasic.FriendItemDef.IDX_ProviderScore = c.getColumnIndex("COL_ProviderScore");
		if(TABLES4SweetLoverBasic.FriendItemDef.IDX_ProviderScore >= 0)
			o.setProviderScore(c.getInt(TABLES4SweetLoverBasic.FriendItemDef.IDX_ProviderScore));
		
		if(TABLES4SweetLoverBasic.FriendItemDef.IDX_ProviderType == -1)
			TABLES4SweetLoverBasic.FriendItemDef.IDX_ProviderType = c.getColumnIndex("COL_ProviderType");
		if(TABLES4SweetLoverBasic.FriendItemDef.IDX_ProviderType >= 0)
			o.setProviderType(c.getInt(TABLES4SweetLoverBasic.FriendItemDef.IDX_ProviderType));
		
		if(TABLES4SweetLoverBasic.FriendItemDef.IDX_PhoneNo == -1)
			TABLES4SweetLoverBasic.FriendItemDef.IDX_PhoneNo = c.getColumnIndex("COL_PhoneNo");
		if(TABLES4SweetLoverBasic.FriendItemDef.IDX_PhoneNo >= 0)
			o.setPhoneNo(c.getString(TABLES4SweetLoverBasic.FriendItemDef.IDX_PhoneNo));
		
		if(TABLES4SweetLoverBasic.FriendItemDef.IDX_voicemsg == -1)
			TABLES4SweetLoverBasic.FriendItemDef.IDX_voicemsg = c.getColumnIndex("COL_voicemsg");
		if(TABLES4SweetLoverBasic.FriendItemDef.IDX_voicemsg >= 0)
			o.setVoicemsg(c.getString(TABLES4SweetLoverBasic.FriendItemDef.IDX_voicemsg));
		
		if(TABLES4SweetLoverBasic.FriendItemDef.IDX_repeatedUser == -1)
			TABLES4SweetLoverBasic.FriendItemDef.IDX_repeatedUser = c.getColumnIndex("COL_repeatedUser");
		if(TABLES4SweetLoverBasic.FriendItemDef.IDX_repeatedUser >= 0)
			o.setRepeatedUser(c.getInt(TABLES4SweetLoverBasic.FriendItemDef.IDX_repeatedUser));
		
		if(TABLES4SweetLoverBasic.FriendItemDef.IDX_pics == -1)
			TABLES4SweetLoverBasic.FriendItemDef.IDX_pics = c.getColumnIndex("COL_pics");
		// The index for pics is still looked up and cached even though no value is copied, so
		// every listed column ends up with a cached position.
		if(TABLES4SweetLoverBasic.FriendItemDef.IDX_pics >= 0) {
			// this column is not copied into the item
		}
								
		if(TABLES4SweetLoverBasic.FriendItemDef.IDX_hourPrice == -1)
			TABLES4SweetLoverBasic.FriendItemDef.IDX_hourPrice = c.getColumnIndex("COL_hourPrice");
		if(TABLES4SweetLoverBasic.FriendItemDef.IDX_hourPrice >= 0)
			o.setHourPrice(c.getInt(TABLES4SweetLoverBasic.FriendItemDef.IDX_hourPrice));
		
		if(TABLES4SweetLoverBasic.FriendItemDef.IDX_userScore == -1)
			TABLES4SweetLoverBasic.FriendItemDef.IDX_userScore = c.getColumnIndex("COL_userScore");
		if(TABLES4SweetLoverBasic.FriendItemDef.IDX_userScore >= 0)
			o.setUserScore(c.getInt(TABLES4SweetLoverBasic.FriendItemDef.IDX_userScore));
		
		if(TABLES4SweetLoverBasic.FriendItemDef.IDX_speedStarNumber == -1)
			TABLES4SweetLoverBasic.FriendItemDef.IDX_speedStarNumber = c.getColumnIndex("COL_speedStarNumber");
		if(TABLES4SweetLoverBasic.FriendItemDef.IDX_speedStarNumber >= 0)
			o.setSpeedStarNumber(c.getFloat(TABLES4SweetLoverBasic.FriendItemDef.IDX_speedStarNumber));
		
		if(TABLES4SweetLoverBasic.FriendItemDef.IDX_topicStarNumber == -1)
			TABLES4SweetLoverBasic.FriendItemDef.IDX_topicStarNumber = c.getColumnIndex("COL_topicStarNumber");
		if(TABLES4SweetLoverBasic.FriendItemDef.IDX_topicStarNumber >= 0)
			o.setTopicStarNumber(c.getFloat(TABLES4SweetLoverBasic.FriendItemDef.IDX_topicStarNumber));
		
		if(TABLES4SweetLoverBasic.FriendItemDef.IDX_voiceStarNumber == -1)
			TABLES4SweetLoverBasic.FriendItemDef.IDX_voiceStarNumber = c.getColumnIndex("COL_voiceStarNumber");
		if(TABLES4SweetLoverBasic.FriendItemDef.IDX_voiceStarNumber >= 0)
			o.setVoiceStarNumber(c.getFloat(TABLES4SweetLoverBasic.FriendItemDef.IDX_voiceStarNumber));
		
		if(TABLES4SweetLoverBasic.FriendItemDef.IDX_payClazz == -1)
			TABLES4SweetLoverBasic.FriendItemDef.IDX_payClazz = c.getColumnIndex("COL_payClazz");
		if(TABLES4SweetLoverBasic.FriendItemDef.IDX_payClazz >= 0)
			o.setPayClazz(c.getInt(TABLES4SweetLoverBasic.FriendItemDef.IDX_payClazz));
		
		if(TABLES4SweetLoverBasic.FriendItemDef.IDX_audioPrice == -1)
			TABLES4SweetLoverBasic.FriendItemDef.IDX_audioPrice = c.getColumnIndex("COL_audioPrice");
		if(TABLES4SweetLoverBasic.FriendItemDef.IDX_audioPrice >= 0)
			o.setAudioPrice(c.getInt(TABLES4SweetLoverBasic.FriendItemDef.IDX_audioPrice));
		
		if(TABLES4SweetLoverBasic.FriendItemDef.IDX_professional == -1)
			TABLES4SweetLoverBasic.FriendItemDef.IDX_professional = c.getColumnIndex("COL_professional");
		if(TABLES4SweetLoverBasic.FriendItemDef.IDX_professional >= 0)
			o.setProfessional(c.getInt(TABLES4SweetLoverBasic.FriendItemDef.IDX_professional));
		
		if(TABLES4SweetLoverBasic.FriendItemDef.IDX_memberShip == -1)
			TABLES4SweetLoverBasic.FriendItemDef.IDX_memberShip = c.getColumnIndex("COL_memberShip");
		// As with pics, the index is looked up and cached but the value is left out of the item.
		if(TABLES4SweetLoverBasic.FriendItemDef.IDX_memberShip >= 0) {
			// this column is not copied into the item
		}
								
		if(TABLES4SweetLoverBasic.FriendItemDef.IDX_authen == -1)
			TABLES4SweetLoverBasic.FriendItemDef.IDX_authen = c.getColumnIndex("COL_authen");
		// As with pics, the index is looked up and cached but the value is left out of the item.
		if(TABLES4SweetLoverBasic.FriendItemDef.IDX_authen >= 0) {
			// this column is not copied into the item
		}
								
		if(TABLES4SweetLoverBasic.FriendItemDef.IDX_invitationCode == -1)
			TABLES4SweetLoverBasic.FriendItemDef.IDX_invitationCode = c.getColumnIndex("COL_invitationCode");
		// Each column added to this method needs its IDX_ field in FriendItemDef to start at -1. A
		// field that starts at 0 skips the lookup and reads column 0 instead.
		if(TABLES4SweetLoverBasic.FriendItemDef.IDX_invitationCode >= 0)
			o.setInvitationCode(c.getString(TABLES4SweetLoverBasic.FriendItemDef.IDX_invitationCode));
	}
}
