package com.dorronex.sweetlover.sqlite.generated;

import android.content.ContentValues;
import android.database.Cursor;
import com.dorronex.sweetlover.biz.intf.constructs.OwnerPreference;
import com.dorronex.sweetlover.biz.intf.constructs.ProviderFreeDate;
import com.dorronex.sweetlover.biz.intf.constructs.RecmmFriend;
import com.dorronex.sweetlover.biz.intf.constructs.RelatedFriendCount;
import com.dorronex.sweetlover.biz.intf.constructs.ReservedInfo;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Maps database cursors and content values to and from the basic data objects.
 */
public class DBUtil4SweetLoverBasic {
    /**
     * One counter serves every type that generates ids here, so no two generated ids are equal
     * within a process, whatever their table. Seeding it with the current time in milliseconds
     * (say 1,700,000,000,000) makes the first id equal that value, the next one 1,700,000,000,001,
     * and so on. A later run starts from a larger seed unless more ids were handed out than
     * milliseconds passed between runs.
     */
    private static final AtomicLong Id = new AtomicLong(System.currentTimeMillis());

    public static void MapToObject(Cursor c, OwnerPreference o){
        // Each column index is looked up once and cached in a static field, with -1 meaning "not
        // looked up yet". The cached index is reused for every later cursor, so every cursor
        // passed here must list its columns in the same order. A cursor with a different
        // projection would have values read from the wrong columns.
        if(TABLES4SweetLoverBasic.OwnerPreferenceDef.IDX_id == -1)
            TABLES4SweetLoverBasic.OwnerPreferenceDef.IDX_id = c.getColumnIndex("PK_id");
        // getColumnIndex also returns -1 when the column is absent. In that case the setter is
        // skipped, so the field keeps whatever value the object already had, and the lookup is
        // repeated on the next call.
        if(TABLES4SweetLoverBasic.OwnerPreferenceDef.IDX_id >= 0)
            o.setId(c.getLong(TABLES4SweetLoverBasic.OwnerPreferenceDef.IDX_id));

        if(TABLES4SweetLoverBasic.OwnerPreferenceDef.IDX_freeTrialTimeStamp == -1)
            TABLES4SweetLoverBasic.OwnerPreferenceDef.IDX_freeTrialTimeStamp = c.getColumnIndex("COL_freeTrialTimeStamp");
        if(TABLES4SweetLoverBasic.OwnerPreferenceDef.IDX_freeTrialTimeStamp >= 0)
            o.setFreeTrialTimeStamp(c.getLong(TABLES4SweetLoverBasic.OwnerPreferenceDef.IDX_freeTrialTimeStamp));

        if(TABLES4SweetLoverBasic.OwnerPreferenceDef.IDX_preferedGender == -1)
            TABLES4SweetLoverBasic.OwnerPreferenceDef.IDX_preferedGender = c.getColumnIndex("COL_preferedGender");
        if(TABLES4SweetLoverBasic.OwnerPreferenceDef.IDX_preferedGender >= 0)
            o.setPreferedGender(c.getInt(TABLES4SweetLoverBasic.OwnerPreferenceDef.IDX_preferedGender));

        if(TABLES4SweetLoverBasic.OwnerPreferenceDef.IDX_picIntentType == -1)
            TABLES4SweetLoverBasic.OwnerPreferenceDef.IDX_picIntentType = c.getColumnIndex("COL_picIntentType");
        if(TABLES4SweetLoverBasic.OwnerPreferenceDef.IDX_picIntentType >= 0)
            o.setPicIntentType(c.getInt(TABLES4SweetLoverBasic.OwnerPreferenceDef.IDX_picIntentType));

        if(TABLES4SweetLoverBasic.OwnerPreferenceDef.IDX_endorsementDate == -1)
            TABLES4SweetLoverBasic.OwnerPreferenceDef.IDX_endorsementDate = c.getColumnIndex("COL_endorsementDate");
        // The endorsement and comment dates are read as int, unlike the long timestamps above.
        if(TABLES4SweetLoverBasic.OwnerPreferenceDef.IDX_endorsementDate >= 0)
            o.setEndorsementDate(c.getInt(TABLES4SweetLoverBasic.OwnerPreferenceDef.IDX_endorsementDate));

        if(TABLES4SweetLoverBasic.OwnerPreferenceDef.IDX_commentDate == -1)
            TABLES4SweetLoverBasic.OwnerPreferenceDef.IDX_commentDate = c.getColumnIndex("COL_commentDate");
        if(TABLES4SweetLoverBasic.OwnerPreferenceDef.IDX_commentDate >= 0)
            o.setCommentDate(c.getInt(TABLES4SweetLoverBasic.OwnerPreferenceDef.IDX_commentDate));

        if(TABLES4SweetLoverBasic.OwnerPreferenceDef.IDX_conversationBG == -1)
            TABLES4SweetLoverBasic.OwnerPreferenceDef.IDX_conversationBG = c.getColumnIndex("COL_conversationBG");
        if(TABLES4SweetLoverBasic.OwnerPreferenceDef.IDX_conversationBG >= 0)
            o.setConversationBG(c.getString(TABLES4SweetLoverBasic.OwnerPreferenceDef.IDX_conversationBG));

        if(TABLES4SweetLoverBasic.OwnerPreferenceDef.IDX_freeTrialTimes == -1)
            TABLES4SweetLoverBasic.OwnerPreferenceDef.IDX_freeTrialTimes = c.getColumnIndex("COL_freeTrialTimes");
        if(TABLES4SweetLoverBasic.OwnerPreferenceDef.IDX_freeTrialTimes >= 0)
            o.setFreeTrialTimes(c.getInt(TABLES4SweetLoverBasic.OwnerPreferenceDef.IDX_freeTrialTimes));

        if(TABLES4SweetLoverBasic.OwnerPreferenceDef.IDX_inputType == -1)
            TABLES4SweetLoverBasic.OwnerPreferenceDef.IDX_inputType = c.getColumnIndex("COL_inputType");
        if(TABLES4SweetLoverBasic.OwnerPreferenceDef.IDX_inputType >= 0)
            o.setInputType(c.getInt(TABLES4SweetLoverBasic.OwnerPreferenceDef.IDX_inputType));

        if(TABLES4SweetLoverBasic.OwnerPreferenceDef.IDX_recvNews == -1)
            TABLES4SweetLoverBasic.OwnerPreferenceDef.IDX_recvNews = c.getColumnIndex("COL_recvNews");
        if(TABLES4SweetLoverBasic.OwnerPreferenceDef.IDX_recvNews >= 0)
            o.setRecvNews(c.getInt(TABLES4SweetLoverBasic.OwnerPreferenceDef.IDX_recvNews));

        if(TABLES4SweetLoverBasic.OwnerPreferenceDef.IDX_newsOnNotification == -1)
            TABLES4SweetLoverBasic.OwnerPreferenceDef.IDX_newsOnNotification = c.getColumnIndex("COL_newsOnNotification");
        if(TABLES4SweetLoverBasic.OwnerPreferenceDef.IDX_newsOnNotification >= 0)
            o.setNewsOnNotification(c.getInt(TABLES4SweetLoverBasic.OwnerPreferenceDef.IDX_newsOnNotification));

        if(TABLES4SweetLoverBasic.OwnerPreferenceDef.IDX_newsBing == -1)
            TABLES4SweetLoverBasic.OwnerPreferenceDef.IDX_newsBing = c.getColumnIndex("COL_newsBing");
        if(TABLES4SweetLoverBasic.OwnerPreferenceDef.IDX_newsBing >= 0)
            o.setNewsBing(c.getInt(TABLES4SweetLoverBasic.OwnerPreferenceDef.IDX_newsBing));

        if(TABLES4SweetLoverBasic.OwnerPreferenceDef.IDX_newsViberate == -1)
            TABLES4SweetLoverBasic.OwnerPreferenceDef.IDX_newsViberate = c.getColumnIndex("COL_newsViberate");
        if(TABLES4SweetLoverBasic.OwnerPreferenceDef.IDX_newsViberate >= 0)
            o.setNewsViberate(c.getInt(TABLES4SweetLoverBasic.OwnerPreferenceDef.IDX_newsViberate));

        if(TABLES4SweetLoverBasic.OwnerPreferenceDef.IDX_recvProvidersNews == -1)
            TABLES4SweetLoverBasic.OwnerPreferenceDef.IDX_recvProvidersNews = c.getColumnIndex("COL_recvProvidersNews");
        if(TABLES4SweetLoverBasic.OwnerPreferenceDef.IDX_recvProvidersNews >= 0)
            o.setRecvProvidersNews(c.getInt(TABLES4SweetLoverBasic.OwnerPreferenceDef.IDX_recvProvidersNews));

        if(TABLES4SweetLoverBasic.OwnerPreferenceDef.IDX_recvCustomerNews == -1)
            TABLES4SweetLoverBasic.OwnerPreferenceDef.IDX_recvCustomerNews = c.getColumnIndex("COL_recvCustomerNews");
        if(TABLES4SweetLoverBasic.OwnerPreferenceDef.IDX_recvCustomerNews >= 0)
            o.setRecvCustomerNews(c.getInt(TABLES4SweetLoverBasic.OwnerPreferenceDef.IDX_recvCustomerNews));

        if(TABLES4SweetLoverBasic.OwnerPreferenceDef.IDX_recvVisitProfile == -1)
            TABLES4SweetLoverBasic.OwnerPreferenceDef.IDX_recvVisitProfile = c.getColumnIndex("COL_recvVisitProfile");
        if(TABLES4SweetLoverBasic.OwnerPreferenceDef.IDX_recvVisitProfile >= 0)
            o.setRecvVisitProfile(c.getInt(TABLES4SweetLoverBasic.OwnerPreferenceDef.IDX_recvVisitProfile));

        if(TABLES4SweetLoverBasic.OwnerPreferenceDef.IDX_randomChatAvailable == -1)
            TABLES4SweetLoverBasic.OwnerPreferenceDef.IDX_randomChatAvailable = c.getColumnIndex("COL_randomChatAvailable");
        if(TABLES4SweetLoverBasic.OwnerPreferenceDef.IDX_randomChatAvailable >= 0)
            o.setRandomChatAvailable(c.getInt(TABLES4SweetLoverBasic.OwnerPreferenceDef.IDX_randomChatAvailable));

        if(TABLES4SweetLoverBasic.OwnerPreferenceDef.IDX_fisrtRandomChatOpenHint == -1)
            TABLES4SweetLoverBasic.OwnerPreferenceDef.IDX_fisrtRandomChatOpenHint = c.getColumnIndex("COL_fisrtRandomChatOpenHint");
        if(TABLES4SweetLoverBasic.OwnerPreferenceDef.IDX_fisrtRandomChatOpenHint >= 0)
            o.setFisrtRandomChatOpenHint(c.getInt(TABLES4SweetLoverBasic.OwnerPreferenceDef.IDX_fisrtRandomChatOpenHint));

        if(TABLES4SweetLoverBasic.OwnerPreferenceDef.IDX_recvMsgTs == -1)
            TABLES4SweetLoverBasic.OwnerPreferenceDef.IDX_recvMsgTs = c.getColumnIndex("COL_recvMsgTs");
        if(TABLES4SweetLoverBasic.OwnerPreferenceDef.IDX_recvMsgTs >= 0)
            o.setRecvMsgTs(c.getLong(TABLES4SweetLoverBasic.OwnerPreferenceDef.IDX_recvMsgTs));
    }

