/*
 * Receives a canvas's index in its holder once that canvas's image has loaded.
 */
package fr.pcsoft.wdjava.ui.cache;

public interface ImageLoadCallback
{
   void onIndexReady(int index);
}
