package com.dorronex.sweetlover.sqlite.generated;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import com.dorronex.sweetlover.biz.intf.constructs.AnonymousInitial;
import com.dorronex.sweetlover.biz.intf.constructs.AnonymousOpponent;
import com.dorronex.sweetlover.biz.intf.constructs.DataStamp;
import com.dorronex.sweetlover.biz.intf.constructs.FastOrderTopic;
import com.dorronex.sweetlover.biz.intf.constructs.FilteredFriend;
import com.dorronex.sweetlover.model.PaidOrderItem;
import com.dorronex.sweetlover.model.PicWallItem;
import com.dorronex.sweetlover.model.TaskItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

// Query, lookup and populate helpers for the generated tables.
public class DBUtil4SweetLoverBasic
{
   /** Populate all the related object for input object, either should return the same object or null for parameter object */
   public static PaidOrderItem populatePaidOrderItem(Context ctx, PaidOrderItem o)
   {
      // Null input gives null back; any other input comes back as the same instance, so callers
      // may use either the argument or the result.
      if( o == null ) 
      {
         return null;
      } 
      o.getId();
      return o;
   }
    
   /**
    * Walks the list once and builds a comma-separated key string and a map from key to item. The
    * list itself comes back unchanged, and null or empty input is returned as is.
    */
   @SuppressWarnings({"rawtypes","unchecked"}) 
   public static ArrayList<PaidOrderItem> populatePaidOrderItemList(Context ctx, ArrayList<PaidOrderItem> lst)
   {
      if( lst != null && !lst.isEmpty() )
      {
         // Collect the keys into a comma-separated list and a key map
         HashMap pkkm = new HashMap();
         StringBuilder pkinlist = new StringBuilder();
         for( Iterator<PaidOrderItem> iter = lst.iterator(); iter.hasNext(); )
         {
            PaidOrderItem o = iter.next();
            // The cast requires convertSQL to give a Long for this key; any other type throws
            // ClassCastException and stops the walk.
            Long pk = (Long) convertSQL(o.getId());
            pkinlist.append(pk);
            // A comma follows every key but the last, so ids 3, 7 and 9 give "3,7,9" with no
            // trailing separator.
            if (iter.hasNext()) 
            {
                pkinlist.append(",");
            }
            // If an id repeats, the map keeps only the last item with that id, while the list
            // still holds both.
            pkkm.put(o.getId(),o);
         }
      }
      return lst;
   }
    
   /**
    * Reads every row of the PaidOrderItem table straight from the given database, with no filter,
    * no ordering and no populate step. Never returns null.
    */
   public static ArrayList<PaidOrderItem> queryPaidOrderItem(SQLiteDatabase database)
   {
      ArrayList<PaidOrderItem> ret = null;

      // While mocked, no query runs and an empty list comes back.
      if( isMocked() )
      {
         ret = new ArrayList<PaidOrderItem>();
      }
      else
      {

         ret = new ArrayList<PaidOrderItem>();
         Cursor c = null;
         try
         {
            // All-null arguments select every column of every row; row order is whatever SQLite
            // yields.
            c = database.query("PaidOrderItem",null,null,null,null,null,null);
            if( c != null )
            {
               // moveToFirst is false for an empty cursor, and that case ends as an empty list
               // rather than null.
               boolean hasData = c.moveToFirst();
               if( hasData )
               {
                  do
                  {
                     PaidOrderItem o = new com.dorronex.sweetlover.model.PaidOrderItem();
                     // MapToObject fills the fresh object from the current row. If it throws, the
                     // finally block still closes the cursor and the exception reaches the caller.
                     MapToObject(c,o);
                     ret.add(o);
                  }
                  while( c.moveToNext() );
               }
               else
                  ret = new ArrayList<PaidOrderItem>();
            }
    
         }
         finally
         {
            // This runs on both normal return and exception, so this method leaves no cursor open.
            if( c != null )
               c.close();
         }
      }
      return ret;
   }

