/*
 * Keeps one process-wide instance created by init, holding the application context. openDatabase
 * copies the named asset into the app's database path the first time, then opens that file
 * read-write. Static close closes the last opened handle.
 */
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

  private DatabaseManager(Context paramContext)
  {
    this.context = paramContext.getApplicationContext();
  }

  /**
   * init must run before getInstance, which returns null until then; a second call replaces the
   * instance.
   */
  public static synchronized void init(Context paramContext)
  {
    instance = new DatabaseManager(paramContext);
  }

  public static synchronized DatabaseManager getInstance()
  {
    return instance;
  }

  public synchronized SQLiteDatabase openDatabase(String paramString)
  {
    File localFile = this.context.getDatabasePath(paramString);
    // Only a missing file triggers the copy, so an existing file is opened as it is.
    if (!localFile.exists())
    {
      localFile.getParentFile().mkdirs();
      try
      {
        InputStream localInputStream = this.context.getAssets().open(paramString);
        OutputStream localOutputStream = new FileOutputStream(localFile);
        byte[] arrayOfByte = new byte[8192];
        // Copies 8 KB chunks until read returns -1 at the end of the asset.
        for (int i = localInputStream.read(arrayOfByte); i > 0; i = localInputStream.read(arrayOfByte))
          localOutputStream.write(arrayOfByte, 0, i);
        localOutputStream.close();
        localInputStream.close();
      }
      catch (IOException localIOException)
      {
        // Wrapping IOException makes a failed copy surface as an unchecked exception to the
        // caller.
        throw new RuntimeException(localIOException);
      }
    }
    // Each call opens a new handle and replaces the one that close will close.
    this.database = SQLiteDatabase.openDatabase(localFile.getPath(), null, SQLiteDatabase.OPEN_READWRITE);
    return this.database;
  }

  public static synchronized void close()
  {
    if ((instance != null) && (instance.database != null))
      instance.database.close();
  }
}
