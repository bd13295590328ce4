package org.sn.hills7.mlottoluck.activity;

import static org.robolectric.Shadows.shadowOf;

import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command: Robolectric, the app's host here, starts MLottoLuckTrial as the launcher would
 * and prints what its screen holds. Named so that "mvn test" does not take it for a test.
 */
@RunWith(RobolectricTestRunner.class)
public class LottoStart
{

	@Test
	public void start() throws Exception
	{
		MLottoLuckTrial activity = Robolectric.buildActivity(MLottoLuckTrial.class).setup().get();
		awaitStartUpTask();
		System.out.println("title: " + activity.getTitle());
		print(activity.findViewById(android.R.id.content), "");
	}

	/** Waits until the start-up task has run in the background, then runs its onPostExecute. */
	static void awaitStartUpTask() throws Exception
	{
		// AsyncTask's serial executor runs tasks in order: once this one has run, the start-up task has too.
		FutureTask<Void> after = new FutureTask<>(() -> null);
		AsyncTask.SERIAL_EXECUTOR.execute(after);
		after.get(30, TimeUnit.SECONDS);
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static void print(View view, String indent)
	{
		String id = view.getId() == View.NO_ID ? "no id" : view.getResources().getResourceEntryName(view.getId());
		System.out.println(indent + view.getClass().getSimpleName() + " (" + id + "): "
				+ (view.isShown() ? "shows" : "does not show"));
		if (view instanceof ViewGroup)
		{
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++)
			{
				print(group.getChildAt(i), indent + "  ");
			}
		}
	}
}
