/*
 * Runs the trial mode of the lotto activity: it marks itself as trial, builds the inherited
 * screen, puts a logging handler in front of the default uncaught-exception handler, creates the
 * data access object and starts the background task, and onDestroy puts the earlier handler back.
 */
package org.sn.hills7.mlottoluck.activity;

import android.os.Bundle;
import android.util.Log;

import java.lang.Thread.UncaughtExceptionHandler;

import org.sn.hills7.mlottoluck.R;
import org.sn.hills7.mlottoluck.common.LottoCommons;
import org.sn.hills7.mlottoluck.common.SQLDAOImpl;

public class MLottoLuckTrial extends MLottoLuck
{ 

	private UncaughtExceptionHandler previousHandler, uncaughtExceptionHandler;

    public MLottoLuckTrial()
    {
        // Set in the constructor so the inherited flag is already true when super.onCreate runs.
        this.isTrial = true;
    }

	@Override
	public void onCreate(Bundle savedInstanceState)
	{ 
		try {
			super.onCreate(savedInstanceState);
			previousHandler = Thread.getDefaultUncaughtExceptionHandler();
			uncaughtExceptionHandler = new UncaughtExceptionHandler() {
		        public void uncaughtException(Thread t, Throwable e) {                  
		            Log.e("Exception", LottoCommons.getExceptionString(e));
		            finish();
		            // The earlier handler can be null when none was installed, so it is called
		            // only if present.
		            if (previousHandler != null) previousHandler.uncaughtException(t, e);
		        }
		    };
		    // Stands in front of the process-wide default handler until this activity is destroyed, so an
		    // uncaught exception on any thread is logged, closes this activity and goes on to the previous handler.
		    Thread.setDefaultUncaughtExceptionHandler(uncaughtExceptionHandler);

			setContentView(R.layout.main);
			setVisible(true);
			this.sqlDAOImpl = new SQLDAOImpl<MLottoLuck>(this);
			this.runOnUiThread(new Runnable() {
				public void run() {
					(MLottoLuckTrial.this.new SevenHillsThread<>(MLottoLuckTrial.this)).execute((Void) null);
				}
			});
		} catch(Exception e){
			// Setup failures are logged and close the activity.
			Log.d("Exception", LottoCommons.getExceptionString(e));
			finish();
		}
	}

	@Override
	protected void onDestroy()
	{
		// Restores only when the default is still ours, so a handler installed later is not
		// replaced.
		if (Thread.getDefaultUncaughtExceptionHandler() == uncaughtExceptionHandler)
			Thread.setDefaultUncaughtExceptionHandler(previousHandler);
		super.onDestroy();
	}
}
