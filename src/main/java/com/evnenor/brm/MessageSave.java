package com.evnenor.brm;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.widget.Toast;

public class MessageSave {
  private static final String DATABASE_NAME = "iMobile.db";
  private static final int DATABASE_VERSION = 1;

  private static final String COLUMN_ID = "i";
  private static final String TABLE_NAME = "msg";
  private static final String TYPE = "type";
  private static final String CONTENU = "contenu";

  private static final String DATE = "date";
  private static final String HEURE = "heure";

  Context Ctx;
  DatabaseHelper mOpenHelper;

  public MessageSave( Context context) {
    this.Ctx = context;
    mOpenHelper = new DatabaseHelper(Ctx);

  }

  void CreateTable() {
    SQLiteDatabase db = mOpenHelper.getWritableDatabase();

    try {
      db.execSQL("DROP TABLE IF EXISTS " + "diary");
      db.execSQL("CREATE TABLE msg (i INTEGER PRIMARY KEY AUTOINCREMENT, type VARCHAR(50), contenu TEXT, date DATE, heure TIME );");
      Toast.makeText(Ctx, "CREATE", Toast.LENGTH_LONG).show();

    } catch (SQLException e) {

    }
  }

  void dropTable() {
    SQLiteDatabase db = mOpenHelper.getWritableDatabase();
    try {
      db.execSQL("drop table msg");
      Toast.makeText(Ctx, "DROP TABLE", Toast.LENGTH_LONG).show();

    } catch (SQLException e) {
      Toast.makeText(Ctx, "Exception", Toast.LENGTH_LONG).show();
    }
  }

  void insertItem() {

    SQLiteDatabase db = mOpenHelper.getWritableDatabase();
    try {

      db.execSQL("insert into msg (type, contenu) values('a', 'b');");
      db.execSQL("insert into msg (type, contenu) values('c', 'd');");

      Toast.makeText(Ctx,
          "insert into msg (type, contenu) values('a', 'b');",
          Toast.LENGTH_LONG).show();
      Toast.makeText(Ctx,
          "insert into msg (type, contenu) values('c', 'd');",
          Toast.LENGTH_LONG).show();
    } catch (SQLException e) {
      Toast.makeText(Ctx, "Exception", Toast.LENGTH_LONG).show();
    }

  }

  void deleteItem() {

    try {
      SQLiteDatabase db = mOpenHelper.getWritableDatabase();
      db.delete(TABLE_NAME, " title = 'haiyang'", null);
    } catch (SQLException e) {

    }
  }

  void showItems() {
    SQLiteDatabase db = mOpenHelper.getReadableDatabase();

    String[] select = new String[] { TYPE, CONTENU, DATE, HEURE };

    db.query(TABLE_NAME, select, null, null, null, null, null);
  }

  private static class DatabaseHelper extends SQLiteOpenHelper {

    DatabaseHelper(Context context) {
      super(context, DATABASE_NAME, null, DATABASE_VERSION);

    }

    @Override
    public void onCreate(SQLiteDatabase db) {
      db.execSQL("CREATE TABLE msg (i INTEGER PRIMARY KEY AUTOINCREMENT, type VARCHAR(50), contenu TEXT, date DATE, heure TIME );");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
  }

}
