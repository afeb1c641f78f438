package com.dorronex.sweetlover.sqlite.generated;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteConstraintException;
import android.net.Uri;
import android.os.Handler;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatInfo;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatSession;
import com.dorronex.sweetlover.biz.intf.constructs.RecmmFriend;
import com.dorronex.sweetlover.biz.intf.constructs.RelatedFriendCount;
import com.dorronex.sweetlover.biz.intf.constructs.ReservedInfo;
import com.dorronex.sweetlover.biz.intf.constructs.ShortChat;
import com.dorronex.sweetlover.biz.intf.constructs.SignOnRecord;
import com.dorronex.sweetlover.biz.intf.constructs.TopProviderRecord;
import com.dorronex.sweetlover.biz.intf.constructs.UserAuth;
import com.dorronex.sweetlover.feed.model.FeedAccessory;
import com.dorronex.sweetlover.feed.model.FeedComment;
import com.dorronex.sweetlover.feed.model.FeedCommentInfo;
import com.dorronex.sweetlover.feed.model.FeedItem;
import com.dorronex.sweetlover.feed.model.FeedMessageItem;
import com.dorronex.sweetlover.feed.model.FeedPraiseUser;
import com.dorronex.sweetlover.sqlite.ReusedHandlers;
import com.dorronex.sweetlover.utils.LogHelper;
import java.util.List;

/**
 * Per-entity save helpers that talk to the content provider under one authority. Each saveORupdate
 * tries an update by primary key first and falls back to an insert. Each saveORupdateAsync queues
 * that same call on a handler chosen by entity name.
 */
public class DBUtil4SweetLoverBasic {