   /**
    * Queries PicWallItem through the content provider. where and orderby pass through as raw
    * selection and sort text with no selection arguments, so any values must already be written
    * into where. Returns an empty list, never null, when mocked, when the resolver gives no
    * cursor, or when nothing matches.
    */
   public static ArrayList<PicWallItem> queryPicWallItem(Context ctx,String where,String orderby)
   {
      ArrayList<PicWallItem> ret = null;

      if( isMocked() )
      {
         ret = new ArrayList<PicWallItem>();
      }
      else
      {

         ret = new ArrayList<PicWallItem>();
         Cursor c = null;
         try
         {
            // A null cursor from the resolver leaves the empty list in place.
            c = ctx.getContentResolver().query(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/PicWallItem"),null,where,null,orderby);
            if( c != null )
            {
               boolean hasData = c.moveToFirst();
               if( hasData )
               {
                  do
                  {
                     PicWallItem o = new com.dorronex.sweetlover.model.PicWallItem();
                     MapToObject(c,o);
                     ret.add(o);
                  }
                  while( c.moveToNext() );
                  
                  // Only non-empty results go through the list populate step, which hands back the
                  // same list.
                  ret = populatePicWallItemList(ctx,ret);
               }
               else
                  ret = new ArrayList<PicWallItem>();
            }
    
         }
         finally
         {
            if( c != null )
               c.close();
         }
      }
      return ret;
   }
    
    
   /**
    * Returns the populated first match, or null when mocked or nothing matches. Further matches
    * are dropped, and with no sort order the provider decides which row comes first.
    */
   public static PicWallItem queryPicWallItemUniqueResult(Context ctx,String where)
   {
      PicWallItem ret = null;
      if(!isMocked())
      {
         ArrayList<PicWallItem> items = queryPicWallItem(ctx,where,null);
         if( items != null && items.size() != 0 )
         {
            // The item already went through the list populate step in queryPicWallItem; this adds
            // the single-object step on top.
            ret = populatePicWallItem(ctx,items.get(0));
         }
      }
      return ret;
   }
    
    
   /** From PKValue to reachable object */
   public static PicWallItem getPicWallItemById(Context context, Object pkValue)
   {
      
      // Stays null while mocked, and no selection is built.
      PicWallItem ret = null;
      if( isMocked() ) 
      {
         return ret;
      } 
      // The text form of convertSQL's result goes straight into the selection, so it must already
      // be a valid SQL literal for PK_picId. If convertSQL yields 42, the selection is "PK_picId =
      // 42".
      String where = "PK_picId = " + convertSQL(pkValue);
      ret = queryPicWallItemUniqueResult(context, where);
      return ret;
   }

   /** Populate all the related object for input object, either should return the same object or null for parameter object */
   public static PicWallItem populatePicWallItem(Context ctx, PicWallItem o)
   {
      // Null in, null out; otherwise the same instance is returned.
      if( o == null ) 
      {
         return null;
      } 
      o.getPicId();
      return o;
   }
    
   /**
    * Same key walk as for PaidOrderItem, keyed by picId; the input list is returned untouched.
    */
   @SuppressWarnings({"rawtypes","unchecked"}) 
   public static ArrayList<PicWallItem> populatePicWallItemList(Context ctx, ArrayList<PicWallItem> lst)
   {
      if( lst != null && !lst.isEmpty() )
      {
         // Collect the keys into a comma-separated list and a key map
         HashMap pkkm = new HashMap();
         StringBuilder pkinlist = new StringBuilder();
         for( Iterator<PicWallItem> iter = lst.iterator(); iter.hasNext(); )
         {
            PicWallItem o = iter.next();
            // convertSQL must give a Long here, or the cast throws ClassCastException.
            Long pk = (Long) convertSQL(o.getPicId());
            pkinlist.append(pk);
            // Ids 5 and 8 give "5,8": the separator is added only when another item follows.
            if (iter.hasNext()) 
            {
                pkinlist.append(",");
            }
            // A repeated picId keeps only the last item in the map.
            pkkm.put(o.getPicId(),o);
         }
      }
      return lst;
   }
    
   /**
    * Whole-table read from the given database with no filter, no sort and no populate step.
    * Returns an empty list when mocked or empty, never null.
    */
   public static ArrayList<PicWallItem> queryPicWallItem(SQLiteDatabase database)
   {
      ArrayList<PicWallItem> ret = null;

      if( isMocked() )
      {
         ret = new ArrayList<PicWallItem>();
      }
      else
      {

         ret = new ArrayList<PicWallItem>();
         Cursor c = null;
         try
         {
            // Null arguments mean all columns and all rows.
            c = database.query("PicWallItem",null,null,null,null,null,null);
            if( c != null )
            {
               boolean hasData = c.moveToFirst();
               if( hasData )
               {
                  do
                  {
                     PicWallItem o = new com.dorronex.sweetlover.model.PicWallItem();
                     MapToObject(c,o);
                     ret.add(o);
                  }
                  while( c.moveToNext() );
               }
               else
                  ret = new ArrayList<PicWallItem>();
            }
    
         }
         finally
         {
            // Closes the cursor even when row mapping throws.
            if( c != null )
               c.close();
         }
      }
      return ret;
   }

   /**
    * Provider query on TaskItem. It follows the same rules as queryPicWallItem: raw where and
    * orderby, no selection arguments, and an empty list rather than null.
    */
   public static ArrayList<TaskItem> queryTaskItem(Context ctx,String where,String orderby)
   {
      ArrayList<TaskItem> ret = null;

      if( isMocked() )
      {
         ret = new ArrayList<TaskItem>();
      }
      else
      {

         ret = new ArrayList<TaskItem>();
         Cursor c = null;
         try
         {
            c = ctx.getContentResolver().query(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/TaskItem"),null,where,null,orderby);
            if( c != null )
            {
               boolean hasData = c.moveToFirst();
               if( hasData )
               {
                  do
                  {
                     TaskItem o = new com.dorronex.sweetlover.model.TaskItem();
                     MapToObject(c,o);
                     ret.add(o);
                  }
                  while( c.moveToNext() );
                  
                  // Applied only when at least one row was read.
                  ret = populateTaskItemList(ctx,ret);
               }
               else
                  ret = new ArrayList<TaskItem>();
            }
    
         }
         finally
         {
            if( c != null )
               c.close();
         }
      }
      return ret;
   }
    
    
   /**
    * First match populated, or null. Extra rows are ignored, and the order is up to the provider
    * because no sort is given.
    */
   public static TaskItem queryTaskItemUniqueResult(Context ctx,String where)
   {
      TaskItem ret = null;
      if(!isMocked())
      {
         ArrayList<TaskItem> items = queryTaskItem(ctx,where,null);
         if( items != null && items.size() != 0 )
         {
            // The list step already ran inside queryTaskItem.
            ret = populateTaskItem(ctx,items.get(0));
         }
      }
      return ret;
   }
    
    
   /** From PKValue to reachable object */
   public static TaskItem getTaskItemById(Context context, Object pkValue)
   {
      
      TaskItem ret = null;
      if( isMocked() ) 
      {
         return ret;
      } 
      // convertSQL's result is concatenated as is, so it must be valid SQL for PK_taskId.
      String where = "PK_taskId = " + convertSQL(pkValue);
      ret = queryTaskItemUniqueResult(context, where);
      return ret;
   }

   /** Populate all the related object for input object, either should return the same object or null for parameter object */
   public static TaskItem populateTaskItem(Context ctx, TaskItem o)
   {
      // Returns null for null, otherwise the same object.
      if( o == null ) 
      {
         return null;
      } 
      o.getTaskId();
      return o;
   }
    
   /**
    * Key walk over taskId. The list is returned as given, and null or empty lists are skipped.
    */
   @SuppressWarnings({"rawtypes","unchecked"}) 
   public static ArrayList<TaskItem> populateTaskItemList(Context ctx, ArrayList<TaskItem> lst)
   {
      if( lst != null && !lst.isEmpty() )
      {
         // Collect the keys into a comma-separated list and a key map
         HashMap pkkm = new HashMap();
         StringBuilder pkinlist = new StringBuilder();
         for( Iterator<TaskItem> iter = lst.iterator(); iter.hasNext(); )
         {
            TaskItem o = iter.next();
            // ClassCastException if convertSQL does not give a Long.
            Long pk = (Long) convertSQL(o.getTaskId());
            pkinlist.append(pk);
            // Separator only between keys, never after the last one.
            if (iter.hasNext()) 
            {
                pkinlist.append(",");
            }
            // Duplicate taskIds leave only the last item in the map.
            pkkm.put(o.getTaskId(),o);
         }
      }
      return lst;
   }
    
   /**
    * Unfiltered, unsorted, unpopulated read of the TaskItem table; never null.
    */
   public static ArrayList<TaskItem> queryTaskItem(SQLiteDatabase database)
   {
      ArrayList<TaskItem> ret = null;

      if( isMocked() )
      {
         ret = new ArrayList<TaskItem>();
      }
      else
      {

         ret = new ArrayList<TaskItem>();
         Cursor c = null;
         try
         {
            c = database.query("TaskItem",null,null,null,null,null,null);
            if( c != null )
            {
               boolean hasData = c.moveToFirst();
               if( hasData )
               {
                  do
                  {
                     TaskItem o = new com.dorronex.sweetlover.model.TaskItem();
                     MapToObject(c,o);
                     ret.add(o);
                  }
                  while( c.moveToNext() );
               }
               else
                  ret = new ArrayList<TaskItem>();
            }
    
         }
         finally
         {
            if( c != null )
               c.close();
         }
      }
      return ret;
   }

   /**
    * Provider query on AnonymousInitial. where is raw SQL with no arguments, and the result is an
    * empty list rather than null when mocked, when there is no cursor or when there are no rows.
    */
   public static ArrayList<AnonymousInitial> queryAnonymousInitial(Context ctx,String where,String orderby)
   {
      ArrayList<AnonymousInitial> ret = null;

      if( isMocked() )
      {
         ret = new ArrayList<AnonymousInitial>();
      }
      else
      {

         ret = new ArrayList<AnonymousInitial>();
         Cursor c = null;
         try
         {
            c = ctx.getContentResolver().query(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/AnonymousInitial"),null,where,null,orderby);
            if( c != null )
            {
               boolean hasData = c.moveToFirst();
               if( hasData )
               {
                  do
                  {
                     AnonymousInitial o = new com.dorronex.sweetlover.biz.intf.constructs.AnonymousInitial();
                     MapToObject(c,o);
                     ret.add(o);
                  }
                  while( c.moveToNext() );
                  
                  // Runs only for a non-empty result and returns the same list.
                  ret = populateAnonymousInitialList(ctx,ret);
               }
               else
                  ret = new ArrayList<AnonymousInitial>();
            }
    
         }
         finally
         {
            if( c != null )
               c.close();
         }
      }
      return ret;
   }
    
    
   /**
    * Null when mocked or unmatched; otherwise the first row, populated again singly.
    */
   public static AnonymousInitial queryAnonymousInitialUniqueResult(Context ctx,String where)
   {
      AnonymousInitial ret = null;
      if(!isMocked())
      {
         ArrayList<AnonymousInitial> items = queryAnonymousInitial(ctx,where,null);
         if( items != null && items.size() != 0 )
         {
            ret = populateAnonymousInitial(ctx,items.get(0));
         }
      }
      return ret;
   }
    
    
   /** From PKValue to reachable object */
   public static AnonymousInitial getAnonymousInitialById(Context context, Object pkValue)
   {
      
      AnonymousInitial ret = null;
      if( isMocked() ) 
      {
         return ret;
      } 
      // Key text from convertSQL goes into the selection unquoted by this code, so it must already
      // suit PK_id.
      String where = "PK_id = " + convertSQL(pkValue);
      ret = queryAnonymousInitialUniqueResult(context, where);
      return ret;
   }

   /** Populate all the related object for input object, either should return the same object or null for parameter object */
   public static AnonymousInitial populateAnonymousInitial(Context ctx, AnonymousInitial o)
   {
      // Null stays null; anything else is returned as the same instance.
      if( o == null ) 
      {
         return null;
      } 
      o.getId();
      return o;
   }
    
   /**
    * Key walk over id; the list comes back unchanged.
    */
   @SuppressWarnings({"rawtypes","unchecked"}) 
   public static ArrayList<AnonymousInitial> populateAnonymousInitialList(Context ctx, ArrayList<AnonymousInitial> lst)
   {
      if( lst != null && !lst.isEmpty() )
      {
         // Collect the keys into a comma-separated list and a key map
         HashMap pkkm = new HashMap();
         StringBuilder pkinlist = new StringBuilder();
         for( Iterator<AnonymousInitial> iter = lst.iterator(); iter.hasNext(); )
         {
            AnonymousInitial o = iter.next();
            // The cast fails with ClassCastException unless convertSQL gives a Long.
            Long pk = (Long) convertSQL(o.getId());
            pkinlist.append(pk);
            if (iter.hasNext()) 
            {
                pkinlist.append(",");
            }
            // The last item wins for a repeated id.
            pkkm.put(o.getId(),o);
         }
      }
      return lst;
   }
    
   /**
    * Direct whole-table read with no populate step; the result is never null.
    */
   public static ArrayList<AnonymousInitial> queryAnonymousInitial(SQLiteDatabase database)
   {
      ArrayList<AnonymousInitial> ret = null;

      if( isMocked() )
      {
         ret = new ArrayList<AnonymousInitial>();
      }
      else
      {

         ret = new ArrayList<AnonymousInitial>();
         Cursor c = null;
         try
         {
            c = database.query("AnonymousInitial",null,null,null,null,null,null);
            if( c != null )
            {
               boolean hasData = c.moveToFirst();
               if( hasData )
               {
                  do
                  {
                     AnonymousInitial o = new com.dorronex.sweetlover.biz.intf.constructs.AnonymousInitial();
                     MapToObject(c,o);
                     ret.add(o);
                  }
                  while( c.moveToNext() );
               }
               else
                  ret = new ArrayList<AnonymousInitial>();
            }
    
         }
         finally
         {
            if( c != null )
               c.close();
         }
      }
      return ret;
   }

   /**
    * Provider query on AnonymousOpponent with raw where and orderby; the result is never null.
    */
   public static ArrayList<AnonymousOpponent> queryAnonymousOpponent(Context ctx,String where,String orderby)
   {
      ArrayList<AnonymousOpponent> ret = null;

      if( isMocked() )
      {
         ret = new ArrayList<AnonymousOpponent>();
      }
      else
      {

         ret = new ArrayList<AnonymousOpponent>();
         Cursor c = null;
         try
         {
            c = ctx.getContentResolver().query(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/AnonymousOpponent"),null,where,null,orderby);
            if( c != null )
            {
               boolean hasData = c.moveToFirst();
               if( hasData )
               {
                  do
                  {
                     AnonymousOpponent o = new com.dorronex.sweetlover.biz.intf.constructs.AnonymousOpponent();
                     MapToObject(c,o);
                     ret.add(o);
                  }
                  while( c.moveToNext() );
                  
                  // Skipped for an empty result.
                  ret = populateAnonymousOpponentList(ctx,ret);
               }
               else
                  ret = new ArrayList<AnonymousOpponent>();
            }
    
         }
         finally
         {
            if( c != null )
               c.close();
         }
      }
      return ret;
   }
    
    
   /**
    * The first match wins, and its order is not fixed without a sort; null if mocked or none
    * match.
    */
   public static AnonymousOpponent queryAnonymousOpponentUniqueResult(Context ctx,String where)
   {
      AnonymousOpponent ret = null;
      if(!isMocked())
      {
         ArrayList<AnonymousOpponent> items = queryAnonymousOpponent(ctx,where,null);
         if( items != null && items.size() != 0 )
         {
            ret = populateAnonymousOpponent(ctx,items.get(0));
         }
      }
      return ret;
   }
    
    
   /** From PKValue to reachable object */
   public static AnonymousOpponent getAnonymousOpponentById(Context context, Object pkValue)
   {
      
      AnonymousOpponent ret = null;
      if( isMocked() ) 
      {
         return ret;
      } 
      // The concatenated value must already be valid SQL for PK_id.
      String where = "PK_id = " + convertSQL(pkValue);
      ret = queryAnonymousOpponentUniqueResult(context, where);
      return ret;
   }

   /** Populate all the related object for input object, either should return the same object or null for parameter object */
   public static AnonymousOpponent populateAnonymousOpponent(Context ctx, AnonymousOpponent o)
   {
      // Null in, null out; otherwise the same object.
      if( o == null ) 
      {
         return null;
      } 
      o.getId();
      return o;
   }
    
   /**
    * Key walk over id; the input list is returned unchanged.
    */
   @SuppressWarnings({"rawtypes","unchecked"}) 
   public static ArrayList<AnonymousOpponent> populateAnonymousOpponentList(Context ctx, ArrayList<AnonymousOpponent> lst)
   {
      if( lst != null && !lst.isEmpty() )
      {
         // Collect the keys into a comma-separated list and a key map
         HashMap pkkm = new HashMap();
         StringBuilder pkinlist = new StringBuilder();
         for( Iterator<AnonymousOpponent> iter = lst.iterator(); iter.hasNext(); )
         {
            AnonymousOpponent o = iter.next();
            // Requires a Long from convertSQL.
            Long pk = (Long) convertSQL(o.getId());
            pkinlist.append(pk);
            if (iter.hasNext()) 
            {
                pkinlist.append(",");
            }
            // A repeated id keeps the last item in the map.
            pkkm.put(o.getId(),o);
         }
      }
      return lst;
   }
    
   /**
    * Direct read of the whole table, unpopulated, never null.
    */
   public static ArrayList<AnonymousOpponent> queryAnonymousOpponent(SQLiteDatabase database)
   {
      ArrayList<AnonymousOpponent> ret = null;

      if( isMocked() )
      {
         ret = new ArrayList<AnonymousOpponent>();
      }
      else
      {

         ret = new ArrayList<AnonymousOpponent>();
         Cursor c = null;
         try
         {
            c = database.query("AnonymousOpponent",null,null,null,null,null,null);
            if( c != null )
            {
               boolean hasData = c.moveToFirst();
               if( hasData )
               {
                  do
                  {
                     AnonymousOpponent o = new com.dorronex.sweetlover.biz.intf.constructs.AnonymousOpponent();
                     MapToObject(c,o);
                     ret.add(o);
                  }
                  while( c.moveToNext() );
               }
               else
                  ret = new ArrayList<AnonymousOpponent>();
            }
    
         }
         finally
         {
            if( c != null )
               c.close();
         }
      }
      return ret;
   }

   /**
    * Provider query on DataStamp, keyed by listName text. Same raw where rules and the same
    * empty-list result.
    */
   public static ArrayList<DataStamp> queryDataStamp(Context ctx,String where,String orderby)
   {
      ArrayList<DataStamp> ret = null;

      if( isMocked() )
      {
         ret = new ArrayList<DataStamp>();
      }
      else
      {

         ret = new ArrayList<DataStamp>();
         Cursor c = null;
         try
         {
            c = ctx.getContentResolver().query(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/DataStamp"),null,where,null,orderby);
            if( c != null )
            {
               boolean hasData = c.moveToFirst();
               if( hasData )
               {
                  do
                  {
                     DataStamp o = new com.dorronex.sweetlover.biz.intf.constructs.DataStamp();
                     MapToObject(c,o);
                     ret.add(o);
                  }
                  while( c.moveToNext() );
                  
                  // Runs only when rows were read.
                  ret = populateDataStampList(ctx,ret);
               }
               else
                  ret = new ArrayList<DataStamp>();
            }
    
         }
         finally
         {
            if( c != null )
               c.close();
         }
      }
      return ret;
   }
    
    
   /**
    * Populated first row or null; extra rows are dropped.
    */
   public static DataStamp queryDataStampUniqueResult(Context ctx,String where)
   {
      DataStamp ret = null;
      if(!isMocked())
      {
         ArrayList<DataStamp> items = queryDataStamp(ctx,where,null);
         if( items != null && items.size() != 0 )
         {
            ret = populateDataStamp(ctx,items.get(0));
         }
      }
      return ret;
   }
    
    
   /** From PKValue to reachable object */
   public static DataStamp getDataStampById(Context context, Object pkValue)
   {
      
      DataStamp ret = null;
      if( isMocked() ) 
      {
         return ret;
      } 
      // PK_listName is compared with convertSQL's result exactly as given, so for a text key that
      // result must carry any SQL quoting itself.
      String where = "PK_listName = " + convertSQL(pkValue);
      ret = queryDataStampUniqueResult(context, where);
      return ret;
   }

   /** Populate all the related object for input object, either should return the same object or null for parameter object */
   public static DataStamp populateDataStamp(Context ctx, DataStamp o)
   {
      // Null stays null; the same instance is returned otherwise.
      if( o == null ) 
      {
         return null;
      } 
      o.getListName();
      return o;
   }
    
   /**
    * Key walk over listName; the list is returned unchanged.
    */
   @SuppressWarnings({"rawtypes","unchecked"}) 
   public static ArrayList<DataStamp> populateDataStampList(Context ctx, ArrayList<DataStamp> lst)
   {
      if( lst != null && !lst.isEmpty() )
      {
         // Collect the keys into a comma-separated list and a key map
         HashMap pkkm = new HashMap();
         StringBuilder pkinlist = new StringBuilder();
         for( Iterator<DataStamp> iter = lst.iterator(); iter.hasNext(); )
         {
            DataStamp o = iter.next();
            // This key is a String, so convertSQL must give a String here. Names go in as
            // returned, so for names a and b the string is "a,b" unless convertSQL adds quoting.
            String pk = (String) convertSQL(o.getListName());
            pkinlist.append(pk);
            if (iter.hasNext()) 
            {
                pkinlist.append(",");
            }
            // A repeated listName keeps the last item in the map.
            pkkm.put(o.getListName(),o);
         }
      }
      return lst;
   }
    
   /**
    * Whole-table read from the database, with no populate step; never null.
    */
   public static ArrayList<DataStamp> queryDataStamp(SQLiteDatabase database)
   {
      ArrayList<DataStamp> ret = null;

      if( isMocked() )
      {
         ret = new ArrayList<DataStamp>();
      }
      else
      {

         ret = new ArrayList<DataStamp>();
         Cursor c = null;
         try
         {
            c = database.query("DataStamp",null,null,null,null,null,null);
            if( c != null )
            {
               boolean hasData = c.moveToFirst();
               if( hasData )
               {
                  do
                  {
                     DataStamp o = new com.dorronex.sweetlover.biz.intf.constructs.DataStamp();
                     MapToObject(c,o);
                     ret.add(o);
                  }
                  while( c.moveToNext() );
               }
               else
                  ret = new ArrayList<DataStamp>();
            }
    
         }
         finally
         {
            if( c != null )
               c.close();
         }
      }
      return ret;
   }

   /**
    * Provider query on FastOrderTopic with raw where and orderby; the result is never null.
    */
   public static ArrayList<FastOrderTopic> queryFastOrderTopic(Context ctx,String where,String orderby)
   {
      ArrayList<FastOrderTopic> ret = null;

      if( isMocked() )
      {
         ret = new ArrayList<FastOrderTopic>();
      }
      else
      {

         ret = new ArrayList<FastOrderTopic>();
         Cursor c = null;
         try
         {
            c = ctx.getContentResolver().query(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/FastOrderTopic"),null,where,null,orderby);
            if( c != null )
            {
               boolean hasData = c.moveToFirst();
               if( hasData )
               {
                  do
                  {
                     FastOrderTopic o = new com.dorronex.sweetlover.biz.intf.constructs.FastOrderTopic();
                     MapToObject(c,o);
                     ret.add(o);
                  }
                  while( c.moveToNext() );
                  
                  // Only for a non-empty result.
                  ret = populateFastOrderTopicList(ctx,ret);
               }
               else
                  ret = new ArrayList<FastOrderTopic>();
            }
    
         }
         finally
         {
            if( c != null )
               c.close();
         }
      }
      return ret;
   }
    
    
   /**
    * Null when mocked or unmatched; otherwise the populated first row.
    */
   public static FastOrderTopic queryFastOrderTopicUniqueResult(Context ctx,String where)
   {
      FastOrderTopic ret = null;
      if(!isMocked())
      {
         ArrayList<FastOrderTopic> items = queryFastOrderTopic(ctx,where,null);
         if( items != null && items.size() != 0 )
         {
            ret = populateFastOrderTopic(ctx,items.get(0));
         }
      }
      return ret;
   }
    
    
   /** From PKValue to reachable object */
   public static FastOrderTopic getFastOrderTopicById(Context context, Object pkValue)
   {
      
      FastOrderTopic ret = null;
      if( isMocked() ) 
      {
         return ret;
      } 
      // The value text goes straight into the selection for PK_id.
      String where = "PK_id = " + convertSQL(pkValue);
      ret = queryFastOrderTopicUniqueResult(context, where);
      return ret;
   }

   /** Populate all the related object for input object, either should return the same object or null for parameter object */
   public static FastOrderTopic populateFastOrderTopic(Context ctx, FastOrderTopic o)
   {
      // Returns null for null, otherwise the same object.
      if( o == null ) 
      {
         return null;
      } 
      o.getId();
      return o;
   }
    
   /**
    * Key walk over id; the list is returned as given.
    */
   @SuppressWarnings({"rawtypes","unchecked"}) 
   public static ArrayList<FastOrderTopic> populateFastOrderTopicList(Context ctx, ArrayList<FastOrderTopic> lst)
   {
      if( lst != null && !lst.isEmpty() )
      {
         // Collect the keys into a comma-separated list and a key map
         HashMap pkkm = new HashMap();
         StringBuilder pkinlist = new StringBuilder();
         for( Iterator<FastOrderTopic> iter = lst.iterator(); iter.hasNext(); )
         {
            FastOrderTopic o = iter.next();
            // The cast throws unless convertSQL gives a Long.
            Long pk = (Long) convertSQL(o.getId());
            pkinlist.append(pk);
            if (iter.hasNext()) 
            {
                pkinlist.append(",");
            }
            // Duplicates keep the last item in the map.
            pkkm.put(o.getId(),o);
         }
      }
      return lst;
   }
    
   /**
    * Unfiltered table read, unpopulated, never null.
    */
   public static ArrayList<FastOrderTopic> queryFastOrderTopic(SQLiteDatabase database)
   {
      ArrayList<FastOrderTopic> ret = null;

      if( isMocked() )
      {
         ret = new ArrayList<FastOrderTopic>();
      }
      else
      {

         ret = new ArrayList<FastOrderTopic>();
         Cursor c = null;
         try
         {
            c = database.query("FastOrderTopic",null,null,null,null,null,null);
            if( c != null )
            {
               boolean hasData = c.moveToFirst();
               if( hasData )
               {
                  do
                  {
                     FastOrderTopic o = new com.dorronex.sweetlover.biz.intf.constructs.FastOrderTopic();
                     MapToObject(c,o);
                     ret.add(o);
                  }
                  while( c.moveToNext() );
               }
               else
                  ret = new ArrayList<FastOrderTopic>();
            }
    
         }
         finally
         {
            if( c != null )
               c.close();
         }
      }
      return ret;
   }

   /**
    * Provider query on FilteredFriend with raw where and orderby, returning an empty list rather
    * than null.
    */
   public static ArrayList<FilteredFriend> queryFilteredFriend(Context ctx,String where,String orderby)
   {
      ArrayList<FilteredFriend> ret = null;

      if( isMocked() )
      {
         ret = new ArrayList<FilteredFriend>();
      }
      else
      {

         ret = new ArrayList<FilteredFriend>();
         Cursor c = null;
         try
         {
            c = ctx.getContentResolver().query(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/FilteredFriend"),null,where,null,orderby);
            if( c != null )
            {
               boolean hasData = c.moveToFirst();
               if( hasData )
               {
                  do
                  {
                     FilteredFriend o = new com.dorronex.sweetlover.biz.intf.constructs.FilteredFriend();
                     MapToObject(c,o);
                     ret.add(o);
                  }
                  while( c.moveToNext() );
                  
                  // Applied only when rows were read.
                  ret = populateFilteredFriendList(ctx,ret);
               }
               else
                  ret = new ArrayList<FilteredFriend>();
            }
    
         }
         finally
         {
            if( c != null )
               c.close();
         }
      }
      return ret;
   }
    
    
   /**
    * Null when mocked or nothing matches; otherwise the first row, in provider order, populated
    * singly.
    */
   public static FilteredFriend queryFilteredFriendUniqueResult(Context ctx,String where)
   {
      FilteredFriend ret = null;
      if(!isMocked())
      {
         ArrayList<FilteredFriend> items = queryFilteredFriend(ctx,where,null);
         if( items != null && items.size() != 0 )
         {
            ret = populateFilteredFriend(ctx,items.get(0));
         }
      }
      return ret;
   }
    
}
