/*
 * Posted task that sets the collapsed row back to the height its animator recorded at
 * construction.
 */
package fr.pcsoft.wdjava.ui.animation;

 class ItemHeightRunnable implements Runnable
{

    final CollapsibleItemAnimator m_hiddingAnimation;



    ItemHeightRunnable(CollapsibleItemAnimator a_animation)
    {
        m_hiddingAnimation = a_animation;
    }


    @Override
    public void run()
    {
        m_hiddingAnimation.setItemHeight(m_hiddingAnimation.m_startHeight);
    }
}
