/*
 * Robolectric tests that start the trial activity as the launcher would and wait for its start-up
 * task. They check the lite title, the hidden progress bar and the created database. They also
 * check that an exception thrown on another thread is logged as an error under the tag
 * "Exception", finishes the activity and still reaches the earlier default handler, which records
 * it.
 */
package org.sn.hills7.mlottoluck.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.util.Log;
import android.view.View;

import java.lang.Thread.UncaughtExceptionHandler;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.sn.hills7.mlottoluck.R;

@RunWith(RobolectricTestRunner.class)
public class MLottoLuckTrialTest
{

	/**
	 * Captured when the test instance is built, before setup replaces it, so restoreHandler puts
	 * back the handler that was in place.
	 */
	private final UncaughtExceptionHandler handlerBefore = Thread.getDefaultUncaughtExceptionHandler();

	private final List<Throwable> handedOn = new ArrayList<>();

	private MLottoLuckTrial activity;

	@Before
	public void startAsTheLauncherWould() throws Exception
	{
		// Set before the activity is built, so a handler installed during start-up can find this
		// one as the default and hand exceptions on to it.
		Thread.setDefaultUncaughtExceptionHandler((thread, e) -> handedOn.add(e));
		activity = Robolectric.buildActivity(MLottoLuckTrial.class).setup().get();
		LottoStart.awaitStartUpTask();
	}

	@After
	public void restoreHandler()
	{
		Thread.setDefaultUncaughtExceptionHandler(handlerBefore);
	}

	@Test
	public void trialStartShowsLiteTitleAndCreatesDatabase()
	{
		assertEquals("Lotto Lite", activity.getTitle().toString());
		assertEquals(View.GONE, activity.findViewById(R.id.ProgressBar01).getVisibility());
		assertTrue(activity.getDatabasePath("lotto.db").exists());
		assertFalse(activity.isFinishing());
	}

	@Test
	public void exceptionOnAnotherThreadIsLoggedAndFinishes() throws Exception
	{
		Thread thread = new Thread(() -> { throw new IllegalStateException("lotto crash"); });
		thread.start();
		// The uncaught exception is handled on that thread before it ends, so join makes the
		// checks below see its effects.
		thread.join();

		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Exception");
		assertEquals(1, logs.size());
		assertEquals(Log.ERROR, logs.get(0).type);
		assertTrue(logs.get(0).msg.startsWith("java.lang.IllegalStateException: lotto crash"));
		// A tab-prefixed "at" line shows the whole stack trace was logged, not just the message.
		assertTrue(logs.get(0).msg.contains("\tat "));
		assertTrue(activity.isFinishing());
		assertEquals(1, handedOn.size());
		assertEquals("lotto crash", handedOn.get(0).getMessage());
	}
}
