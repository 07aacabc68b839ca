package com.aldenix.yougotkebemd;

/**
 * An external program printed something: its output is the message.
 */
public class ExternalProgramException extends Exception
{
	private static final long serialVersionUID = 1L;

	public ExternalProgramException(String message)
	{
		super(message);
	}
}
