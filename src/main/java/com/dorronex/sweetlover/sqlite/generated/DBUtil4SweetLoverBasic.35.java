package com.dorronex.sweetlover.sqlite.generated;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import com.dorronex.sweetlover.biz.intf.constructs.OwnerPreference;
import com.dorronex.sweetlover.biz.intf.constructs.ProviderFreeDate;
import com.dorronex.sweetlover.biz.intf.constructs.RecmmFriend;
import com.dorronex.sweetlover.biz.intf.constructs.RelatedFriendCount;
import com.dorronex.sweetlover.biz.intf.constructs.ReservedInfo;
import com.dorronex.sweetlover.sqlite.ReusedHandlers;
import com.dorronex.sweetlover.utils.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Asynchronous and synchronous helpers that delete, truncate and bulk-remove rows
 * from the basic sweetlover tables through the content resolver.
 */
public class DBUtil4SweetLoverBasic {

    /**
     * Runs deleteOwnerPreferenceList on the handler that ReusedHandlers returns for the
     * "OwnerPreference" key. The deleted count is dropped. ids is read when the task runs, not
     * when it is posted, so changes made to the list in between are seen.
     */
    public static void deleteOwnerPreferenceListAsync( final Context ctx, final List ids ) {
        // When isMocked() is true nothing is posted, and no delete happens later either.
        if ( isMocked() ) return;
        Handler h = ReusedHandlers.inst.getHandler( "OwnerPreference" );
        // Runnables posted to one Handler run one at a time in posting order. Async calls that get
        // the same handler therefore delete in the order they were made.
        h.post(new Runnable(){ public void run(){
            deleteOwnerPreferenceList( ctx, ids );
        }});
    }

    /**
     * Deletes every OwnerPreference row whose PK_id is in ids with a single provider call. It
     * returns the count the provider reports, or 0 when isMocked() is true.
     */
    public static int deleteOwnerPreferenceList( Context ctx, List ids ) {
        if ( isMocked() ) return 0;
        int r = 0;
        // A null or empty list deletes nothing and returns 0 without reaching the content
        // resolver.
        if ( ids != null && ids.size() != 0 ) {
            String pre = "PK_id in ";
            StringBuilder sb = new StringBuilder( "(" );
            // Builds the clause as "(" followed by each id, with a comma between ids and ")" after
            // the last one. For two ids it reads "PK_id in (x,y)", where x and y are what
            // convertSQL returns for them.
            for( Iterator iter = ids.iterator(); iter.hasNext(); ) {
                 // The raw List must hold only Long values. Any other element type throws
                 // ClassCastException here, before any row is deleted.
                 java.lang.Long s = (java.lang.Long)iter.next();
                sb.append(convertSQL(s));
                if(iter.hasNext()) {
                    sb.append(",");
                } else {
                    sb.append(")");
                    // Leaving the loop right after the closing parenthesis keeps anything from
                    // being appended past it.
                    break;
                }
            }
            r = ctx.getContentResolver().delete( Uri.parse( "content://com.dorronex.sweetlover.sqlite.generated.auth/OwnerPreference"), pre + sb.toString(), null );
            Log.i( "DBUtil4SweetLoverBasic", "deleted list OwnerPreference of " + r );
        }
        return r;
    }

    public static void deleteOwnerPreferenceObjectListAsync( final Context ctx, final List<OwnerPreference> objects ) {
        if ( isMocked() ) return;
        Handler h = ReusedHandlers.inst.getHandler( "OwnerPreference" );
        h.post(new Runnable(){ public void run(){
            deleteOwnerPreferenceObjectList( ctx, objects );
        }});
    }

