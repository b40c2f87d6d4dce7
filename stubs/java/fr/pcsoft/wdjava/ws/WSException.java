/*
 * Stand-in for WinDev Mobile's runtime (PC SOFT), written from this project's callers (ws/api/WsdlParser, WsContext, WsElement, ws/soap):
 * a web service description or call that fails, with its detail.
 */
package fr.pcsoft.wdjava.ws;

public class WSException extends Exception
{
	private final String detail;

	public WSException(String message)
	{
		this(message, null);
	}

	public WSException(String message, String detail)
	{
		super(message);
		this.detail = detail;
	}

	public String getDetail()
	{
		return detail;
	}

	public int getErrorCode()
	{
		return 0;
	}
}
