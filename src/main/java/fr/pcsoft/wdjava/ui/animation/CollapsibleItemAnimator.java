/*
 * Animates a list row's height from its current height down to zero over 300 ms, writing each
 * animated value into the row's layout params. The row is found from its adapter position minus
 * the list's first visible position, so it must be on screen when the animator is built. When the
 * value reaches zero, an ItemHeightRunnable is posted to the UI thread to restore the start
 * height. cancel() flags the animator and jumps to its end.
 */
package fr.pcsoft.wdjava.ui.animation;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import fr.pcsoft.wdjava.thread.UiThread;

public class CollapsibleItemAnimator extends ValueAnimator implements ValueAnimator.AnimatorUpdateListener, CollapsibleItem
{


    private AbsListView m_listView;

    private View m_viewToCollapse;

    private int m_position = -1;

    int m_startHeight = 0;

    private boolean m_isCancelled = false;



    public CollapsibleItemAnimator(AbsListView a_listeView, int a_positionItem)
    {
        m_listView = a_listeView;
        // getChildAt returns null for an off-screen position, leaving the start height at 0.
        m_viewToCollapse = a_listeView.getChildAt(a_positionItem - a_listeView.getFirstVisiblePosition());
        if (m_viewToCollapse != null)
            m_startHeight = m_viewToCollapse.getHeight();
        m_position = a_positionItem;

        setDuration(300);
        addUpdateListener(this);
        setIntValues(m_startHeight, 0);


    }


    final void setItemHeight(int a_height)
    {
        // Does nothing once release() has cleared the view or the view has left its parent.
        if (m_viewToCollapse != null && m_viewToCollapse.getParent() != null)
        {
            ViewGroup.LayoutParams lp = m_viewToCollapse.getLayoutParams();
            lp.height = a_height;
            m_viewToCollapse.setLayoutParams(lp);
        }
    }


    @Override
    public final int getPosition()
    {
        return m_position;
    }


    @Override
    public boolean isCancelled()
    {
        return m_isCancelled;
    }


    public final void release()
    {
        m_viewToCollapse = null;
        m_listView = null;
    }


    @Override
    public void cancel()
    {
        m_isCancelled = true;
        end();
    }


    @Override
    public void onAnimationUpdate(final ValueAnimator valueAnimator)
    {
        int value = (Integer) valueAnimator.getAnimatedValue();

        setItemHeight(value);

        if (value == 0)
        {
            // restore the original height once the item is fully collapsed
            UiThread.getHandler().post(new ItemHeightRunnable(this));
        }

    }


    @Override
    public void start()
    {
        // Ends at once instead of animating when the row was not found or is the list's last item.
        if (m_viewToCollapse == null || m_position == m_listView.getCount() - 1)
            end();
        else
            super.start();
    }
}
