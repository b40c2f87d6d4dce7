/*
 * Opens the media chooser for its type in the background, with a result receiver bound to this
 * task, and records a MediaException as the task's error.
 */
package fr.pcsoft.wdjava.gallery;

import fr.pcsoft.wdjava.core.utils.BackgroundTask;
import fr.pcsoft.wdjava.media.MediaException;

final class MediaTask extends BackgroundTask
{
  final int nType;

  MediaTask(int nType)
  {
	  this.nType = nType;
  }

  @Override
  protected void process()
  {
      PickResultReceiver resultReceiver = new PickResultReceiver(this);

      try
      {
        MediaPicker.startChooser(nType,resultReceiver);
      }
      catch (MediaException e)
      {
        setException(e);
      }
  }
}
