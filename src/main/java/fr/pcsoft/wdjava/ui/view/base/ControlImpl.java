/*
 * Final control that joins ControlBase with ViewContract and adds no members.
 */
package fr.pcsoft.wdjava.ui.view.base;

final class ControlImpl extends fr.pcsoft.wdjava.ui.view.base.ControlBase implements fr.pcsoft.wdjava.ui.view.base.ViewContract
{
}
