package com.dorronex.sweetlover.sqlite.generated;

import android.content.ContentValues;
import android.database.Cursor;
import com.dorronex.sweetlover.feed.model.FeedCommentInfo;
import com.dorronex.sweetlover.feed.model.FeedItem;
import com.dorronex.sweetlover.sqlite.generated.TABLES4SweetLoverBasic.FeedCommentInfoDef;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicLong;

public class DBUtil4SweetLoverBasic {
	/**
	 * This holds ids handed out for new comments. It is seeded from the clock so a new process
	 * starts counting from the current millisecond rather than from zero. getAndIncrement keeps
	 * ids unique within the process even across threads.
	 */
	private static final AtomicLong Id = new AtomicLong(System.currentTimeMillis());
	
    /**
     * Column indexes are looked up once and cached in static fields of FeedCommentInfoDef, where
     * -1 means not yet looked up. Every cursor passed here must therefore share the column layout
     * of the first one. A cursor with another projection would read values from the wrong columns.
     */
    public static void MapToObject(Cursor c, FeedCommentInfo o) {
        // getColumnIndex also returns -1 for a missing column, so a missing column is looked up
        // again on every call and its field is skipped.
        if (FeedCommentInfoDef.IDX_commentId == -1)
        {
        	FeedCommentInfoDef.IDX_commentId = c.getColumnIndex("PK_commentId");
        }
        // A field is set only when its column exists. Otherwise the object keeps whatever value it
        // already held.
        if (FeedCommentInfoDef.IDX_commentId >= 0)
        {
            o.setCommentId(c.getLong(FeedCommentInfoDef.IDX_commentId));
        }
        if (FeedCommentInfoDef.IDX_objectId == -1)
        {
        	FeedCommentInfoDef.IDX_objectId = c.getColumnIndex("COL_objectId");
        }
        if (FeedCommentInfoDef.IDX_objectId >= 0)
        {
            o.setObjectId(c.getLong(FeedCommentInfoDef.IDX_objectId));
        }			
        if (FeedCommentInfoDef.IDX_tid == -1)
        {
        	FeedCommentInfoDef.IDX_tid = c.getColumnIndex("COL_tid");
        }
        if (FeedCommentInfoDef.IDX_tid >= 0)
        {
            o.setTid(c.getString(FeedCommentInfoDef.IDX_tid));
        }			
        if (FeedCommentInfoDef.IDX_userid == -1)
        {
        	FeedCommentInfoDef.IDX_userid = c.getColumnIndex("COL_userid");
        }
        if (FeedCommentInfoDef.IDX_userid >= 0)
        {
            o.setUserid(c.getLong(FeedCommentInfoDef.IDX_userid));
        }			
        if (FeedCommentInfoDef.IDX_toUserid == -1)
        {
        	FeedCommentInfoDef.IDX_toUserid = c.getColumnIndex("COL_toUserid");
        }
        if (FeedCommentInfoDef.IDX_toUserid >= 0)
        {
            o.setToUserid(c.getLong(FeedCommentInfoDef.IDX_toUserid));
        }			
        if (FeedCommentInfoDef.IDX_realName == -1)
        {
        	FeedCommentInfoDef.IDX_realName = c.getColumnIndex("COL_realName");
        }
        if (FeedCommentInfoDef.IDX_realName >= 0)
        {
            o.setRealName(c.getString(FeedCommentInfoDef.IDX_realName));
        }			
        if (FeedCommentInfoDef.IDX_toUserRealName == -1)
        {
        	FeedCommentInfoDef.IDX_toUserRealName = c.getColumnIndex("COL_toUserRealName");
        }
        if (FeedCommentInfoDef.IDX_toUserRealName >= 0)
        {
            o.setToUserRealName(c.getString(FeedCommentInfoDef.IDX_toUserRealName));
        }			
        if (FeedCommentInfoDef.IDX_userImgUrl == -1)
        {
        	FeedCommentInfoDef.IDX_userImgUrl = c.getColumnIndex("COL_userImgUrl");
        }
        if (FeedCommentInfoDef.IDX_userImgUrl >= 0)
        {
            o.setUserImgUrl(c.getString(FeedCommentInfoDef.IDX_userImgUrl));
        }			
        if (FeedCommentInfoDef.IDX_contentImgUrl == -1)
        {
        	FeedCommentInfoDef.IDX_contentImgUrl = c.getColumnIndex("COL_contentImgUrl");
        }
        if (FeedCommentInfoDef.IDX_contentImgUrl >= 0)
        {
            o.setContentImgUrl(c.getString(FeedCommentInfoDef.IDX_contentImgUrl));
        }			
        if (FeedCommentInfoDef.IDX_isRead == -1)
        {
        	FeedCommentInfoDef.IDX_isRead = c.getColumnIndex("COL_isRead");
        }
        if (FeedCommentInfoDef.IDX_isRead >= 0)
        {
            o.setIsRead(c.getInt(FeedCommentInfoDef.IDX_isRead));
        }			
        if (FeedCommentInfoDef.IDX_commentType == -1)
        {
        	FeedCommentInfoDef.IDX_commentType = c.getColumnIndex("COL_commentType");
        }
        if (FeedCommentInfoDef.IDX_commentType >= 0)
        {
            o.setCommentType(c.getInt(FeedCommentInfoDef.IDX_commentType));
        }			
        if (FeedCommentInfoDef.IDX_content == -1)
        {
        	FeedCommentInfoDef.IDX_content = c.getColumnIndex("COL_content");
        }
        if (FeedCommentInfoDef.IDX_content >= 0)
        {
            o.setContent(c.getString(FeedCommentInfoDef.IDX_content));
        }			
        if (FeedCommentInfoDef.IDX_createAt == -1)
        {
        	FeedCommentInfoDef.IDX_createAt = c.getColumnIndex("COL_createAt");
        }
        if (FeedCommentInfoDef.IDX_createAt >= 0)
        {
            o.setCreateAt(c.getLong(FeedCommentInfoDef.IDX_createAt));
        }			
        if (FeedCommentInfoDef.IDX_contentType == -1)
        {
        	FeedCommentInfoDef.IDX_contentType = c.getColumnIndex("COL_contentType");
        }
        if (FeedCommentInfoDef.IDX_contentType >= 0)
        {
            o.setContentType(c.getInt(FeedCommentInfoDef.IDX_contentType));
        }			
        if (FeedCommentInfoDef.IDX_isProvider == -1)
        {
        	FeedCommentInfoDef.IDX_isProvider = c.getColumnIndex("COL_isProvider");
        }
        if (FeedCommentInfoDef.IDX_isProvider >= 0)
        {
            o.setIsProvider(c.getInt(FeedCommentInfoDef.IDX_isProvider));
        }			
        if (FeedCommentInfoDef.IDX_timeLen == -1)
        {
        	FeedCommentInfoDef.IDX_timeLen = c.getColumnIndex("COL_timeLen");
        }
        if (FeedCommentInfoDef.IDX_timeLen >= 0)
        {
            o.setTimeLen(c.getInt(FeedCommentInfoDef.IDX_timeLen));
        }			
        if (FeedCommentInfoDef.IDX_feedId == -1)
        {
        	FeedCommentInfoDef.IDX_feedId = c.getColumnIndex("COL_feedId");
        }
        if (FeedCommentInfoDef.IDX_feedId >= 0)
        {
            o.setFeedId(c.getLong(FeedCommentInfoDef.IDX_feedId));
        }			
    }
	
