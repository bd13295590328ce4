package org.sn.hills7.mlottoluck.common;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/** The app's DAO over its SQLite database, lotto.db in the app's databases folder. */
public class SQLDAOImpl<T extends Context>
{

	private static final String DATABASE_NAME = "lotto.db";

	private final T context;

	private SQLiteDatabase database;

	public SQLDAOImpl(T context)
	{
		this.context = context;
	}

	/** Opens the database, creating it on the first start, and keeps it. */
	public void open()
	{
		database = context.openOrCreateDatabase(DATABASE_NAME, Context.MODE_PRIVATE, null);
	}
}