    /**
     * Collects getId() from each object in list order and removes them all through one IN clause.
     * A null element throws NullPointerException while the ids are being collected, before
     * anything is deleted. Duplicate objects repeat an id in the clause, but each matching row is
     * deleted and counted only once.
     */
    public static int deleteOwnerPreferenceObjectList( Context ctx, List<OwnerPreference> objects ) {
        if ( isMocked() ) return 0;
        int i = 0;
        if ( objects != null && objects.size() != 0 ) {
            ArrayList<java.lang.Long> idlist = new ArrayList<java.lang.Long>();
            for( Iterator<OwnerPreference> iter = objects.iterator(); iter.hasNext(); ) {
                OwnerPreference o = (OwnerPreference)iter.next();
                idlist.add(o.getId());
            }
            i = deleteOwnerPreferenceList(ctx, idlist);
        }
        return i;
    }

    public static void deleteOwnerPreferenceAsync( final Context ctx, final java.lang.Long id ) {
        if ( isMocked() ) return;
        Handler h = ReusedHandlers.inst.getHandler( "OwnerPreference" );
        h.post(new Runnable(){ public void run(){
            deleteOwnerPreference( ctx, id );
        }});
    }

    /**
     * Deletes a single OwnerPreference row. The id goes into both the URI path and the where
     * clause, so a null id gives a path ending in "null".
     */
    public static int deleteOwnerPreference( Context ctx, java.lang.Long id ) {
        if ( isMocked() ) return 0;
        int r;
        String iduri = "content://com.dorronex.sweetlover.sqlite.generated.auth/OwnerPreference/PK_id/" + id ;
        r = ctx.getContentResolver().delete( Uri.parse( iduri ), "PK_id = " + convertSQL(id), null );
        Log.i( "DBUtil4SweetLoverBasic", "deleted OwnerPreference of " + id + ", result:" + r );
        return r;
    }

    /**
     * The caller gets no result and cannot tell from this call when the table has been emptied.
     */
    public static void truncateProviderFreeDateAsync( final Context ctx ) {
        if ( isMocked() ) return;
        Handler h = ReusedHandlers.inst.getHandler( "ProviderFreeDate" );
        h.post(new Runnable(){ public void run(){
            truncateProviderFreeDate( ctx );
        }});
    }

    /**
     * Deletes every row through the always-true "1 = 1" condition. It returns true whether or not
     * any rows existed, and also when mocked, so the count appears only in the log.
     */
    public static boolean truncateProviderFreeDate( Context ctx ) {
        if ( isMocked() ) return true;
        int r;
        r = ctx.getContentResolver().delete( Uri.parse( "content://com.dorronex.sweetlover.sqlite.generated.auth/ProviderFreeDate" ), "1 = 1", null );
        Log.i( "DBUtil4SweetLoverBasic", "truncate table ProviderFreeDate, records: " + r );
        return true;
    }

    /**
     * where is captured as given and used only when the posted task runs.
     */
    public static void deleteProviderFreeDateListOnConditionAsync( final Context ctx, final String where ) {
        if ( isMocked() ) return;
        Handler h = ReusedHandlers.inst.getHandler( "ProviderFreeDate" );
        h.post(new Runnable(){ public void run(){
            deleteProviderFreeDateListOnCondition( ctx, where );
        }});
    }

    /**
     * where is passed to the provider unchanged and with no selection arguments. It must therefore
     * be a complete SQL condition on ProviderFreeDate columns.
     */
    public static int deleteProviderFreeDateListOnCondition( Context ctx, String where ) {
        if ( isMocked() ) return 0;
        int r;
        r = ctx.getContentResolver().delete( Uri.parse( "content://com.dorronex.sweetlover.sqlite.generated.auth/ProviderFreeDate"), where, null );
        Log.i( "DBUtil4SweetLoverBasic", "deleted conditioned list ProviderFreeDate of " + r );
        return r;
    }

    public static void deleteProviderFreeDateListAsync( final Context ctx, final List ids ) {
        if ( isMocked() ) return;
        Handler h = ReusedHandlers.inst.getHandler( "ProviderFreeDate" );
        h.post(new Runnable(){ public void run(){
            deleteProviderFreeDateList( ctx, ids );
        }});
    }

