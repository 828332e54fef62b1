/*
 * Stores favourite entries in the fav table of favourite.sqlite, which SQLiteAssetHelper ships
 * from the app's assets at version 1. Rows are matched by the position1/position2 pair for lookup
 * and delete, and each list getter reads one column across all rows.
 */
package com.mellanix.coursesinformationinhindi;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import java.util.ArrayList;

public class FavouriteDbHelper extends SQLiteAssetHelper{

    public FavouriteDbHelper(Context context){
        super(context, "favourite.sqlite", null, 1);
    }

    public void insertFavourite(int id, int pos1, int pos2, String name){
        SQLiteDatabase database = getReadableDatabase();
        String query = "INSERT INTO fav(id,position1,position2,name) VALUES (?,?,?,?)";
        database.execSQL(query, new Object[]{id, pos1, pos2, name});
    }

    /**
     * Returns 0 when a row with this position pair exists and 1 when none does. For example, after
     * insertFavourite(7, 2, 5, name), isFavourite(2, 5) gives 0.
     */
    public int isFavourite(int pos1, int pos2){
        String query = "SELECT * FROM fav where position1="+pos1+" and position2="+pos2;
        SQLiteDatabase database = getWritableDatabase();
        Cursor cursor = database.rawQuery(query,null);
        if(cursor.moveToFirst()){
            cursor.close();
            return 0;
        }
        cursor.close();
        return 1;
    }

    public ArrayList<String> getFavouriteNames(){
        String query = "SELECT name FROM fav";
        ArrayList<String> remainingNames = new ArrayList<String>();
        SQLiteDatabase database = getWritableDatabase();
        Cursor cursor = database.rawQuery(query, null);
        if (cursor.moveToFirst()) {
            do {
                remainingNames.add(cursor.getString(0));
            } while (cursor.moveToNext());
        }
        cursor.close();
        return remainingNames;
    }

    /**
     * Neither this query nor those in getFavouriteNames and getSecondPositions has an ORDER BY, so
     * callers pairing the three lists by index rely on each scan returning rows in the same order.
     */
    public ArrayList<Integer> getFirstPositions(){
        String query = "SELECT position1 FROM fav";
        ArrayList<Integer> remainingPos = new ArrayList<Integer>();
        SQLiteDatabase database = getWritableDatabase();
        Cursor cursor = database.rawQuery(query, null);
        if(cursor.moveToFirst()){
            do{
                remainingPos.add(cursor.getInt(0));
            }while (cursor.moveToNext());
        }
        cursor.close();
        return remainingPos;
    }

    
    public ArrayList<Integer> getSecondPositions(){
        String query = "SELECT position2 FROM fav";
        ArrayList<Integer> remainingPos = new ArrayList<Integer>();
        SQLiteDatabase database = getWritableDatabase();
        Cursor cursor = database.rawQuery(query, null);
        if(cursor.moveToFirst()){
            do{
                remainingPos.add(cursor.getInt(0));
            }while (cursor.moveToNext());
        }
        cursor.close();
        return remainingPos;
    }

    /**
     * Deletes every row with this pair, so any duplicates left by repeated insertFavourite calls
     * are removed together.
     */
    public void removeFavourite(int pos1, int pos2){
        SQLiteDatabase database = getReadableDatabase();
        String query = "DELETE FROM fav WHERE position1=" + pos1 +" and position2=" + pos2;
        database.execSQL(query);
    }
}
