/*
 * Holds motion settings parsed from a view's XML attributes. A static table maps each Motion
 * styleable index to a small case number. loadFromAttributes walks only the attributes actually
 * present, switches on that number and stores each value in its field, mostly keeping the current
 * field value as the fallback. copyFrom copies part of the settings from another instance.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.util.TypedValue;

import androidx.constraintlayout.widget.R$styleable;

public final class MotionAttributes {
    /**
     * Keys are styleable indices and values are the case numbers used in loadFromAttributes; an
     * index not in the table reads as 0 and matches no case.
     */
    public static final SparseIntArray attrIndexMap = new SparseIntArray();
    public boolean attributesSet;
    public int animateRelativeTo;
    public int animateCircleAngleTo;
    public String transitionEasing;
    public int pathMotionArc;
    public int drawPath;
    public float motionStagger;
    public float motionPathRotate;
    public float quantizeMotionPhase;
    public int quantizeMotionSteps;
    public String quantizeInterpolatorString;
    public int quantizeInterpolatorType;
    public int quantizeInterpolatorId;

    static {
        attrIndexMap.append(R$styleable.Motion_motionPathRotate, 1);
        attrIndexMap.append(R$styleable.Motion_pathMotionArc, 2);
        attrIndexMap.append(R$styleable.Motion_transitionEasing, 3);
        attrIndexMap.append(R$styleable.Motion_drawPath, 4);
        attrIndexMap.append(R$styleable.Motion_animateRelativeTo, 5);
        attrIndexMap.append(R$styleable.Motion_animateCircleAngleTo, 6);
        attrIndexMap.append(R$styleable.Motion_motionStagger, 7);
        attrIndexMap.append(R$styleable.Motion_quantizeMotionSteps, 8);
        attrIndexMap.append(R$styleable.Motion_quantizeMotionPhase, 9);
        attrIndexMap.append(R$styleable.Motion_quantizeMotionInterpolator, 10);
    }

    public final void loadFromAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(attrs, R$styleable.Motion);
        // Set before reading, so it is true even when no Motion attribute is present.
        this.attributesSet = true;
        int indexCount = typedArrayObtainStyledAttributes.getIndexCount();
        // getIndexCount counts only attributes written in the XML, so fields without an attribute
        // keep their values.
        for (int i = 0; i < indexCount; i++) {
            int index = typedArrayObtainStyledAttributes.getIndex(i);
            switch (attrIndexMap.get(index)) {
                case 1:
                    this.motionPathRotate = typedArrayObtainStyledAttributes.getFloat(index, this.motionPathRotate);
                    break;
                case 2:
                    this.pathMotionArc = typedArrayObtainStyledAttributes.getInt(index, this.pathMotionArc);
                    break;
                case 3:
                    // A string value (type 3) is stored as is. Otherwise the value is an integer
                    // index into EasingCurves.NAMES, for example 0 selects the first name, and an
                    // index outside that array throws.
                    if (typedArrayObtainStyledAttributes.peekValue(index).type == 3) {
                        this.transitionEasing = typedArrayObtainStyledAttributes.getString(index);
                    } else {
                        this.transitionEasing = EasingCurves.NAMES[typedArrayObtainStyledAttributes.getInteger(index, 0)];
                    }
                    break;
                case 4:
                    // Unlike the other cases, the fallback here is 0 rather than the current
                    // value.
                    this.drawPath = typedArrayObtainStyledAttributes.getInt(index, 0);
                    break;
                case 5:
                    this.animateRelativeTo = androidx.constraintlayout.widget.d.l(typedArrayObtainStyledAttributes, index, this.animateRelativeTo);
                    break;
                case 6:
                    this.animateCircleAngleTo = typedArrayObtainStyledAttributes.getInteger(index, this.animateCircleAngleTo);
                    break;
                case 7:
                    this.motionStagger = typedArrayObtainStyledAttributes.getFloat(index, this.motionStagger);
                    break;
                case 8:
                    this.quantizeMotionSteps = typedArrayObtainStyledAttributes.getInteger(index, this.quantizeMotionSteps);
                    break;
                case 9:
                    this.quantizeMotionPhase = typedArrayObtainStyledAttributes.getFloat(index, this.quantizeMotionPhase);
                    break;
                case 10:
                    // Type 1 is a resource reference, type 3 a string.
                    TypedValue typedValuePeekValue = typedArrayObtainStyledAttributes.peekValue(index);
                    int i2 = typedValuePeekValue.type;
                    if (i2 == 1) {
                        // -1 is the fallback when the reference cannot be resolved, and the type
                        // becomes -2 only for a real id.
                        int resourceId = typedArrayObtainStyledAttributes.getResourceId(index, -1);
                        this.quantizeInterpolatorId = resourceId;
                        if (resourceId != -1) {
                            this.quantizeInterpolatorType = -2;
                        }
                    } else {
                        if (i2 == 3) {
                            String string = typedArrayObtainStyledAttributes.getString(index);
                            this.quantizeInterpolatorString = string;
                            // A slash after the first character marks the string as a resource
                            // path such as "anim/x", so the id is resolved and the type set to -2.
                            // A plain name, or one starting with "/", gets type -1 and keeps the
                            // string in quantizeInterpolatorString.
                            if (string.indexOf("/") > 0) {
                                this.quantizeInterpolatorId = typedArrayObtainStyledAttributes.getResourceId(index, -1);
                                this.quantizeInterpolatorType = -2;
                            } else {
                                this.quantizeInterpolatorType = -1;
                            }
                        } else {
                            // Any other value type is read as an integer straight into the
                            // interpolator type.
                            this.quantizeInterpolatorType = typedArrayObtainStyledAttributes.getInteger(index, this.quantizeInterpolatorId);
                        }
                    }
                    break;
            }
        }
        // Recycling comes after every value has been read; nothing may be read from the array
        // afterwards.
        typedArrayObtainStyledAttributes.recycle();
    }

    /**
     * Copies seven fields; animateCircleAngleTo and the quantize fields keep their own values.
     */
    public final void copyFrom(MotionAttributes values) {
        this.attributesSet = values.attributesSet;
        this.animateRelativeTo = values.animateRelativeTo;
        this.transitionEasing = values.transitionEasing;
        this.pathMotionArc = values.pathMotionArc;
        this.drawPath = values.drawPath;
        this.motionPathRotate = values.motionPathRotate;
        this.motionStagger = values.motionStagger;
    }
}