    /**
     * Same shape as the OwnerPreference list delete, but ProviderFreeDate keys are Strings.
     */
    public static int deleteProviderFreeDateList( Context ctx, List ids ) {
        if ( isMocked() ) return 0;
        int r = 0;
        if ( ids != null && ids.size() != 0 ) {
            String pre = "PK_id in ";
            StringBuilder sb = new StringBuilder( "(" );
            for( Iterator iter = ids.iterator(); iter.hasNext(); ) {
                 // The list must hold String values. A Long or Integer here throws
                 // ClassCastException.
                 java.lang.String s = (java.lang.String)iter.next();
                sb.append(convertSQL(s));
                if(iter.hasNext()) {
                    sb.append(",");
                } else {
                    sb.append(")");
                    break;
                }
            }
            r = ctx.getContentResolver().delete( Uri.parse( "content://com.dorronex.sweetlover.sqlite.generated.auth/ProviderFreeDate"), pre + sb.toString(), null );
            Log.i( "DBUtil4SweetLoverBasic", "deleted list ProviderFreeDate of " + r );
        }
        return r;
    }

    public static void deleteProviderFreeDateObjectListAsync( final Context ctx, final List<ProviderFreeDate> objects ) {
        if ( isMocked() ) return;
        Handler h = ReusedHandlers.inst.getHandler( "ProviderFreeDate" );
        h.post(new Runnable(){ public void run(){
            deleteProviderFreeDateObjectList( ctx, objects );
        }});
    }

    /**
     * ids come from getId() as Strings, matching the String cast in deleteProviderFreeDateList.
     */
    public static int deleteProviderFreeDateObjectList( Context ctx, List<ProviderFreeDate> objects ) {
        if ( isMocked() ) return 0;
        int i = 0;
        if ( objects != null && objects.size() != 0 ) {
            ArrayList<java.lang.String> idlist = new ArrayList<java.lang.String>();
            for( Iterator<ProviderFreeDate> iter = objects.iterator(); iter.hasNext(); ) {
                ProviderFreeDate o = (ProviderFreeDate)iter.next();
                idlist.add(o.getId());
            }
            i = deleteProviderFreeDateList(ctx, idlist);
        }
        return i;
    }

    public static void deleteProviderFreeDateAsync( final Context ctx, final java.lang.String id ) {
        if ( isMocked() ) return;
        Handler h = ReusedHandlers.inst.getHandler( "ProviderFreeDate" );
        h.post(new Runnable(){ public void run(){
            deleteProviderFreeDate( ctx, id );
        }});
    }

    /**
     * The String id is placed into the URI path exactly as given, and it is also passed through
     * convertSQL for the where clause.
     */
    public static int deleteProviderFreeDate( Context ctx, java.lang.String id ) {
        if ( isMocked() ) return 0;
        int r;
        String iduri = "content://com.dorronex.sweetlover.sqlite.generated.auth/ProviderFreeDate/PK_id/" + id ;
        r = ctx.getContentResolver().delete( Uri.parse( iduri ), "PK_id = " + convertSQL(id), null );
        Log.i( "DBUtil4SweetLoverBasic", "deleted ProviderFreeDate of " + id + ", result:" + r );
        return r;
    }

    public static void truncateRecmmFriendAsync( final Context ctx ) {
        if ( isMocked() ) return;
        Handler h = ReusedHandlers.inst.getHandler( "RecmmFriend" );
        h.post(new Runnable(){ public void run(){
            truncateRecmmFriend( ctx );
        }});
    }

    /**
     * Empties RecmmFriend the same way as ProviderFreeDate: "1 = 1" matches every row and the
     * method always returns true.
     */
    public static boolean truncateRecmmFriend( Context ctx ) {
        if ( isMocked() ) return true;
        int r;
        r = ctx.getContentResolver().delete( Uri.parse( "content://com.dorronex.sweetlover.sqlite.generated.auth/RecmmFriend" ), "1 = 1", null );
        Log.i( "DBUtil4SweetLoverBasic", "truncate table RecmmFriend, records: " + r );
        return true;
    }

