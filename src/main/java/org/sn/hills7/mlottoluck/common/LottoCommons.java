package org.sn.hills7.mlottoluck.common;

import java.io.PrintWriter;
import java.io.StringWriter;

public class LottoCommons
{

	/** The throwable's whole stack trace, causes included, as printStackTrace writes it. */
	public static String getExceptionString(Throwable e)
	{
		StringWriter writer = new StringWriter();
		e.printStackTrace(new PrintWriter(writer));
		return writer.toString();
	}
}
