/*
 * Touch interceptor that dismisses its popup when a touch lands outside it and consumes that
 * event. Every other touch returns false, so it is handled normally.
 */
package fr.pcsoft.wdjava.ui.popup;

import android.view.MotionEvent;
import android.view.View;

 class DismissTouchListener implements View.OnTouchListener
{

    final ActionPopup m_parent;



    DismissTouchListener(ActionPopup parent)
    {
        m_parent = parent;
    }


    @Override
    public boolean onTouch(View view, MotionEvent event)
    {
        if (event.getAction() == MotionEvent.ACTION_OUTSIDE)
        {
            m_parent.dismiss();
            return true;
        }
        return false;
    }
}