    public static void deleteRecmmFriendListOnConditionAsync( final Context ctx, final String where ) {
        if ( isMocked() ) return;
        Handler h = ReusedHandlers.inst.getHandler( "RecmmFriend" );
        h.post(new Runnable(){ public void run(){
            deleteRecmmFriendListOnCondition( ctx, where );
        }});
    }

    /**
     * The condition text reaches the RecmmFriend provider as it is, with no selection arguments.
     */
    public static int deleteRecmmFriendListOnCondition( Context ctx, String where ) {
        if ( isMocked() ) return 0;
        int r;
        r = ctx.getContentResolver().delete( Uri.parse( "content://com.dorronex.sweetlover.sqlite.generated.auth/RecmmFriend"), where, null );
        Log.i( "DBUtil4SweetLoverBasic", "deleted conditioned list RecmmFriend of " + r );
        return r;
    }

    public static void deleteRecmmFriendListAsync( final Context ctx, final List ids ) {
        if ( isMocked() ) return;
        Handler h = ReusedHandlers.inst.getHandler( "RecmmFriend" );
        h.post(new Runnable(){ public void run(){
            deleteRecmmFriendList( ctx, ids );
        }});
    }

    /**
     * RecmmFriend keys are Long values in PK_id.
     */
    public static int deleteRecmmFriendList( Context ctx, List ids ) {
        if ( isMocked() ) return 0;
        int r = 0;
        if ( ids != null && ids.size() != 0 ) {
            String pre = "PK_id in ";
            StringBuilder sb = new StringBuilder( "(" );
            for( Iterator iter = ids.iterator(); iter.hasNext(); ) {
                 java.lang.Long s = (java.lang.Long)iter.next();
                sb.append(convertSQL(s));
                if(iter.hasNext()) {
                    sb.append(",");
                } else {
                    sb.append(")");
                    break;
                }
            }
            r = ctx.getContentResolver().delete( Uri.parse( "content://com.dorronex.sweetlover.sqlite.generated.auth/RecmmFriend"), pre + sb.toString(), null );
            Log.i( "DBUtil4SweetLoverBasic", "deleted list RecmmFriend of " + r );
        }
        return r;
    }

    public static void deleteRecmmFriendObjectListAsync( final Context ctx, final List<RecmmFriend> objects ) {
        if ( isMocked() ) return;
        Handler h = ReusedHandlers.inst.getHandler( "RecmmFriend" );
        h.post(new Runnable(){ public void run(){
            deleteRecmmFriendObjectList( ctx, objects );
        }});
    }

    /**
     * Collects getId() from each RecmmFriend. A null element stops the method before any delete.
     */
    public static int deleteRecmmFriendObjectList( Context ctx, List<RecmmFriend> objects ) {
        if ( isMocked() ) return 0;
        int i = 0;
        if ( objects != null && objects.size() != 0 ) {
            ArrayList<java.lang.Long> idlist = new ArrayList<java.lang.Long>();
            for( Iterator<RecmmFriend> iter = objects.iterator(); iter.hasNext(); ) {
                RecmmFriend o = (RecmmFriend)iter.next();
                idlist.add(o.getId());
            }
            i = deleteRecmmFriendList(ctx, idlist);
        }
        return i;
    }

    public static void deleteRecmmFriendAsync( final Context ctx, final java.lang.Long id ) {
        if ( isMocked() ) return;
        Handler h = ReusedHandlers.inst.getHandler( "RecmmFriend" );
        h.post(new Runnable(){ public void run(){
            deleteRecmmFriend( ctx, id );
        }});
    }

