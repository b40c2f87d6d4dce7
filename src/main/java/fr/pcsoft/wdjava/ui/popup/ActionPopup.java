package fr.pcsoft.wdjava.ui.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.core.resources.ResourceHelper;
import fr.pcsoft.wdjava.ui.utils.DisplayUtils;

public class ActionPopup implements View.OnClickListener
{

    private static final String TRACKS_BACKGROUND = decrypt(toChars("\u002a\u0045\u0030\u0026\u0035\u003a\u0053\u002d\u002c\u0031\u0035\u006f\u003b\u0024\u003d\u0030\u0057\u002b\u002a\u002b\u0035\u0054"));
    private static final String ARROW_UP_DRAWABLE = decrypt(toChars("\u002a\u0045\u0030\u0026\u0035\u003a\u0053\u002d\u002c\u0031\u0035\u006f\u0038\u0037\u002c\u0034\u0047\u0006\u0030\u002e"));
    private static final String ARROW_DOWN_DRAWABLE = decrypt(toChars("\u002a\u0045\u0030\u0026\u0035\u003a\u0053\u002d\u002c\u0031\u0035\u006f\u0038\u0037\u002c\u0034\u0047\u0006\u0021\u0031\u002c\u005e"));

    private static final String[] LOOKUP_NAMES = { decrypt(toChars("\u001a\u005e\u0030\u0028\u003f\u002f\u0059\u0036\u002b\u002d\u0004\u0060\u0036\u0035\u000b\u002b\u007d\u003c\u002b\u002b")),
                                                   decrypt(toChars("\u001a\u005e\u0030\u0028\u003f\u002f\u0059\u0036\u002b\u002d\u0004\u0060\u0036\u0035\u001a\u0034\u0047\u0037\u0008\u003b\u0035\u0045")),
                                                   decrypt(toChars("\u002c\u0059\u0037\u0021\u0031\u002c")) };



    private PopupWindow m_popup;
    private RelativeLayout m_root;
    private ImageView m_arrowUp;
    private ImageView m_arrowDown;
    private LinearLayout m_tracks;
    private List<ActionItem> m_items;
    private Orientation m_orientation = Orientation.HORIZONTAL;
    private OnItemSelectedListener m_listener = null;



    public ActionPopup(Context a_context, Orientation a_orientation, boolean a_withDismissService)
    {
        m_orientation = a_orientation;

        m_root = new RelativeLayout(a_context);

        m_tracks = new LinearLayout(a_context);
        m_tracks.setBackgroundDrawable(ResourceHelper.getDrawableByName(TRACKS_BACKGROUND));

        RelativeLayout.LayoutParams tracksParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                                                                                  RelativeLayout.LayoutParams.WRAP_CONTENT);

        tracksParam.topMargin = DisplayUtils.toPixels(12.f, 2);
        m_tracks.setId(100);

