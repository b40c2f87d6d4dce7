/*
 * Holds one entry of the action popup: an integer id used for lookup, plus optional text and icon.
 * clear() drops the text and icon but keeps the id.
 */
package fr.pcsoft.wdjava.ui.popup;

import android.graphics.drawable.Drawable;

public final class ActionItem
{

    private int m_id;
    private String m_text;
    private Drawable m_icon;



    public ActionItem(int a_id, String a_text, Drawable a_drawable)
    {
        m_text = a_text;
        m_id = a_id;
        m_icon = a_drawable;
    }


    public final Drawable getIcon()
    {
        return m_icon;
    }


    public final String getText()
    {
        return m_text;
    }


    public final int getId()
    {
        return m_id;
    }


    public void clear()
    {
        m_text = null;
        m_icon = null;
    }
}