	/**
	 * Returns true if a row was updated or inserted. Returns false for null input, or when no row
	 * matched and the insert failed or was rejected by a constraint.
	 */
	public static boolean saveORupdate(Context ctx, RecmmFriend info) {
		// When isMocked() reports true, nothing is written and success is reported, so callers
		// cannot tell a mocked run from a real write.
		if (isMocked())
			return true;
		if (info == null)
			return false;

		// Starting at -1 means a null key skips the update and goes straight to the insert below.
		int r = -1;
		String uristring = "content://com.dorronex.sweetlover.sqlite.generated.auth/RecmmFriend";
		
		Long pk = info.getId();
		
		ContentValues cv = ObjectToMap(info, true);
		if (pk != null) {
			Uri uri = Uri.parse(uristring+"/PK_id/" + pk);
			// The key is sent twice, in the URI path and in the where clause. Changing the column
			// name means changing both strings.
			r = ctx.getContentResolver().update(uri, cv, "PK_id = " + convertSQL(pk), null);
		}
		
		// Update counts of 0 (no matching row) and -1 (null key) both lead here. For example,
		// update returns 0, insert returns a URI, r becomes 1 and the method returns true. If
		// update returns 1, the insert is skipped.
		if (r <= 0) {
			try {
				Uri u2 = Uri.parse(uristring);
				if (ctx.getContentResolver().insert(u2, cv) != null) 
					r = 1;
			} catch (SQLiteConstraintException ex) {
				LogHelper.logException(ex);
			}
		}

		
		// Any positive update count counts as success, so an update touching 2 rows also returns
		// true.
		return 1 <= r; 
	}
	/**
	 * Fire-and-forget: null input is dropped silently and the boolean result of saveORupdate is
	 * discarded.
	 */
	public static void saveORupdateAsync(final Context ctx, final RelatedFriendCount info) {
		if (isMocked() || info == null)
			return;
		// Each entity type gets the handler registered under its own name. Runnables posted to one
		// Handler run one at a time in posting order, so saves of the same type are applied in the
		// order they were requested.
		Handler h = ReusedHandlers.inst.getHandler("RelatedFriendCount");
		h.post(new Runnable() {
			
			@Override
			public void run() {
				saveORupdate(ctx,info);
			}
		});
		
	}
	public static boolean saveORupdate(Context ctx, RelatedFriendCount info) {
		if (isMocked())
			return true;
		if (info == null)
			return false;

		int r = -1;
		String uristring = "content://com.dorronex.sweetlover.sqlite.generated.auth/RelatedFriendCount";
		
		Long pk = info.getUserId();
		
		ContentValues cv = ObjectToMap(info, true);
		if (pk != null) {
			Uri uri = Uri.parse(uristring+"/PK_userId/" + pk);
			r = ctx.getContentResolver().update(uri, cv, "PK_userId = " + convertSQL(pk), null);
		}
		
		if (r <= 0) {
			try {
				Uri u2 = Uri.parse(uristring);
				if (ctx.getContentResolver().insert(u2, cv) != null) 
					r = 1;
			} catch (SQLiteConstraintException ex) {
				LogHelper.logException(ex);
			}
		}

		
		return 1 <= r; 
	}
	public static void saveORupdateAsync(final Context ctx, final ReservedInfo info) {
		if (isMocked() || info == null)
			return;
		Handler h = ReusedHandlers.inst.getHandler("ReservedInfo");
		h.post(new Runnable() {
			
			@Override
			public void run() {
				saveORupdate(ctx,info);
			}
		});
		
	}
	public static boolean saveORupdate(Context ctx, ReservedInfo info) {
		if (isMocked())
			return true;
		if (info == null)
			return false;

		int r = -1;
		String uristring = "content://com.dorronex.sweetlover.sqlite.generated.auth/ReservedInfo";
		
		Integer pk = info.getId();
		
		ContentValues cv = ObjectToMap(info, true);
		if (pk != null) {
			Uri uri = Uri.parse(uristring+"/PK_id/" + pk);
			r = ctx.getContentResolver().update(uri, cv, "PK_id = " + convertSQL(pk), null);
		}
		
		if (r <= 0) {
			try {
				Uri u2 = Uri.parse(uristring);
				if (ctx.getContentResolver().insert(u2, cv) != null) 
					r = 1;
			} catch (SQLiteConstraintException ex) {
				LogHelper.logException(ex);
			}
		}

		
		return 1 <= r; 
	}
	public static void saveORupdateAsync(final Context ctx, final ShortChat info) {
		if (isMocked() || info == null)
			return;
		Handler h = ReusedHandlers.inst.getHandler("ShortChat");
		h.post(new Runnable() {
			
			@Override
			public void run() {
				saveORupdate(ctx,info);
			}
		});
		
	}
	public static boolean saveORupdate(Context ctx, ShortChat info) {
		if (isMocked())
			return true;
		if (info == null)
			return false;

		int r = -1;
		String uristring = "content://com.dorronex.sweetlover.sqlite.generated.auth/ShortChat";
		
		Long pk = info.getUserId();
		
		ContentValues cv = ObjectToMap(info, true);
		if (pk != null) {
			Uri uri = Uri.parse(uristring+"/PK_userId/" + pk);
			r = ctx.getContentResolver().update(uri, cv, "PK_userId = " + convertSQL(pk), null);
		}
		
		if (r <= 0) {
			try {
				Uri u2 = Uri.parse(uristring);
				if (ctx.getContentResolver().insert(u2, cv) != null) 
					r = 1;
			} catch (SQLiteConstraintException ex) {
				LogHelper.logException(ex);
			}
		}

		
		return 1 <= r; 
	}
	public static void saveORupdateAsync(final Context ctx, final SignOnRecord info) {
		if (isMocked() || info == null)
			return;
		Handler h = ReusedHandlers.inst.getHandler("SignOnRecord");
		h.post(new Runnable() {
			
			@Override
			public void run() {
				saveORupdate(ctx,info);
			}
		});
		
	}
	public static boolean saveORupdate(Context ctx, SignOnRecord info) {
		if (isMocked())
			return true;
		if (info == null)
			return false;

		int r = -1;
		String uristring = "content://com.dorronex.sweetlover.sqlite.generated.auth/SignOnRecord";
		
		Long pk = info.getUserId();
		
		ContentValues cv = ObjectToMap(info, true);
		if (pk != null) {
			Uri uri = Uri.parse(uristring+"/PK_userId/" + pk);
			r = ctx.getContentResolver().update(uri, cv, "PK_userId = " + convertSQL(pk), null);
		}
		
		if (r <= 0) {
			try {
				Uri u2 = Uri.parse(uristring);
				if (ctx.getContentResolver().insert(u2, cv) != null) 
					r = 1;
			} catch (SQLiteConstraintException ex) {
				LogHelper.logException(ex);
			}
		}

		
		return 1 <= r; 
	}
	public static void saveORupdateAsync(final Context ctx, final TopProviderRecord info) {
		if (isMocked() || info == null)
			return;
		Handler h = ReusedHandlers.inst.getHandler("TopProviderRecord");
		h.post(new Runnable() {
			
			@Override
			public void run() {
				saveORupdate(ctx,info);
			}
		});
		
	}
	public static boolean saveORupdate(Context ctx, TopProviderRecord info) {
		if (isMocked())
			return true;
		if (info == null)
			return false;

		int r = -1;
		String uristring = "content://com.dorronex.sweetlover.sqlite.generated.auth/TopProviderRecord";
		
		Long pk = info.getFriendId();
		
		ContentValues cv = ObjectToMap(info, true);
		if (pk != null) {
			Uri uri = Uri.parse(uristring+"/PK_friendId/" + pk);
			r = ctx.getContentResolver().update(uri, cv, "PK_friendId = " + convertSQL(pk), null);
		}
		
		if (r <= 0) {
			try {
				Uri u2 = Uri.parse(uristring);
				if (ctx.getContentResolver().insert(u2, cv) != null) 
					r = 1;
			} catch (SQLiteConstraintException ex) {
				LogHelper.logException(ex);
			}
		}

		
		return 1 <= r; 
	}
	public static void saveORupdateAsync(final Context ctx, final UserAuth info) {
		if (isMocked() || info == null)
			return;
		Handler h = ReusedHandlers.inst.getHandler("UserAuth");
		h.post(new Runnable() {
			
			@Override
			public void run() {
				saveORupdate(ctx,info);
			}
		});
		
	}
	public static boolean saveORupdate(Context ctx, UserAuth info) {
		if (isMocked())
			return true;
		if (info == null)
			return false;

		int r = -1;
		String uristring = "content://com.dorronex.sweetlover.sqlite.generated.auth/UserAuth";
		
		Long pk = info.getId();
		
		ContentValues cv = ObjectToMap(info, true);
		if (pk != null) {
			Uri uri = Uri.parse(uristring+"/PK_id/" + pk);
			r = ctx.getContentResolver().update(uri, cv, "PK_id = " + convertSQL(pk), null);
		}
		
		if (r <= 0) {
			try {
				Uri u2 = Uri.parse(uristring);
				if (ctx.getContentResolver().insert(u2, cv) != null) 
					r = 1;
			} catch (SQLiteConstraintException ex) {
				LogHelper.logException(ex);
			}
		}

		
		return 1 <= r; 
	}
	public static void saveORupdateAsync(final Context ctx, final LeChatInfo info) {
		if (isMocked() || info == null)
			return;
		Handler h = ReusedHandlers.inst.getHandler("LeChatInfo");
		h.post(new Runnable() {
			
			@Override
			public void run() {
				saveORupdate(ctx,info);
			}
		});
		
	}
	public static boolean saveORupdate(Context ctx, LeChatInfo info) {
		if (isMocked())
			return true;
		if (info == null)
			return false;

		int r = -1;
		String uristring = "content://com.dorronex.sweetlover.sqlite.generated.auth/LeChatInfo";
		
		// The key here is a String and is appended to the URI path exactly as given.
		String pk = info.getId();
		
		ContentValues cv = ObjectToMap(info, true);
		if (pk != null) {
			Uri uri = Uri.parse(uristring+"/PK_id/" + pk);
			r = ctx.getContentResolver().update(uri, cv, "PK_id = " + convertSQL(pk), null);
		}
		
		if (r <= 0) {
			try {
				Uri u2 = Uri.parse(uristring);
				if (ctx.getContentResolver().insert(u2, cv) != null) 
					r = 1;
			} catch (SQLiteConstraintException ex) {
				LogHelper.logException(ex);
			}
		}

		
		return 1 <= r; 
	}
	public static void saveORupdateAsync(final Context ctx, final LeChatSession info) {
		if (isMocked() || info == null)
			return;
		Handler h = ReusedHandlers.inst.getHandler("LeChatSession");
		h.post(new Runnable() {
			
			@Override
			public void run() {
				saveORupdate(ctx,info);
			}
		});
		
	}
	public static boolean saveORupdate(Context ctx, LeChatSession info) {
		if (isMocked())
			return true;
		if (info == null)
			return false;

		int r = -1;
		String uristring = "content://com.dorronex.sweetlover.sqlite.generated.auth/LeChatSession";
		
		// The key here is a String and is appended to the URI path exactly as given.
		String pk = info.getId();
		
		ContentValues cv = ObjectToMap(info, true);
		if (pk != null) {
			Uri uri = Uri.parse(uristring+"/PK_id/" + pk);
			r = ctx.getContentResolver().update(uri, cv, "PK_id = " + convertSQL(pk), null);
		}
		
		if (r <= 0) {
			try {
				Uri u2 = Uri.parse(uristring);
				if (ctx.getContentResolver().insert(u2, cv) != null) 
					r = 1;
			} catch (SQLiteConstraintException ex) {
				LogHelper.logException(ex);
			}
		}

		
		return 1 <= r; 
	}
	public static void saveORupdateAsync(final Context ctx, final FeedAccessory info) {
		if (isMocked() || info == null)
			return;
		Handler h = ReusedHandlers.inst.getHandler("FeedAccessory");
		h.post(new Runnable() {
			
			@Override
			public void run() {
				saveORupdate(ctx,info);
			}
		});
		
	}
	public static boolean saveORupdate(Context ctx, FeedAccessory info) {
		if (isMocked())
			return true;
		if (info == null)
			return false;

		int r = -1;
		String uristring = "content://com.dorronex.sweetlover.sqlite.generated.auth/FeedAccessory";
		
		Long pk = info.getId();
		
		ContentValues cv = ObjectToMap(info, true);
		if (pk != null) {
			Uri uri = Uri.parse(uristring+"/PK_id/" + pk);
			r = ctx.getContentResolver().update(uri, cv, "PK_id = " + convertSQL(pk), null);
		}
		
		if (r <= 0) {
			try {
				Uri u2 = Uri.parse(uristring);
				if (ctx.getContentResolver().insert(u2, cv) != null) 
					r = 1;
			} catch (SQLiteConstraintException ex) {
				LogHelper.logException(ex);
			}
		}

		
		return 1 <= r; 
	}
	public static void saveORupdateAsync(final Context ctx, final FeedComment info) {
		if (isMocked() || info == null)
			return;
		Handler h = ReusedHandlers.inst.getHandler("FeedComment");
		h.post(new Runnable() {
			
			@Override
			public void run() {
				saveORupdate(ctx,info);
			}
		});
		
	}
	public static boolean saveORupdate(Context ctx, FeedComment info) {
		if (isMocked())
			return true;
		if (info == null)
			return false;

		int r = -1;
		String uristring = "content://com.dorronex.sweetlover.sqlite.generated.auth/FeedComment";
		
		Long pk = info.getCommentId();
		
		ContentValues cv = ObjectToMap(info, true);
		if (pk != null) {
			Uri uri = Uri.parse(uristring+"/PK_commentId/" + pk);
			r = ctx.getContentResolver().update(uri, cv, "PK_commentId = " + convertSQL(pk), null);
		}
		
		if (r <= 0) {
			try {
				Uri u2 = Uri.parse(uristring);
				if (ctx.getContentResolver().insert(u2, cv) != null) 
					r = 1;
			} catch (SQLiteConstraintException ex) {
				LogHelper.logException(ex);
			}
		}

		
		return 1 <= r; 
	}
	public static void saveORupdateAsync(final Context ctx, final FeedCommentInfo info) {
		if (isMocked() || info == null)
			return;
		Handler h = ReusedHandlers.inst.getHandler("FeedCommentInfo");
		h.post(new Runnable() {
			
			@Override
			public void run() {
				saveORupdate(ctx,info);
			}
		});
		
	}
	public static boolean saveORupdate(Context ctx, FeedCommentInfo info) {
		if (isMocked())
			return true;
		if (info == null)
			return false;

		int r = -1;
		String uristring = "content://com.dorronex.sweetlover.sqlite.generated.auth/FeedCommentInfo";
		
		Long pk = info.getCommentId();
		
		ContentValues cv = ObjectToMap(info, true);
		if (pk != null) {
			Uri uri = Uri.parse(uristring+"/PK_commentId/" + pk);
			r = ctx.getContentResolver().update(uri, cv, "PK_commentId = " + convertSQL(pk), null);
		}
		
		if (r <= 0) {
			try {
				Uri u2 = Uri.parse(uristring);
				if (ctx.getContentResolver().insert(u2, cv) != null) 
					r = 1;
			} catch (SQLiteConstraintException ex) {
				LogHelper.logException(ex);
			}
		}

		
		return 1 <= r; 
	}
	public static void saveORupdateAsync(final Context ctx, final FeedItem info) {
		if (isMocked() || info == null)
			return;
		Handler h = ReusedHandlers.inst.getHandler("FeedItem");
		h.post(new Runnable() {
			
			@Override
			public void run() {
				saveORupdate(ctx,info);
			}
		});
		
	}
	/**
	 * Besides the feed row itself, this replaces the stored praise users and accessories of the
	 * feed with the lists currently held by info.
	 */
	public static boolean saveORupdate(Context ctx, FeedItem info) {
		if (isMocked())
			return true;
		if (info == null)
			return false;

		int r = -1;
		String uristring = "content://com.dorronex.sweetlover.sqlite.generated.auth/FeedItem";
		
		Long pk = info.getId();
		
		ContentValues cv = ObjectToMap(info, true);
		if (pk != null) {
			Uri uri = Uri.parse(uristring+"/PK_id/" + pk);
			r = ctx.getContentResolver().update(uri, cv, "PK_id = " + convertSQL(pk), null);
		}
	
		// Old praise-user rows for this feed are deleted before the current list is written, so
		// users removed from the list do not remain stored. This runs only with a non-null id.
		// With a null id, nothing is deleted and the children keep whatever objid they already
		// carry.
		if (pk != null) {
			deleteFeedPraiseUserListOnCondition(ctx, "COL_objid=" + convertSQL(pk));
			if (info.getPraiseUser() != null) {
				List<FeedPraiseUser> l = info.getPraiseUser();
				for (FeedPraiseUser o: l) {
					// Each child is stamped with the feed id so the rows written next match the
					// COL_objid condition used by the delete above on the following save.
					o.setObjid(pk);
				}
			}
		}
		// The children are written before the parent insert fallback below. They are stored even
		// if that insert then fails, and their outcome does not affect the returned value.
		bulkSaveORupdateFeedPraiseUser(ctx, info.getPraiseUser());
	
		if (pk != null) {
			// Same replace-all step for accessories, keyed on COL_feedId. Deleting first keeps a
			// shrinking accessory list from leaving stale rows behind.
			deleteFeedAccessoryListOnCondition(ctx, "COL_feedId=" + convertSQL(pk));
			if (info.getAccessories() != null) {
				List<FeedAccessory> l = info.getAccessories();
				for (FeedAccessory o: l) {
					// The feed id must be set before the bulk save so the new rows match the
					// COL_feedId condition used by the delete above.
					o.setFeedId(pk);
				}
			}
		}
		bulkSaveORupdateFeedAccessory(ctx, info.getAccessories());
	
		// For FeedItem this fallback comes after the child lists have been rewritten, so a new
		// feed row gets its children stored before the feed row itself exists.
		if (r <= 0) {
			try {
				Uri u2 = Uri.parse(uristring);
				if (ctx.getContentResolver().insert(u2, cv) != null) 
					r = 1;
			} catch (SQLiteConstraintException ex) {
				LogHelper.logException(ex);
			}
		}

		
		return 1 <= r; 
	}
	public static void saveORupdateAsync(final Context ctx, final FeedMessageItem info) {
		if (isMocked() || info == null)
			return;
		Handler h = ReusedHandlers.inst.getHandler("FeedMessageItem");
		h.post(new Runnable() {
			
			@Override
			public void run() {
				saveORupdate(ctx,info);
			}
		});
		
	}
	public static boolean saveORupdate(Context ctx, FeedMessageItem info) {
		if (isMocked())
			return true;
		if (info == null)
			return false;

		int r = -1;
		String uristring = "content://com.dorronex.sweetlover.sqlite.generated.auth/FeedMessageItem";
		
		Long pk = info.getId();
		
		ContentValues cv = ObjectToMap(info, true);
		if (pk != null) {
			Uri uri = Uri.parse(uristring+"/PK_id/" + pk);
			r = ctx.getContentResolver().update(uri, cv, "PK_id = " + convertSQL(pk), null);
		}
		
		if (r <= 0) {
			try {
				Uri u2 = Uri.parse(uristring);
				if (ctx.getContentResolver().insert(u2, cv) != null) 
					r = 1;
			} catch (SQLiteConstraintException ex) {
				LogHelper.logException(ex);
			}
		}

		
		return 1 <= r; 
	}
	public static void saveORupdateAsync(final Context ctx, final FeedPraiseUser info) {
		if (isMocked() || info == null)
			return;
		Handler h = ReusedHandlers.inst.getHandler("FeedPraiseUser");
		h.post(new Runnable() {
			
			@Override
			public void run() {
				saveORupdate(ctx,info);
			}
		});
		
	}
	public static boolean saveORupdate(Context ctx, FeedPraiseUser info) {
		if (isMocked())
			return true;
		if (info == null)
			return false;

		int r = -1;
		String uristring = "content://com.dorronex.sweetlover.sqlite.generated.auth/FeedPraiseUser";
		
		Long pk = info.getId();
		
		ContentValues cv = ObjectToMap(info, true);
		if (pk != null) {
			Uri uri = Uri.parse(uristring+"/PK_id/" + pk);
			r = ctx.getContentResolver().update(uri, cv, "PK_id = " + convertSQL(pk), null);
		}
		
		if (r <= 0) {
			try {
				Uri u2 = Uri.parse(uristring);
				if (ctx.getContentResolver().insert(u2, cv) != null) 
					r = 1;
			} catch (SQLiteConstraintException ex) {
				LogHelper.logException(ex);
			}
		}

		
		return 1 <= r; 
	}

}
