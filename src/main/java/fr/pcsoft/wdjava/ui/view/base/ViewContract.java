/*
 * Package-private interface that extends ViewBase and declares nothing of its own.
 */
package fr.pcsoft.wdjava.ui.view.base;

interface ViewContract extends fr.pcsoft.wdjava.ui.view.base.ViewBase
{
}
