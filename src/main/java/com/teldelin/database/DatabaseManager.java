package com.teldelin.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Opens a database shipped as an asset, copied once to the app's database path.
 */
public final class DatabaseManager
{
  private static DatabaseManager instance = null;
  private final Context context;
  private SQLiteDatabase database;

  private DatabaseManager(Context context)
  {
    this.context = context.getApplicationContext();
  }

  public static synchronized void init(Context context)
  {
    instance = new DatabaseManager(context);
  }

  public static synchronized DatabaseManager getInstance()
  {
    return instance;
  }

  public synchronized SQLiteDatabase openDatabase(String name)
  {
    File file = this.context.getDatabasePath(name);
    if (!file.exists())
    {
      file.getParentFile().mkdirs();
      try
      {
        InputStream in = this.context.getAssets().open(name);
        OutputStream out = new FileOutputStream(file);
        byte[] buffer = new byte[8192];
        for (int i = in.read(buffer); i > 0; i = in.read(buffer))
          out.write(buffer, 0, i);
        out.close();
        in.close();
      }
      catch (IOException e)
      {
        throw new RuntimeException(e);
      }
    }
    this.database = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READWRITE);
    return this.database;
  }

  public static synchronized void close()
  {
    if ((instance != null) && (instance.database != null))
      instance.database.close();
  }
}