    /**
     * Single-row delete by PK_id. The id appears in both the URI path and the where clause.
     */
    public static int deleteRecmmFriend( Context ctx, java.lang.Long id ) {
        if ( isMocked() ) return 0;
        int r;
        String iduri = "content://com.dorronex.sweetlover.sqlite.generated.auth/RecmmFriend/PK_id/" + id ;
        r = ctx.getContentResolver().delete( Uri.parse( iduri ), "PK_id = " + convertSQL(id), null );
        Log.i( "DBUtil4SweetLoverBasic", "deleted RecmmFriend of " + id + ", result:" + r );
        return r;
    }

    public static void truncateRelatedFriendCountAsync( final Context ctx ) {
        if ( isMocked() ) return;
        Handler h = ReusedHandlers.inst.getHandler( "RelatedFriendCount" );
        h.post(new Runnable(){ public void run(){
            truncateRelatedFriendCount( ctx );
        }});
    }

    /**
     * Empties RelatedFriendCount through "1 = 1" and returns true regardless of how many rows were
     * removed.
     */
    public static boolean truncateRelatedFriendCount( Context ctx ) {
        if ( isMocked() ) return true;
        int r;
        r = ctx.getContentResolver().delete( Uri.parse( "content://com.dorronex.sweetlover.sqlite.generated.auth/RelatedFriendCount" ), "1 = 1", null );
        Log.i( "DBUtil4SweetLoverBasic", "truncate table RelatedFriendCount, records: " + r );
        return true;
    }

    public static void deleteRelatedFriendCountListOnConditionAsync( final Context ctx, final String where ) {
        if ( isMocked() ) return;
        Handler h = ReusedHandlers.inst.getHandler( "RelatedFriendCount" );
        h.post(new Runnable(){ public void run(){
            deleteRelatedFriendCountListOnCondition( ctx, where );
        }});
    }

    public static int deleteRelatedFriendCountListOnCondition( Context ctx, String where ) {
        if ( isMocked() ) return 0;
        int r;
        r = ctx.getContentResolver().delete( Uri.parse( "content://com.dorronex.sweetlover.sqlite.generated.auth/RelatedFriendCount"), where, null );
        Log.i( "DBUtil4SweetLoverBasic", "deleted conditioned list RelatedFriendCount of " + r );
        return r;
    }

    public static void deleteRelatedFriendCountListAsync( final Context ctx, final List ids ) {
        if ( isMocked() ) return;
        Handler h = ReusedHandlers.inst.getHandler( "RelatedFriendCount" );
        h.post(new Runnable(){ public void run(){
            deleteRelatedFriendCountList( ctx, ids );
        }});
    }

    /**
     * ids must be Long values holding PK_userId keys.
     */
    public static int deleteRelatedFriendCountList( Context ctx, List ids ) {
        if ( isMocked() ) return 0;
        int r = 0;
        if ( ids != null && ids.size() != 0 ) {
            // RelatedFriendCount is keyed by PK_userId rather than PK_id. This clause, the URI
            // path of the single-row delete and its where clause all use that column.
            String pre = "PK_userId in ";
            StringBuilder sb = new StringBuilder( "(" );
            for( Iterator iter = ids.iterator(); iter.hasNext(); ) {
                 java.lang.Long s = (java.lang.Long)iter.next();
                sb.append(convertSQL(s));
                if(iter.hasNext()) {
                    sb.append(",");
                } else {
                    sb.append(")");
                    break;
                }
            }
            r = ctx.getContentResolver().delete( Uri.parse( "content://com.dorronex.sweetlover.sqlite.generated.auth/RelatedFriendCount"), pre + sb.toString(), null );
            Log.i( "DBUtil4SweetLoverBasic", "deleted list RelatedFriendCount of " + r );
        }
        return r;
    }

    public static void deleteRelatedFriendCountObjectListAsync( final Context ctx, final List<RelatedFriendCount> objects ) {
        if ( isMocked() ) return;
        Handler h = ReusedHandlers.inst.getHandler( "RelatedFriendCount" );
        h.post(new Runnable(){ public void run(){
            deleteRelatedFriendCountObjectList( ctx, objects );
        }});
    }

