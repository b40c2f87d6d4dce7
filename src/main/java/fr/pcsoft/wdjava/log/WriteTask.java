package fr.pcsoft.wdjava.log;

final class WriteTask
				implements
				Runnable
{
	final String	text;

	WriteTask(String txt)
	{
		text = txt;
	}

	@Override
	public void run()
	{
		LogHelper.print(text);
	}
}
