/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers (speech/SpeechRecognitionTask):
 * an error given as a task's result instead of a value.
 */
package fr.pcsoft.wdjava.media;

public class MediaError
{
	private final String message;
	private final int code;

	public MediaError(String message, int code)
	{
		this.message = message;
		this.code = code;
	}

	public String getMessage()
	{
		return message;
	}

	public int getCode()
	{
		return code;
	}
}