    public static ContentValues ObjectToMap(OwnerPreference o, boolean autoId){
        ContentValues cv = new ContentValues();
        // An id is generated only when autoId is set and the object has none, so an existing id is
        // never replaced. The generated id is written back into the caller's object, not only into
        // the returned values.
        if(autoId && o.getId() == null)
            o.setId(Id.getAndIncrement());
        // When autoId is false and the id is null, the null is put as the key value as it stands.
        cv.put("PK_id", o.getId());
        cv.put("COL_freeTrialTimeStamp", o.getFreeTrialTimeStamp());
        cv.put("COL_preferedGender", o.getPreferedGender());
        cv.put("COL_picIntentType", o.getPicIntentType());
        cv.put("COL_endorsementDate", o.getEndorsementDate());
        cv.put("COL_commentDate", o.getCommentDate());
        cv.put("COL_conversationBG", o.getConversationBG());
        cv.put("COL_freeTrialTimes", o.getFreeTrialTimes());
        cv.put("COL_inputType", o.getInputType());
        cv.put("COL_recvNews", o.getRecvNews());
        cv.put("COL_newsOnNotification", o.getNewsOnNotification());
        cv.put("COL_newsBing", o.getNewsBing());
        cv.put("COL_newsViberate", o.getNewsViberate());
        cv.put("COL_recvProvidersNews", o.getRecvProvidersNews());
        cv.put("COL_recvCustomerNews", o.getRecvCustomerNews());
        cv.put("COL_recvVisitProfile", o.getRecvVisitProfile());
        cv.put("COL_randomChatAvailable", o.getRandomChatAvailable());
        cv.put("COL_fisrtRandomChatOpenHint", o.getFisrtRandomChatOpenHint());
        cv.put("COL_recvMsgTs", o.getRecvMsgTs());
        return cv;
    }

