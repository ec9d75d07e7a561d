/*
 * LinearLayout that reads an angle and an inverse-draw-order flag from XML and gives its children
 * LinearLayoutParams. It turns off child and padding clipping so children can draw outside its
 * bounds. When the flag is set, the framework draws the children from last to first.
 */
package com.renlano.client.android.app.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Transformation;
import android.widget.LinearLayout;

import com.renlano.client.android.app.R;

import unnamed.LinearLayoutParams;

public class HandLayout extends LinearLayout
{
    public float angle;
    public boolean inverseDrawOrder;

    public HandLayout(Context context)
    {
        this(context, null);
    }

    public HandLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        Context ctx = getContext();

        // The angle comes from the platform's android:angle attribute and defaults to 0.
        TypedArray a = ctx.obtainStyledAttributes(attrs, new int[] {android.R.attr.angle});
        angle = a.getFloat(0, 0f);
        a.recycle();

        a = ctx.obtainStyledAttributes(attrs, R.styleable.HandLayout);
        // The flag goes through the setter so that child drawing order is enabled to match.
        // Because the field starts false, the default value false changes nothing.
        setInverseDrawOrder(a.getBoolean(0, false));
        setClipChildren(false);
        setClipToPadding(false);
        a.recycle();
    }

    @Override
    public final LinearLayout.LayoutParams generateLayoutParams(AttributeSet attrs)
    {
        return new LinearLayoutParams(getContext(), attrs);
    }

    @Override
    public final LinearLayout.LayoutParams generateDefaultLayoutParams()
    {
        return new LinearLayoutParams(super.generateDefaultLayoutParams());
    }

    @Override
    public final LinearLayout.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p)
    {
        return new LinearLayoutParams(p);
    }

    @Override
    public final boolean checkLayoutParams(ViewGroup.LayoutParams p)
    {
        // Any other params type is rejected here, so the framework converts it through
        // generateLayoutParams(ViewGroup.LayoutParams) before adding the child.
        return p instanceof LinearLayoutParams;
    }

    public void setAngle(float angle)
    {
        if (this.angle != angle)
        {
            this.angle = angle;

            int count = getChildCount();
            for (int i = 0; i < count; i++)
            {
                LinearLayoutParams child = (LinearLayoutParams)getChildAt(i).getLayoutParams();
            }
        }
    }

    public void setInverseDrawOrder(boolean inverseDrawOrder)
    {
        if (this.inverseDrawOrder != inverseDrawOrder)
        {
            this.inverseDrawOrder = inverseDrawOrder;
            // The framework consults getChildDrawingOrder only while this is enabled, so turning
            // the flag off restores normal order.
            setChildrenDrawingOrderEnabled(this.inverseDrawOrder);
        }
    }

    @Override
    public final int getChildDrawingOrder(int childCount, int i)
    {
        // Maps drawing step i to a child counted from the end. With 3 children, step 0 draws child
        // 2 and step 2 draws child 0, so the first child ends up on top.
        return childCount - 1 - i;
    }

    @Override
    public final boolean getChildStaticTransformation(View child, Transformation t)
    {
        // Returns true for every child, reporting a static transformation, but leaves t as it was
        // passed in.
        return true;
    }
}
