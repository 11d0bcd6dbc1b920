/*
 * Draws a radio button whose drawable and label sit together as one block centred in the view, not
 * with the drawable at the start edge. Callers supply the checked and unchecked drawable resource
 * ids through setters. The checked-change and touch listeners the view installs on itself then
 * swap between those drawables. Text width and height are measured after inflation and on every
 * text change, and cached for onDraw, which positions the drawable and then the text after it.
 */
package com.dorderex.android.code.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

public class CenterRadioButton extends RadioButton implements CompoundButton.OnCheckedChangeListener, View.OnTouchListener
{
    /**
     * Drawable resource ids for each state; they stay 0 until a setter is called, and a 0 id never
     * loads a drawable.
     */
    private int checkedResId=0;
    private int uncheckedResId=0;
    
    public CenterRadioButton(Context context)
    {
        this(context, null);
    }
    
    public CenterRadioButton(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setOnCheckedChangeListener(this);
        setOnTouchListener(this);
    }
    
    /**
     * Changes only the shown drawable, not the checked state, so the resource ids must be set
     * before this call.
     */
    public void setDefaultChecked(boolean checked)
    {
        if(checked)
            setButtonDrawable(checkedResId);
        else
            setButtonDrawable(uncheckedResId);
    }
    
    public void setCheckedResId(int checkedResId)
    {
        this.checkedResId = checkedResId;
    }
    
    public void setUnCheckedResId(int uncheckedResId)
    {
        this.uncheckedResId = uncheckedResId;
    }
    
    /**
     * The id last passed to setButtonDrawable(int), so asking again for the same non-zero id does
     * not reload it.
     */
    private int mButtonResource;
    
    private Drawable mButtonDrawable;
    
    /**
     * Recomputed on every draw as text width plus drawable width plus padding.
     */
    int contentWidth;
    
    private int textWidth = 0;
    private int textHeight = 0;
    
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        initVariable();
    }
    
    /**
     * Caches the label's advance width and the height of its tight bounds for onDraw, and copies
     * the current text colour into the paint used there.
     */
    private void initVariable()
    {
        textWidth = (int) getPaint().measureText(getText().toString());
        Rect rect = new Rect();
        getPaint().getTextBounds(getText().toString(), 0, getText().length(), rect);
        textHeight = rect.height();
        getPaint().setColor(getCurrentTextColor());
    }
    
    @SuppressWarnings("deprecation")
    @Override
    public void setButtonDrawable(int resid)
    {
        // A zero id yields a null drawable, which the overload below ignores, so the current
        // drawable stays in place and only the drawable state is refreshed.
        if (resid == 0 || resid != mButtonResource)
        {
            mButtonResource = resid;
            Drawable d = null;
            if (mButtonResource != 0)
            {
                d = getResources().getDrawable(mButtonResource);
            }
            setButtonDrawable(d);
        }
    }
    
    @Override
    public void setButtonDrawable(Drawable d)
    {
        // The old drawable's callback is cleared and its animations unscheduled before the new one
        // becomes the view's drawable, so the old one stops invalidating this view.
        if (d != null)
        {
            if (mButtonDrawable != null)
            {
                mButtonDrawable.setCallback(null);
                unscheduleDrawable(mButtonDrawable);
            }
            d.setCallback(this);
            d.setState(getDrawableState());
            d.setVisible(getVisibility() == VISIBLE, false);
            mButtonDrawable = d;
            mButtonDrawable.setState(null);
            // The view is kept at least as tall as the drawable.
            setMinHeight(mButtonDrawable.getIntrinsicHeight());
        }
        refreshDrawableState();
    }
    
    /**
     * Paints the drawable and text here and does not call the superclass onDraw, so nothing is
     * drawn while no drawable is set.
     */
    @Override
    protected void onDraw(Canvas canvas)
    {
        final Drawable buttonDrawable = mButtonDrawable;
        if (buttonDrawable != null)
        {
            
            // Compute the vertical gravity
            final int verticalGravity = getGravity() & Gravity.VERTICAL_GRAVITY_MASK;
            
            final int height = buttonDrawable.getIntrinsicHeight();
            final int width = buttonDrawable.getIntrinsicWidth();
            final int drawablePadding = getCompoundDrawablePadding();
            int top = 0;
            contentWidth = textWidth + width + drawablePadding;
            
            switch (verticalGravity)
            {
            // The constructor sets CENTER gravity, so this branch is the usual one: a view 80 high
            // with a 40-high drawable gives top 20.
            case Gravity.CENTER_VERTICAL:
                top = (getHeight() - height) / 2;
                break;
            default:
                top = 0;
                if (verticalGravity == Gravity.BOTTOM)
                    top = getHeight() - height;
            }
            
            // Centres the whole block: text 60, drawable 30 and padding 10 give contentWidth 100,
            // so in a view 300 wide x is 100 and the text starts at 140.
            int x = (getWidth() - contentWidth) / 2;
            
            buttonDrawable.setBounds(x, top, x + width, top + height);
            buttonDrawable.draw(canvas);
            
            // The baseline sits half the text height below the vertical middle, which roughly
            // centres text with no descenders.
            canvas.drawText(getText().toString(), x + drawablePadding + width, getHeight() / 2 + textHeight / 2, getPaint());
            
        }
    }
    
    @Override
    public void setText(CharSequence text, BufferType type)
    {
        super.setText(text, type);
        initVariable();
    }
    
    /**
     * Relies on being this view's own checked-change listener; a listener set from outside
     * replaces it and stops the drawable swap. The paint colour is re-read because the current
     * text colour can depend on the checked state.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, 
            boolean isChecked)
    {
        getPaint().setColor(getCurrentTextColor());
        if (isChecked)
        {
            buttonView.setButtonDrawable(checkedResId);
        }
        else
        {
            
            buttonView.setButtonDrawable(uncheckedResId);
            
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Re-applies the unchecked drawable on press and release while unchecked; the cast assumes
        // the listener is attached only to CenterRadioButton views, as the constructor does.
        if(!isChecked())
        {
            if(event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_UP)
            {
                ((CenterRadioButton)v).setButtonDrawable(uncheckedResId);
            }
        }
        
        // Returning false leaves the event to normal click handling, so checking still happens.
        return false;
    }
    
}