    /**
     * This returns one ContentValues per element, in list order, and an empty array for an empty
     * list. autoId is applied to each element in turn, so objects without ids receive consecutive
     * values from the shared counter.
     */
    private static ContentValues[] ProviderFreeDateToMaps(ArrayList<ProviderFreeDate> objects, boolean autoId){
        ArrayList<ContentValues> cvs = new ArrayList<ContentValues>();
        for(int i = 0; i < objects.size(); i ++){
            ProviderFreeDate o = objects.get(i);
            // This calls the ProviderFreeDate overload, which ignores autoId.
            ContentValues cv = ObjectToMap(o, autoId);
            cvs.add(cv);
        }
        return cvs.toArray(new ContentValues[0]);
    }

    public static void MapToObject(Cursor c, ProviderFreeDate o){
        if(TABLES4SweetLoverBasic.ProviderFreeDateDef.IDX_id == -1)
            TABLES4SweetLoverBasic.ProviderFreeDateDef.IDX_id = c.getColumnIndex("PK_id");
        // The key of this table is read as a string, unlike the long keys of the other tables.
        if(TABLES4SweetLoverBasic.ProviderFreeDateDef.IDX_id >= 0)
            o.setId(c.getString(TABLES4SweetLoverBasic.ProviderFreeDateDef.IDX_id));

        if(TABLES4SweetLoverBasic.ProviderFreeDateDef.IDX_userId == -1)
            TABLES4SweetLoverBasic.ProviderFreeDateDef.IDX_userId = c.getColumnIndex("COL_userId");
        if(TABLES4SweetLoverBasic.ProviderFreeDateDef.IDX_userId >= 0)
            o.setUserId(c.getLong(TABLES4SweetLoverBasic.ProviderFreeDateDef.IDX_userId));

        if(TABLES4SweetLoverBasic.ProviderFreeDateDef.IDX_used == -1)
            TABLES4SweetLoverBasic.ProviderFreeDateDef.IDX_used = c.getColumnIndex("COL_used");
        if(TABLES4SweetLoverBasic.ProviderFreeDateDef.IDX_used >= 0)
            o.setUsed(c.getInt(TABLES4SweetLoverBasic.ProviderFreeDateDef.IDX_used));

        if(TABLES4SweetLoverBasic.ProviderFreeDateDef.IDX_syncDate == -1)
            TABLES4SweetLoverBasic.ProviderFreeDateDef.IDX_syncDate = c.getColumnIndex("COL_syncDate");
        if(TABLES4SweetLoverBasic.ProviderFreeDateDef.IDX_syncDate >= 0)
            o.setSyncDate(c.getInt(TABLES4SweetLoverBasic.ProviderFreeDateDef.IDX_syncDate));
    }

