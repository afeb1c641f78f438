package com.dorronex.sweetlover.sqlite.generated;

import android.database.Cursor;
import com.dorronex.sweetlover.model.OwnerInfo;

/**
 * Static helper with no state of its own. The column-index cache it fills lives in
 * TABLES4SweetLoverBasic.OwnerInfoDef and is shared by every caller in the process, across all
 * cursors and all OwnerInfo objects.
 */
public class DBUtil4SweetLoverBasic {
	/**
	 * Copies the columns of the cursor's current row into the given OwnerInfo.
	 * Column indexes are looked up once and cached in OwnerInfoDef.
	 */
	public static void MapToObject(Cursor aCursor,OwnerInfo aOwnerInfo){
		// Holds only the index for the field being read. It is overwritten before each read and
		// carries nothing from one field to the next.
		int tmpIDX;
		//set id--
			if (TABLES4SweetLoverBasic.OwnerInfoDef.IDX_id == -1){
				// The cache stores a column position, not a name, so every cursor passed here must
				// have the same column order as the first cursor that resolved it. With a
				// different projection, the cached positions would point at other columns and feed
				// their values into these setters.
				TABLES4SweetLoverBasic.OwnerInfoDef.IDX_id = aCursor.getColumnIndex("PK_id");
			}
			tmpIDX = TABLES4SweetLoverBasic.OwnerInfoDef.IDX_id;
			// When the column is absent, the setter is skipped and the object keeps whatever value
			// it already held. Reusing one OwnerInfo across several rows can therefore carry
			// fields over from an earlier row.
			if (tmpIDX>=0){
				// The caller must already have moved the cursor onto a row; nothing here moves it.
				// The id column is named PK_id, unlike the COL_ prefix every other field uses, so
				// renaming it means changing this lookup too.
				aOwnerInfo.setId(aCursor.getLong(tmpIDX));
			}
	   //set id--
		//set Name-String---
			if (TABLES4SweetLoverBasic.OwnerInfoDef.IDX_Name == -1){
				TABLES4SweetLoverBasic.OwnerInfoDef.IDX_Name = aCursor.getColumnIndex("COL_Name");
			}
			tmpIDX = TABLES4SweetLoverBasic.OwnerInfoDef.IDX_Name;
			if (tmpIDX>=0){
				// getString can return null for an SQL NULL, and that null is passed straight to
				// the setter. String fields may end up null even when their column exists.
				aOwnerInfo.setName(aCursor.getString(tmpIDX));
			}
		//set Name-String---
		//set PortraitUrl-String---
				if (TABLES4SweetLoverBasic.OwnerInfoDef.IDX_PortraitUrl == -1){
					TABLES4SweetLoverBasic.OwnerInfoDef.IDX_PortraitUrl = aCursor.getColumnIndex("COL_PortraitUrl");
				}
				tmpIDX = TABLES4SweetLoverBasic.OwnerInfoDef.IDX_PortraitUrl;
				if (tmpIDX>=0){
					aOwnerInfo.setPortraitUrl(aCursor.getString(tmpIDX));
				}
			//set PortraitUrl-String---
		//set Gender-Integer---
			if (TABLES4SweetLoverBasic.OwnerInfoDef.IDX_Gender == -1){
				TABLES4SweetLoverBasic.OwnerInfoDef.IDX_Gender = aCursor.getColumnIndex("COL_Gender");
			}
			tmpIDX = TABLES4SweetLoverBasic.OwnerInfoDef.IDX_Gender;
			if (tmpIDX>=0){
				// getInt, getLong and getFloat return primitives and cannot report an SQL NULL. A
				// NULL in a numeric column is therefore not skipped; the setter receives a number,
				// and callers cannot tell it from a stored value.
				aOwnerInfo.setGender(aCursor.getInt(tmpIDX));
			}
		//set Gender-Integer---
		//set Birthday-String---
			if (TABLES4SweetLoverBasic.OwnerInfoDef.IDX_Birthday == -1){
				TABLES4SweetLoverBasic.OwnerInfoDef.IDX_Birthday = aCursor.getColumnIndex("COL_Birthday");
			}
			tmpIDX = TABLES4SweetLoverBasic.OwnerInfoDef.IDX_Birthday;
			if (tmpIDX>=0){
				aOwnerInfo.setBirthday(aCursor.getString(tmpIDX));
			}
		//set Birthday-String---
		//set EmotionState-String---
			if (TABLES4SweetLoverBasic.OwnerInfoDef.IDX_EmotionState == -1){
				TABLES4SweetLoverBasic.OwnerInfoDef.IDX_EmotionState = aCursor.getColumnIndex("COL_EmotionState");
			}
			tmpIDX = TABLES4SweetLoverBasic.OwnerInfoDef.IDX_EmotionState;
			if (tmpIDX>=0){
				aOwnerInfo.setEmotionState(aCursor.getString(tmpIDX));
			}
		//set EmotionState-String---
		//set Profession-String---
			if (TABLES4SweetLoverBasic.OwnerInfoDef.IDX_Profession == -1){
				TABLES4SweetLoverBasic.OwnerInfoDef.IDX_Profession = aCursor.getColumnIndex("COL_Profession");
			}
			tmpIDX = TABLES4SweetLoverBasic.OwnerInfoDef.IDX_Profession;
			if (tmpIDX>=0){
				aOwnerInfo.setProfession(aCursor.getString(tmpIDX));
			}
		//set Profession-String---
		//set School-String---
			if (TABLES4SweetLoverBasic.OwnerInfoDef.IDX_School == -1){
				TABLES4SweetLoverBasic.OwnerInfoDef.IDX_School = aCursor.getColumnIndex("COL_School");
			}
			tmpIDX = TABLES4SweetLoverBasic.OwnerInfoDef.IDX_School;
			if (tmpIDX>=0){
				aOwnerInfo.setSchool(aCursor.getString(tmpIDX));
			}
		//set School-String---
		//set Company-String---
			if (TABLES4SweetLoverBasic.OwnerInfoDef.IDX_Company == -1){
				TABLES4SweetLoverBasic.OwnerInfoDef.IDX_Company = aCursor.getColumnIndex("COL_Company");
			}
			tmpIDX = TABLES4SweetLoverBasic.OwnerInfoDef.IDX_Company;
			if (tmpIDX>=0){
				aOwnerInfo.setCompany(aCursor.getString(tmpIDX));
			}
		//set Company-String---
		//set City-String---
			if (TABLES4SweetLoverBasic.OwnerInfoDef.IDX_City == -1){
				TABLES4SweetLoverBasic.OwnerInfoDef.IDX_City = aCursor.getColumnIndex("COL_City");
			}
			tmpIDX = TABLES4SweetLoverBasic.OwnerInfoDef.IDX_City;
			if (tmpIDX>=0){
				aOwnerInfo.setCity(aCursor.getString(tmpIDX));
			}
		//set City-String---
		//set FavoriteMovie-String---
			if (TABLES4SweetLoverBasic.OwnerInfoDef.IDX_FavoriteMovie == -1){
				TABLES4SweetLoverBasic.OwnerInfoDef.IDX_FavoriteMovie = aCursor.getColumnIndex("COL_FavoriteMovie");
			}
			tmpIDX = TABLES4SweetLoverBasic.OwnerInfoDef.IDX_FavoriteMovie;
			if (tmpIDX>=0){
				aOwnerInfo.setFavoriteMovie(aCursor.getString(tmpIDX));
			}
		//set FavoriteMovie-String---
		//set FavoriteColor-String---
			if (TABLES4SweetLoverBasic.OwnerInfoDef.IDX_FavoriteColor == -1){
				TABLES4SweetLoverBasic.OwnerInfoDef.IDX_FavoriteColor = aCursor.getColumnIndex("COL_FavoriteColor");
			}
			tmpIDX = TABLES4SweetLoverBasic.OwnerInfoDef.IDX_FavoriteColor;
			if (tmpIDX>=0){
				aOwnerInfo.setFavoriteColor(aCursor.getString(tmpIDX));
			}
		//set FavoriteColor-String---
		//set FavoriteAnimal-String---
			if (TABLES4SweetLoverBasic.OwnerInfoDef.IDX_FavoriteAnimal == -1){
				TABLES4SweetLoverBasic.OwnerInfoDef.IDX_FavoriteAnimal = aCursor.getColumnIndex("COL_FavoriteAnimal");
			}
			tmpIDX = TABLES4SweetLoverBasic.OwnerInfoDef.IDX_FavoriteAnimal;
			if (tmpIDX>=0){
				aOwnerInfo.setFavoriteAnimal(aCursor.getString(tmpIDX));
			}
		//set FavoriteAnimal-String---
		//set FavoriteFood-String---
			if (TABLES4SweetLoverBasic.OwnerInfoDef.IDX_FavoriteFood == -1){
				TABLES4SweetLoverBasic.OwnerInfoDef.IDX_FavoriteFood = aCursor.getColumnIndex("COL_FavoriteFood");
			}
			tmpIDX = TABLES4SweetLoverBasic.OwnerInfoDef.IDX_FavoriteFood;
			if (tmpIDX>=0){
				aOwnerInfo.setFavoriteFood(aCursor.getString(tmpIDX));
			}
		//set FavoriteFood-String---
		//set Favor-String---
			if (TABLES4SweetLoverBasic.OwnerInfoDef.IDX_Favor == -1){
				TABLES4SweetLoverBasic.OwnerInfoDef.IDX_Favor = aCursor.getColumnIndex("COL_Favor");
			}
			tmpIDX = TABLES4SweetLoverBasic.OwnerInfoDef.IDX_Favor;
			if (tmpIDX>=0){
				aOwnerInfo.setFavor(aCursor.getString(tmpIDX));
			}
		//set Favor-String---
		//set Speciality-String---
			if (TABLES4SweetLoverBasic.OwnerInfoDef.IDX_Speciality == -1){
				TABLES4SweetLoverBasic.OwnerInfoDef.IDX_Speciality = aCursor.getColumnIndex("COL_Speciality");
			}
			tmpIDX = TABLES4SweetLoverBasic.OwnerInfoDef.IDX_Speciality;
			if (tmpIDX>=0){
				aOwnerInfo.setSpeciality(aCursor.getString(tmpIDX));
			}
		//set Speciality-String---
		//set Sign-String---
			if (TABLES4SweetLoverBasic.OwnerInfoDef.IDX_Sign == -1){
				TABLES4SweetLoverBasic.OwnerInfoDef.IDX_Sign = aCursor.getColumnIndex("COL_Sign");
			}

			tmpIDX = TABLES4SweetLoverBasic.OwnerInfoDef.IDX_Sign;
			if (tmpIDX>=0){
				aOwnerInfo.setSign(aCursor.getString(tmpIDX));
			}
		//set Sign-String---
		//set Price-Integer---
			if (TABLES4SweetLoverBasic.OwnerInfoDef.IDX_Price == -1){
				TABLES4SweetLoverBasic.OwnerInfoDef.IDX_Price = aCursor.getColumnIndex("COL_Price");
			}
			tmpIDX = TABLES4SweetLoverBasic.OwnerInfoDef.IDX_Price;
			if (tmpIDX>=0){
				aOwnerInfo.setPrice(aCursor.getInt(tmpIDX));
			}
		//set Price-Integer---
		//set Estimate-Float---
			if (TABLES4SweetLoverBasic.OwnerInfoDef.IDX_Estimate == -1){
				TABLES4SweetLoverBasic.OwnerInfoDef.IDX_Estimate = aCursor.getColumnIndex("COL_Estimate");
			}
			tmpIDX = TABLES4SweetLoverBasic.OwnerInfoDef.IDX_Estimate;
			if (tmpIDX>=0){
				aOwnerInfo.setEstimate(aCursor.getFloat(tmpIDX));
			}
		//set Estimate-Float---
		//set Tag-String---
			if (TABLES4SweetLoverBasic.OwnerInfoDef.IDX_Tag == -1){
				TABLES4SweetLoverBasic.OwnerInfoDef.IDX_Tag = aCursor.getColumnIndex("COL_Tag");
			}
			tmpIDX = TABLES4SweetLoverBasic.OwnerInfoDef.IDX_Tag;
			if (tmpIDX>=0){
				aOwnerInfo.setTag(aCursor.getString(tmpIDX));
			}
		//set Tag-String---
		//set Age-Integer---
			if (TABLES4SweetLoverBasic.OwnerInfoDef.IDX_Age == -1){
				TABLES4SweetLoverBasic.OwnerInfoDef.IDX_Age = aCursor.getColumnIndex("COL_Age");
			}
			tmpIDX = TABLES4SweetLoverBasic.OwnerInfoDef.IDX_Age;
			if (tmpIDX>=0){
				aOwnerInfo.setAge(aCursor.getInt(tmpIDX));
			}
		//set Age-Integer---
		//set orderCount-Integer---
			if (TABLES4SweetLoverBasic.OwnerInfoDef.IDX_orderCount == -1){
				TABLES4SweetLoverBasic.OwnerInfoDef.IDX_orderCount = aCursor.getColumnIndex("COL_orderCount");
			}
			tmpIDX = TABLES4SweetLoverBasic.OwnerInfoDef.IDX_orderCount;
			if (tmpIDX>=0){
				aOwnerInfo.setOrderCount(aCursor.getInt(tmpIDX));
			}
		//set orderCount-Integer---
		//set commentCount-Integer---
			if (TABLES4SweetLoverBasic.OwnerInfoDef.IDX_commentCount == -1){
				TABLES4SweetLoverBasic.OwnerInfoDef.IDX_commentCount = aCursor.getColumnIndex("COL_commentCount");
			}
			tmpIDX = TABLES4SweetLoverBasic.OwnerInfoDef.IDX_commentCount;
			if (tmpIDX>=0){
				aOwnerInfo.setCommentCount(aCursor.getInt(tmpIDX));
			}
		//set commentCount-Integer---
		//set Fake-Integer---
			if (TABLES4SweetLoverBasic.OwnerInfoDef.IDX_Fake == -1){
				TABLES4SweetLoverBasic.OwnerInfoDef.IDX_Fake = aCursor.getColumnIndex("COL_Fake");
			}
			tmpIDX = TABLES4SweetLoverBasic.OwnerInfoDef.IDX_Fake;
			if (tmpIDX>=0){
				aOwnerInfo.setFake(aCursor.getInt(tmpIDX));
			}
		//set Fake-Integer---
		//set serviceStatus-Integer---
			if (TABLES4SweetLoverBasic.OwnerInfoDef.IDX_serviceStatus == -1){
				TABLES4SweetLoverBasic.OwnerInfoDef.IDX_serviceStatus = aCursor.getColumnIndex("COL_serviceStatus");
			}
			tmpIDX = TABLES4SweetLoverBasic.OwnerInfoDef.IDX_serviceStatus;
			if (tmpIDX>=0){
				aOwnerInfo.setServiceStatus(aCursor.getInt(tmpIDX));
			}
		//set serviceStatus-Integer---
		//set constellation-String---
			if (TABLES4SweetLoverBasic.OwnerInfoDef.IDX_constellation == -1){
				TABLES4SweetLoverBasic.OwnerInfoDef.IDX_constellation = aCursor.getColumnIndex("COL_constellation");
			}
			tmpIDX = TABLES4SweetLoverBasic.OwnerInfoDef.IDX_constellation;
			if (tmpIDX>=0){
				aOwnerInfo.setConstellation(aCursor.getString(tmpIDX));
			}
		//set constellation-String---
		//set favoriteTopic-String---
			if (TABLES4SweetLoverBasic.OwnerInfoDef.IDX_favoriteTopic == -1){
				TABLES4SweetLoverBasic.OwnerInfoDef.IDX_favoriteTopic = aCursor.getColumnIndex("COL_favoriteTopic");
			}
			tmpIDX = TABLES4SweetLoverBasic.OwnerInfoDef.IDX_favoriteTopic;
			if (tmpIDX>=0){
				aOwnerInfo.setFavoriteTopic(aCursor.getString(tmpIDX));
			}
		//set favoriteTopic-String---
		//set isProvider-Integer---
			if (TABLES4SweetLoverBasic.OwnerInfoDef.IDX_isProvider == -1){
				TABLES4SweetLoverBasic.OwnerInfoDef.IDX_isProvider = aCursor.getColumnIndex("COL_isProvider");
			}
			tmpIDX = TABLES4SweetLoverBasic.OwnerInfoDef.IDX_isProvider;
			if (tmpIDX>=0){
				// isProvider is read as a plain int and passed through unchanged. It is not
				// narrowed to 0 or 1, so any stored number reaches the setter as is.
				aOwnerInfo.setIsProvider(aCursor.getInt(tmpIDX));
			}
		//set isProvider-Integer---
		//set introduce-String---
			if (TABLES4SweetLoverBasic.OwnerInfoDef.IDX_introduce == -1){
				TABLES4SweetLoverBasic.OwnerInfoDef.IDX_introduce = aCursor.getColumnIndex("COL_introduce");
			}
			tmpIDX = TABLES4SweetLoverBasic.OwnerInfoDef.IDX_introduce;
			if (tmpIDX>=0){
				aOwnerInfo.setIntroduce(aCursor.getString(tmpIDX));
			}
		//set introduce-String---
		//set ProviderLevel-Integer---
			if (TABLES4SweetLoverBasic.OwnerInfoDef.IDX_ProviderLevel == -1){
				TABLES4SweetLoverBasic.OwnerInfoDef.IDX_ProviderLevel = aCursor.getColumnIndex("COL_ProviderLevel");
			}
			tmpIDX = TABLES4SweetLoverBasic.OwnerInfoDef.IDX_ProviderLevel;
			if (tmpIDX>=0){
				aOwnerInfo.setProviderLevel(aCursor.getInt(tmpIDX));
			}
		//set ProviderLevel-Integer---
		//set ProviderScore-Integer---
			if (TABLES4SweetLoverBasic.OwnerInfoDef.IDX_ProviderScore == -1){
				TABLES4SweetLoverBasic.OwnerInfoDef.IDX_ProviderScore = aCursor.getColumnIndex("COL_ProviderScore");
			}
			tmpIDX = TABLES4SweetLoverBasic.OwnerInfoDef.IDX_ProviderScore;
			if (tmpIDX>=0){
				aOwnerInfo.setProviderScore(aCursor.getInt(tmpIDX));
			}
		//set ProviderScore-Integer---
		//set ProviderType-Integer---
			if (TABLES4SweetLoverBasic.OwnerInfoDef.IDX_ProviderType == -1){
				TABLES4SweetLoverBasic.OwnerInfoDef.IDX_ProviderType = aCursor.getColumnIndex("COL_ProviderType");
			}
			tmpIDX = TABLES4SweetLoverBasic.OwnerInfoDef.IDX_ProviderType;
			if (tmpIDX>=0){
				aOwnerInfo.setProviderType(aCursor.getInt(tmpIDX));
			}
		//set ProviderType-Integer---
		//set PhoneNo-String---
			if (TABLES4SweetLoverBasic.OwnerInfoDef.IDX_PhoneNo == -1){
				TABLES4SweetLoverBasic.OwnerInfoDef.IDX_PhoneNo = aCursor.getColumnIndex("COL_PhoneNo");
			}
			tmpIDX = TABLES4SweetLoverBasic.OwnerInfoDef.IDX_PhoneNo;
			if (tmpIDX>=0){
				aOwnerInfo.setPhoneNo(aCursor.getString(tmpIDX));
			}
			//set PhoneNo-String---
		//set voicemsg-String---
			if (TABLES4SweetLoverBasic.OwnerInfoDef.IDX_voicemsg == -1){
				TABLES4SweetLoverBasic.OwnerInfoDef.IDX_voicemsg = aCursor.getColumnIndex("COL_voicemsg");
			}
			tmpIDX = TABLES4SweetLoverBasic.OwnerInfoDef.IDX_voicemsg;
			if (tmpIDX>=0){
				aOwnerInfo.setVoicemsg(aCursor.getString(tmpIDX));
			}
		//set voicemsg-String---
		//set repeatedUser-Integer---
			if (TABLES4SweetLoverBasic.OwnerInfoDef.IDX_repeatedUser == -1){
				TABLES4SweetLoverBasic.OwnerInfoDef.IDX_repeatedUser = aCursor.getColumnIndex("COL_repeatedUser");
			}
			tmpIDX = TABLES4SweetLoverBasic.OwnerInfoDef.IDX_repeatedUser;
			if (tmpIDX>=0){
				aOwnerInfo.setRepeatedUser(aCursor.getInt(tmpIDX));
			}
		//set repeatedUser-Integer---
		//set pics---
			if (TABLES4SweetLoverBasic.OwnerInfoDef.IDX_pics == -1){
				TABLES4SweetLoverBasic.OwnerInfoDef.IDX_pics = aCursor.getColumnIndex("COL_pics");
			}
			tmpIDX = TABLES4SweetLoverBasic.OwnerInfoDef.IDX_pics;
			if (tmpIDX>=0){
			}
		//set pics---
		//set hourPrice-Integer---
			if (TABLES4SweetLoverBasic.OwnerInfoDef.IDX_hourPrice == -1){
				TABLES4SweetLoverBasic.OwnerInfoDef.IDX_hourPrice = aCursor.getColumnIndex("COL_hourPrice");
			}
			tmpIDX = TABLES4SweetLoverBasic.OwnerInfoDef.IDX_hourPrice;
			if (tmpIDX>=0){
				aOwnerInfo.setHourPrice(aCursor.getInt(tmpIDX));
			}
		//set hourPrice-Integer---
		//set userScore-Integer---
			if (TABLES4SweetLoverBasic.OwnerInfoDef.IDX_userScore == -1){
				TABLES4SweetLoverBasic.OwnerInfoDef.IDX_userScore = aCursor.getColumnIndex("COL_userScore");
			}
			tmpIDX = TABLES4SweetLoverBasic.OwnerInfoDef.IDX_userScore;
			if (tmpIDX>=0){
				aOwnerInfo.setUserScore(aCursor.getInt(tmpIDX));
			}
		//set userScore-Integer---
		//set speedStarNumber-Float---
			if (TABLES4SweetLoverBasic.OwnerInfoDef.IDX_speedStarNumber == -1){
				TABLES4SweetLoverBasic.OwnerInfoDef.IDX_speedStarNumber = aCursor.getColumnIndex("COL_speedStarNumber");
			}
			tmpIDX = TABLES4SweetLoverBasic.OwnerInfoDef.IDX_speedStarNumber;
			if (tmpIDX>=0){
				aOwnerInfo.setSpeedStarNumber(aCursor.getFloat(tmpIDX));
			}
		//set speedStarNumber-Float---
		//set topicStarNumber-Float---
			if (TABLES4SweetLoverBasic.OwnerInfoDef.IDX_topicStarNumber == -1){
				TABLES4SweetLoverBasic.OwnerInfoDef.IDX_topicStarNumber = aCursor.getColumnIndex("COL_topicStarNumber");
			}
			tmpIDX = TABLES4SweetLoverBasic.OwnerInfoDef.IDX_topicStarNumber;
			if (tmpIDX>=0){
				aOwnerInfo.setTopicStarNumber(aCursor.getFloat(tmpIDX));
			}
		//set topicStarNumber-Float---
		//set voiceStarNumber-Float---
			if (TABLES4SweetLoverBasic.OwnerInfoDef.IDX_voiceStarNumber == -1){
				TABLES4SweetLoverBasic.OwnerInfoDef.IDX_voiceStarNumber = aCursor.getColumnIndex("COL_voiceStarNumber");
			}
			tmpIDX = TABLES4SweetLoverBasic.OwnerInfoDef.IDX_voiceStarNumber;
			if (tmpIDX>=0){
				aOwnerInfo.setVoiceStarNumber(aCursor.getFloat(tmpIDX));
			}
		//set voiceStarNumber-Float---
		//set payClazz-Integer---
			if (TABLES4SweetLoverBasic.OwnerInfoDef.IDX_payClazz == -1){
				TABLES4SweetLoverBasic.OwnerInfoDef.IDX_payClazz = aCursor.getColumnIndex("COL_payClazz");
			}
			tmpIDX = TABLES4SweetLoverBasic.OwnerInfoDef.IDX_payClazz;
			if (tmpIDX>=0){
				aOwnerInfo.setPayClazz(aCursor.getInt(tmpIDX));
			}
		//set payClazz-Integer---
		//set audioPrice-Integer---
			if (TABLES4SweetLoverBasic.OwnerInfoDef.IDX_audioPrice == -1){
				TABLES4SweetLoverBasic.OwnerInfoDef.IDX_audioPrice = aCursor.getColumnIndex("COL_audioPrice");
			}
			tmpIDX = TABLES4SweetLoverBasic.OwnerInfoDef.IDX_audioPrice;
			if (tmpIDX>=0){
				aOwnerInfo.setAudioPrice(aCursor.getInt(tmpIDX));
			}
		//set audioPrice-Integer---
		//set professional-Integer---
			if (TABLES4SweetLoverBasic.OwnerInfoDef.IDX_professional == -1){
				TABLES4SweetLoverBasic.OwnerInfoDef.IDX_professional = aCursor.getColumnIndex("COL_professional");
			}
			tmpIDX = TABLES4SweetLoverBasic.OwnerInfoDef.IDX_professional;
			if (tmpIDX>=0){
				aOwnerInfo.setProfessional(aCursor.getInt(tmpIDX));
			}
		//set professional-Integer---
		//set MemberShip---
			if (TABLES4SweetLoverBasic.OwnerInfoDef.IDX_memberShip == -1){
				TABLES4SweetLoverBasic.OwnerInfoDef.IDX_memberShip = aCursor.getColumnIndex("COL_memberShip");
			}
			tmpIDX = TABLES4SweetLoverBasic.OwnerInfoDef.IDX_memberShip;
			if (tmpIDX>=0){
			}
		//set MemberShip---
		//set authen---
			if (TABLES4SweetLoverBasic.OwnerInfoDef.IDX_authen == -1){
				TABLES4SweetLoverBasic.OwnerInfoDef.IDX_authen = aCursor.getColumnIndex("COL_authen");
			}
			tmpIDX = TABLES4SweetLoverBasic.OwnerInfoDef.IDX_authen;
			if (tmpIDX>=0){
			}
		//set authen---
		//set invitationCode-String---
			if (TABLES4SweetLoverBasic.OwnerInfoDef.IDX_invitationCode == -1){
				TABLES4SweetLoverBasic.OwnerInfoDef.IDX_invitationCode = aCursor.getColumnIndex("COL_invitationCode");
			}
			tmpIDX = TABLES4SweetLoverBasic.OwnerInfoDef.IDX_invitationCode;
			if (tmpIDX>=0){
				aOwnerInfo.setInvitationCode(aCursor.getString(tmpIDX));
			}
		//set invitationCode-String---
	}
}