    public static int deleteRelatedFriendCountObjectList( Context ctx, List<RelatedFriendCount> objects ) {
        if ( isMocked() ) return 0;
        int i = 0;
        if ( objects != null && objects.size() != 0 ) {
            ArrayList<java.lang.Long> idlist = new ArrayList<java.lang.Long>();
            for( Iterator<RelatedFriendCount> iter = objects.iterator(); iter.hasNext(); ) {
                RelatedFriendCount o = (RelatedFriendCount)iter.next();
                // Objects contribute getUserId(), not an id getter, to match the PK_userId key.
                idlist.add(o.getUserId());
            }
            i = deleteRelatedFriendCountList(ctx, idlist);
        }
        return i;
    }

    public static void deleteRelatedFriendCountAsync( final Context ctx, final java.lang.Long id ) {
        if ( isMocked() ) return;
        Handler h = ReusedHandlers.inst.getHandler( "RelatedFriendCount" );
        h.post(new Runnable(){ public void run(){
            deleteRelatedFriendCount( ctx, id );
        }});
    }

    /**
     * Deletes the row whose PK_userId equals id. The URI segment is also named PK_userId.
     */
    public static int deleteRelatedFriendCount( Context ctx, java.lang.Long id ) {
        if ( isMocked() ) return 0;
        int r;
        String iduri = "content://com.dorronex.sweetlover.sqlite.generated.auth/RelatedFriendCount/PK_userId/" + id ;
        r = ctx.getContentResolver().delete( Uri.parse( iduri ), "PK_userId = " + convertSQL(id), null );
        Log.i( "DBUtil4SweetLoverBasic", "deleted RelatedFriendCount of " + id + ", result:" + r );
        return r;
    }

    public static void truncateReservedInfoAsync( final Context ctx ) {
        if ( isMocked() ) return;
        Handler h = ReusedHandlers.inst.getHandler( "ReservedInfo" );
        h.post(new Runnable(){ public void run(){
            truncateReservedInfo( ctx );
        }});
    }

    /**
     * Empties ReservedInfo through "1 = 1" and returns true even when mocked.
     */
    public static boolean truncateReservedInfo( Context ctx ) {
        if ( isMocked() ) return true;
        int r;
        r = ctx.getContentResolver().delete( Uri.parse( "content://com.dorronex.sweetlover.sqlite.generated.auth/ReservedInfo" ), "1 = 1", null );
        Log.i( "DBUtil4SweetLoverBasic", "truncate table ReservedInfo, records: " + r );
        return true;
    }

    public static void deleteReservedInfoListOnConditionAsync( final Context ctx, final String where ) {
        if ( isMocked() ) return;
        Handler h = ReusedHandlers.inst.getHandler( "ReservedInfo" );
        h.post(new Runnable(){ public void run(){
            deleteReservedInfoListOnCondition( ctx, where );
        }});
    }

    /**
     * where must be complete SQL over ReservedInfo columns. It is passed on without selection
     * arguments.
     */
    public static int deleteReservedInfoListOnCondition( Context ctx, String where ) {
        if ( isMocked() ) return 0;
        int r;
        r = ctx.getContentResolver().delete( Uri.parse( "content://com.dorronex.sweetlover.sqlite.generated.auth/ReservedInfo"), where, null );
        Log.i( "DBUtil4SweetLoverBasic", "deleted conditioned list ReservedInfo of " + r );
        return r;
    }

    public static void deleteReservedInfoListAsync( final Context ctx, final List ids ) {
        if ( isMocked() ) return;
        Handler h = ReusedHandlers.inst.getHandler( "ReservedInfo" );
        h.post(new Runnable(){ public void run(){
            deleteReservedInfoList( ctx, ids );
        }});
    }