    /**
     * autoId has no effect here. The key must already be set by the caller, because nothing below
     * generates it.
     */
    public static ContentValues ObjectToMap(ProviderFreeDate o, boolean autoId){
        ContentValues cv = new ContentValues();
        cv.put("PK_id", o.getId());
        cv.put("COL_userId", o.getUserId());
        cv.put("COL_used", o.getUsed());
        cv.put("COL_syncDate", o.getSyncDate());
        return cv;
    }

    /**
     * This works like the other list helpers: one entry per element, in order, with ids drawn from
     * the shared counter when autoId is set.
     */
    private static ContentValues[] RecmmFriendToMaps(ArrayList<RecmmFriend> objects, boolean autoId){
        ArrayList<ContentValues> cvs = new ArrayList<ContentValues>();
        for(int i = 0; i < objects.size(); i ++){
            RecmmFriend o = objects.get(i);
            ContentValues cv = ObjectToMap(o, autoId);
            cvs.add(cv);
        }
        return cvs.toArray(new ContentValues[0]);
    }

    public static void MapToObject(Cursor c, RecmmFriend o){
        if(TABLES4SweetLoverBasic.RecmmFriendDef.IDX_id == -1)
            TABLES4SweetLoverBasic.RecmmFriendDef.IDX_id = c.getColumnIndex("PK_id");
        if(TABLES4SweetLoverBasic.RecmmFriendDef.IDX_id >= 0)
            o.setId(c.getLong(TABLES4SweetLoverBasic.RecmmFriendDef.IDX_id));

        if(TABLES4SweetLoverBasic.RecmmFriendDef.IDX_seq == -1)
            TABLES4SweetLoverBasic.RecmmFriendDef.IDX_seq = c.getColumnIndex("COL_seq");
        if(TABLES4SweetLoverBasic.RecmmFriendDef.IDX_seq >= 0)
            o.setSeq(c.getInt(TABLES4SweetLoverBasic.RecmmFriendDef.IDX_seq));
    }