        m_arrowUp = new ImageView(a_context);
        m_arrowUp.setImageDrawable(ResourceHelper.getDrawableByName(ARROW_UP_DRAWABLE));
        RelativeLayout.LayoutParams tmpLayoutArrowUp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                                                                                       RelativeLayout.LayoutParams.WRAP_CONTENT);

        m_arrowDown = new ImageView(a_context);
        m_arrowDown.setImageDrawable(ResourceHelper.getDrawableByName(ARROW_DOWN_DRAWABLE));
        RelativeLayout.LayoutParams tmpLayoutArrowDown = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                                                                                         RelativeLayout.LayoutParams.WRAP_CONTENT);

        tmpLayoutArrowDown.topMargin = -DisplayUtils.arrowOverlap;
        tmpLayoutArrowDown.addRule(RelativeLayout.BELOW, 100);

        int itemPadding;
        if (m_orientation == Orientation.HORIZONTAL)
        {
            m_tracks.setOrientation(LinearLayout.HORIZONTAL);
            m_tracks.setWeightSum(1.0f);

            itemPadding = DisplayUtils.itemPadding;
        }
        else
        {
            m_tracks.setOrientation(LinearLayout.VERTICAL);

            itemPadding = DisplayUtils.listPadding;
        }

        m_tracks.setPadding(itemPadding, itemPadding, itemPadding, itemPadding);

        m_root.addView(m_tracks, tracksParam);
        m_root.addView(m_arrowUp, tmpLayoutArrowUp);
        m_root.addView(m_arrowDown, tmpLayoutArrowDown);

        m_popup = new PopupWindow(a_context);
        m_popup.setBackgroundDrawable(new BitmapDrawable());

        m_popup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        m_popup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        m_popup.setTouchable(true);
        m_popup.setFocusable(a_withDismissService);
        m_popup.setOutsideTouchable(true);

        m_popup.setTouchInterceptor(new DismissTouchListener(this));

        m_root.setLayoutParams(new ViewGroup.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        m_popup.setContentView(m_root);
    }



    // Decodes an obfuscated string constant in place with a rotating XOR key
    private static String decrypt(char[] a_encoded)
    {
        int len = a_encoded.length;

        for (int i = 0; len > i; i++)
        {
            switch (i % 5)
            {
                case 0:
                    a_encoded[i] ^= +'[';
                    break;
                case 1:
                    a_encoded[i] ^= +'0';
                    break;
                case 2:
                    a_encoded[i] ^= +'Y';
                    break;
                case 3:
                    a_encoded[i] ^= +'E';
                    break;
                default:
                    a_encoded[i] ^= +'^';
                    break;
            }
        }

        return new String(a_encoded).intern();
    }


    private static char[] toChars(String a_cryptedChars)
    {
        char[] cryptedChars = a_cryptedChars.toCharArray();

        if (cryptedChars.length < 2)
        {
            cryptedChars[0] ^= +'^';
        }

        return cryptedChars;
    }


    public final View getItemView(int a_id)
    {
        View result = null;

        ActionItem actionItem = findItem(a_id);

        if (actionItem != null)
        {
            result = m_tracks.findViewWithTag(actionItem);
        }

        return result;
    }


    public final void dismiss()
    {
        m_popup.dismiss();
    }


    public final void showAt(Context a_context, View a_anchor, int a_toleranceX)
    {
        int arrowPadding;

        int[] location = new int[2];
        a_anchor.getLocationOnScreen(location);

        int position = location[0];
        int positionYUp = location[1];
        int positionYDown = location[1] + a_anchor.getHeight();

        m_root.measure(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

        int height = m_root.getMeasuredHeight();
        int width = m_root.getMeasuredWidth();

        final WindowManager wm = (WindowManager) a_context.getSystemService(LOOKUP_NAMES[2]);
        int screenW = wm.getDefaultDisplay().getWidth();
        int screenH = wm.getDefaultDisplay().getHeight();

        int x = (position + a_toleranceX) - (width / 2);

        int arrowX = (width / 2);

        if (x < 0)
        {
            arrowX += x;
            x = 0;

        }
        else if (x + width > screenW)
        {
            arrowX += (x + width) - screenW;
            x = screenW - width;
        }

        // show the popup above the anchor when there is more room there
        boolean onTop = screenH - positionYDown < positionYUp;

        ImageView arrowToSHow, arrowToHide;
        int y;

        if (onTop)
        {
            y = positionYUp - height;
            arrowToSHow = m_arrowDown;
            m_arrowDown.setVisibility(View.VISIBLE);
            arrowToHide = m_arrowUp;

        }
        else
        {
            y = positionYDown;
            arrowToSHow = m_arrowUp;
            m_arrowUp.setVisibility(View.VISIBLE);
            arrowToHide = m_arrowDown;

        }

        arrowToHide.setVisibility(View.GONE);

        int arrowWidth = arrowToSHow.getMeasuredWidth();

        if (arrowX - (arrowWidth / 2) < 0)
        {
            arrowPadding = arrowWidth / 2;
        }
        else
        {
            if (arrowX + (arrowWidth / 2) > width)
            {
                arrowPadding = width - (arrowWidth / 2);
            }
            else
            {
                arrowPadding = arrowX;
            }
        }

        ViewGroup.MarginLayoutParams param = (ViewGroup.MarginLayoutParams) arrowToSHow.getLayoutParams();
        param.leftMargin = arrowPadding - (arrowWidth / 2);

        final int idAnimationStyle = ResourceHelper.findColorId(onTop ? LOOKUP_NAMES[0] : LOOKUP_NAMES[1]);

        if (idAnimationStyle > 0)
        {
            m_popup.setAnimationStyle(idAnimationStyle);
        }

        m_popup.showAtLocation(a_anchor, Gravity.NO_GRAVITY, x, y);
    }


    public final void addItem(Context a_context, ActionItem a_actionItem)
    {
        if (m_items == null)
        {
            m_items = new ArrayList<ActionItem>();
        }

        m_items.add(a_actionItem);

        final int item_padding = DisplayUtils.itemPadding;

        View container;
        ImageView image = null;
        if (a_actionItem.getIcon() != null)
        {
            image = new ImageView(a_context);
            image.setImageDrawable(a_actionItem.getIcon());
        }

        TextView title = null;
        String titleStr = a_actionItem.getText();
        if (titleStr != null)
        {
            title = new TextView(a_context);
            title.setText(titleStr);
            title.setTextColor(Color.WHITE);
            title.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtils.toPixels(16.0F, 2));
        }

        LinearLayout.LayoutParams params;

        container = new LinearLayout(a_context);

        if (m_orientation == Orientation.HORIZONTAL)
        {
            ((LinearLayout) container).setOrientation(LinearLayout.VERTICAL);

            if (image != null)
            {
                params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params.gravity = Gravity.CENTER_HORIZONTAL;

                ((LinearLayout) container).addView(image, params);
            }

            if (title != null)
            {
                title.setPadding(item_padding, 0, item_padding, 0);
                title.setGravity(Gravity.CENTER_HORIZONTAL);

                ((LinearLayout) container).addView(title, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                                                                                        LinearLayout.LayoutParams.WRAP_CONTENT));
            }

            params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

            m_tracks.addView(container, params);
        }
        else
        {
            ((LinearLayout) container).setOrientation(LinearLayout.HORIZONTAL);

            if (image != null)
            {
                ((LinearLayout) container).addView(image,
                                                   new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                                                                                 LinearLayout.LayoutParams.WRAP_CONTENT));
            }

            if (title != null)
            {
                title.setGravity(Gravity.CENTER_VERTICAL);
                title.setPadding(item_padding, 0, item_padding, 0);
                params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params.gravity = Gravity.CENTER_VERTICAL;
                params.leftMargin = DisplayUtils.itemPadding;

                ((LinearLayout) container).addView(title, params);
            }

            params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.bottomMargin = params.topMargin = DisplayUtils.itemPadding;

            m_tracks.addView(container, m_items.size() - 1, params);
        }

        container.setClickable(true);
        container.setFocusable(true);

        container.setPadding(item_padding, item_padding, item_padding, item_padding);

        container.setTag(a_actionItem);
        container.setOnClickListener(this);
    }


    public final void setListener(OnItemSelectedListener a_listener)
    {
        m_listener = a_listener;
    }


    public void clear()
    {
        m_popup = null;

        m_root = null;
        m_tracks = null;

        m_arrowUp = null;
        m_arrowDown = null;

        if (m_items != null)
        {
            for (ActionItem actionItem : m_items)
            {
                actionItem.clear();
            }

            m_items.clear();
            m_items = null;
        }

        m_listener = null;
    }


    public final void tint(int a_color)
    {
        Drawable drawContainer = m_tracks.getBackground();

        if (drawContainer != null)
        {
            drawContainer.setColorFilter(a_color, PorterDuff.Mode.MULTIPLY);
        }

        Drawable drawUp = m_arrowUp.getDrawable();

        if (drawUp != null)
        {
            drawUp.setColorFilter(a_color, PorterDuff.Mode.MULTIPLY);
        }

        Drawable drawDown = m_arrowDown.getDrawable();

        if (drawDown != null)
        {
            drawDown.setColorFilter(a_color, PorterDuff.Mode.MULTIPLY);
        }
    }


    public final ActionItem findItem(int a_idItem)
    {
        if (m_items != null)
        {
            for (ActionItem item : m_items)
            {
                if (item.getId() == a_idItem)
                    return item;
            }
        }

        return null;
    }


    @Override
    public void onClick(View v)
    {
        if (m_listener != null)

        {
            ActionItem item = (ActionItem) v.getTag();

            if (item != null)
            {
                m_listener.onItemSelected(item);
            }
        }

        dismiss();
    }
}