    /**
     * ReservedInfo keys are Integer values, so this list cannot be shared with the Long-keyed
     * tables.
     */
    public static int deleteReservedInfoList( Context ctx, List ids ) {
        if ( isMocked() ) return 0;
        int r = 0;
        if ( ids != null && ids.size() != 0 ) {
            String pre = "PK_id in ";
            StringBuilder sb = new StringBuilder( "(" );
            for( Iterator iter = ids.iterator(); iter.hasNext(); ) {
                 // Long values in the list throw ClassCastException at this cast, before any
                 // delete.
                 java.lang.Integer s = (java.lang.Integer)iter.next();
                sb.append(convertSQL(s));
                if(iter.hasNext()) {
                    sb.append(",");
                } else {
                    sb.append(")");
                    break;
                }
            }
            r = ctx.getContentResolver().delete( Uri.parse( "content://com.dorronex.sweetlover.sqlite.generated.auth/ReservedInfo"), pre + sb.toString(), null );
            Log.i( "DBUtil4SweetLoverBasic", "deleted list ReservedInfo of " + r );
        }
        return r;
    }

    public static void deleteReservedInfoObjectListAsync( final Context ctx, final List<ReservedInfo> objects ) {
        if ( isMocked() ) return;
        Handler h = ReusedHandlers.inst.getHandler( "ReservedInfo" );
        h.post(new Runnable(){ public void run(){
            deleteReservedInfoObjectList( ctx, objects );
        }});
    }

    /**
     * Collects getId() as Integer values for the Integer cast in deleteReservedInfoList.
     */
    public static int deleteReservedInfoObjectList( Context ctx, List<ReservedInfo> objects ) {
        if ( isMocked() ) return 0;
        int i = 0;
        if ( objects != null && objects.size() != 0 ) {
            ArrayList<java.lang.Integer> idlist = new ArrayList<java.lang.Integer>();
            for( Iterator<ReservedInfo> iter = objects.iterator(); iter.hasNext(); ) {
                ReservedInfo o = (ReservedInfo)iter.next();
                idlist.add(o.getId());
            }
            i = deleteReservedInfoList(ctx, idlist);
        }
        return i;
    }

    public static void deleteReservedInfoAsync( final Context ctx, final java.lang.Integer id ) {
        if ( isMocked() ) return;
        Handler h = ReusedHandlers.inst.getHandler( "ReservedInfo" );
        h.post(new Runnable(){ public void run(){
            deleteReservedInfo( ctx, id );
        }});
    }

    /**
     * Single-row delete by the Integer PK_id. A null id still reaches the provider, in the path
     * and the where clause.
     */
    public static int deleteReservedInfo( Context ctx, java.lang.Integer id ) {
        if ( isMocked() ) return 0;
        int r;
        String iduri = "content://com.dorronex.sweetlover.sqlite.generated.auth/ReservedInfo/PK_id/" + id ;
        r = ctx.getContentResolver().delete( Uri.parse( iduri ), "PK_id = " + convertSQL(id), null );
        Log.i( "DBUtil4SweetLoverBasic", "deleted ReservedInfo of " + id + ", result:" + r );
        return r;
    }

    /**
     * ShortChat has only truncation here. It is posted on the handler for the "ShortChat" key.
     */
    public static void truncateShortChatAsync( final Context ctx ) {
        if ( isMocked() ) return;
        Handler h = ReusedHandlers.inst.getHandler( "ShortChat" );
        h.post(new Runnable(){ public void run(){
            truncateShortChat( ctx );
        }});
    }

    /**
     * Removes every ShortChat row and returns true. The deleted count goes only to the log.
     */
    public static boolean truncateShortChat( Context ctx ) {
        if ( isMocked() ) return true;
        int r;
        r = ctx.getContentResolver().delete( Uri.parse( "content://com.dorronex.sweetlover.sqlite.generated.auth/ShortChat" ), "1 = 1", null );
        Log.i( "DBUtil4SweetLoverBasic", "truncate table ShortChat, records: " + r );
        return true;
    }

}