    public static ContentValues ObjectToMap(RecmmFriend o, boolean autoId){
        ContentValues cv = new ContentValues();
        // This keeps the same rule as OwnerPreference: only a missing id is filled, and the
        // caller's object is updated.
        if(autoId && o.getId() == null)
            o.setId(Id.getAndIncrement());
        cv.put("PK_id", o.getId());
        cv.put("COL_seq", o.getSeq());
        return cv;
    }

    private static ContentValues[] RelatedFriendCountToMaps(ArrayList<RelatedFriendCount> objects, boolean autoId){
        ArrayList<ContentValues> cvs = new ArrayList<ContentValues>();
        for(int i = 0; i < objects.size(); i ++){
            RelatedFriendCount o = objects.get(i);
            ContentValues cv = ObjectToMap(o, autoId);
            cvs.add(cv);
        }
        return cvs.toArray(new ContentValues[0]);
    }

    public static void MapToObject(Cursor c, RelatedFriendCount o){
        // This table is keyed by userId, under the column PK_userId, rather than PK_id.
        if(TABLES4SweetLoverBasic.RelatedFriendCountDef.IDX_userId == -1)
            TABLES4SweetLoverBasic.RelatedFriendCountDef.IDX_userId = c.getColumnIndex("PK_userId");
        if(TABLES4SweetLoverBasic.RelatedFriendCountDef.IDX_userId >= 0)
            o.setUserId(c.getLong(TABLES4SweetLoverBasic.RelatedFriendCountDef.IDX_userId));

        if(TABLES4SweetLoverBasic.RelatedFriendCountDef.IDX_customers == -1)
            TABLES4SweetLoverBasic.RelatedFriendCountDef.IDX_customers = c.getColumnIndex("COL_customers");
        if(TABLES4SweetLoverBasic.RelatedFriendCountDef.IDX_customers >= 0)
            o.setCustomers(c.getInt(TABLES4SweetLoverBasic.RelatedFriendCountDef.IDX_customers));

        if(TABLES4SweetLoverBasic.RelatedFriendCountDef.IDX_providers == -1)
            TABLES4SweetLoverBasic.RelatedFriendCountDef.IDX_providers = c.getColumnIndex("COL_providers");
        if(TABLES4SweetLoverBasic.RelatedFriendCountDef.IDX_providers >= 0)
            o.setProviders(c.getInt(TABLES4SweetLoverBasic.RelatedFriendCountDef.IDX_providers));

        if(TABLES4SweetLoverBasic.RelatedFriendCountDef.IDX_seeMeCount == -1)
            TABLES4SweetLoverBasic.RelatedFriendCountDef.IDX_seeMeCount = c.getColumnIndex("COL_seeMeCount");
        if(TABLES4SweetLoverBasic.RelatedFriendCountDef.IDX_seeMeCount >= 0)
            o.setSeeMeCount(c.getInt(TABLES4SweetLoverBasic.RelatedFriendCountDef.IDX_seeMeCount));
    }

    public static ContentValues ObjectToMap(RelatedFriendCount o, boolean autoId){
        ContentValues cv = new ContentValues();
        // With autoId, a missing userId is filled from the same counter as the other tables' ids.
        // The generated value therefore shares its sequence with those ids.
        if(autoId && o.getUserId() == null)
            o.setUserId(Id.getAndIncrement());
        cv.put("PK_userId", o.getUserId());
        cv.put("COL_customers", o.getCustomers());
        cv.put("COL_providers", o.getProviders());
        cv.put("COL_seeMeCount", o.getSeeMeCount());
        return cv;
    }

    /**
     * This builds one entry per element, in list order, passing autoId through to each conversion.
     */
    private static ContentValues[] ReservedInfoToMaps(ArrayList<ReservedInfo> objects, boolean autoId){
        ArrayList<ContentValues> cvs = new ArrayList<ContentValues>();
        for(int i = 0; i < objects.size(); i ++){
            ReservedInfo o = objects.get(i);
            ContentValues cv = ObjectToMap(o, autoId);
            cvs.add(cv);
        }
        return cvs.toArray(new ContentValues[0]);
    }

}
