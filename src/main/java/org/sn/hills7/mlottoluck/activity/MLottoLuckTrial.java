package org.sn.hills7.mlottoluck.activity;

import android.os.Bundle;
import android.util.Log;

import java.lang.Thread.UncaughtExceptionHandler;

import org.sn.hills7.mlottoluck.R;
import org.sn.hills7.mlottoluck.common.LottoCommons;
import org.sn.hills7.mlottoluck.common.SQLDAOImpl;

public class MLottoLuckTrial extends MLottoLuck
{ 

    public MLottoLuckTrial()
    {
        // Set in the constructor so the flag is already true when the inherited onCreate runs.
        this.isTrial = true;
    }

	@Override
	public void onCreate(Bundle savedInstanceState)
	{ 
		try {
			super.onCreate(savedInstanceState);
			UncaughtExceptionHandler unCEHandler = new UncaughtExceptionHandler() {
		        public void uncaughtException(Thread t, Throwable e) {                  
		            Log.e("Exception", LottoCommons.getExceptionString(e));
		            finish();
		        }
		    };
		    // Replaces the process-wide default handler, so an uncaught exception on any thread is
		    // logged and closes this activity.
		    Thread.setDefaultUncaughtExceptionHandler(unCEHandler);

			setContentView(R.layout.main);
			setVisible(true);
			this.sqlDAOImpl = new SQLDAOImpl<MLottoLuck>(this);
			this.runOnUiThread(new Runnable() {
				public void run() {
					(MLottoLuckTrial.this.new SevenHillsThread<>(MLottoLuckTrial.this)).execute((Void) null);
				}
			});
		} catch(Exception e){
			Log.d("Exception", LottoCommons.getExceptionString(e));
			finish();
		}
	}
}
