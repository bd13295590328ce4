/*
 * Base activity for the lotto screens. onCreate picks the title from isTrial. The nested
 * SevenHillsThread opens the database on a background thread, then hides the progress bar on the
 * UI thread.
 */
package org.sn.hills7.mlottoluck.activity;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;

import org.sn.hills7.mlottoluck.R;
import org.sn.hills7.mlottoluck.common.SQLDAOImpl;

public class MLottoLuck extends Activity
{

	/**
	 * Read only in onCreate, so a subclass must set it before super.onCreate runs; left false, the
	 * title is app_name.
	 */
	protected boolean isTrial;

	protected SQLDAOImpl<MLottoLuck> sqlDAOImpl;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setTitle(isTrial ? R.string.liteText : R.string.app_name);
	}

	/** The start-up task: opens the database off the UI thread, then hides the progress bar. */
	public class SevenHillsThread<T extends MLottoLuck> extends AsyncTask<Void, Void, Void>
	{
		private final T activity;

		public SevenHillsThread(T activity)
		{
			this.activity = activity;
		}

		@Override
		protected Void doInBackground(Void... params)
		{
			// sqlDAOImpl must be assigned before the task runs.
			activity.sqlDAOImpl.open();
			return null;
		}

		@Override
		protected void onPostExecute(Void result)
		{
			activity.findViewById(R.id.ProgressBar01).setVisibility(View.GONE);
		}
	}
}