    public static ContentValues ObjectToMap(FeedCommentInfo o, boolean autoId)
    {
		ContentValues cv = new ContentValues();
		// An id is drawn only when autoId is set and the comment has none. An existing id is never
		// replaced. The drawn id is also written back into the object, so the caller sees it.
		if(autoId && o.getCommentId() == null) {
			o.setCommentId(Id.getAndIncrement());
		}
		// A null getter value is stored as a null entry, which is written as SQL NULL.
		cv.put("PK_commentId", o.getCommentId());
		cv.put("COL_objectId", o.getObjectId());
		cv.put("COL_tid", o.getTid());
		cv.put("COL_userid", o.getUserid());
		cv.put("COL_toUserid", o.getToUserid());
		cv.put("COL_realName", o.getRealName());
		cv.put("COL_toUserRealName", o.getToUserRealName());
		cv.put("COL_userImgUrl", o.getUserImgUrl());
		cv.put("COL_contentImgUrl", o.getContentImgUrl());
		cv.put("COL_isRead", o.getIsRead());
		cv.put("COL_commentType", o.getCommentType());
		cv.put("COL_content", o.getContent());
		cv.put("COL_createAt", o.getCreateAt());
		cv.put("COL_contentType", o.getContentType());
		cv.put("COL_isProvider", o.getIsProvider());
		cv.put("COL_timeLen", o.getTimeLen());
		cv.put("COL_feedId", o.getFeedId());
    	return cv;
    }
    
    /**
     * This returns one ContentValues per item, in list order. An empty list yields an empty array.
     */
    private static ContentValues[]  FeedItemToMaps(ArrayList<FeedItem> objects, boolean autoId)
    {
    	ArrayList<ContentValues> cvs = new ArrayList<ContentValues>();
    	for(int i = 0; i < objects.size(); i++) {
    		FeedItem o = objects.get(i);
    		ContentValues cv = ObjectToMap(o, autoId);
    		cvs.add(cv);
    	}
    	return cvs.toArray(new ContentValues[0]);
    }
}
