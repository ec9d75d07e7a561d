/*
 * Places a zero-thickness guide inside a ConstraintWidgetContainer parent, exposing one anchor
 * chosen by orientation. addToSolver ties that anchor to the parent's start by a margin, to its
 * end by a margin, or to a fraction of its end, and adds bounds when the parent wraps its content.
 * A fixed value from setGoneMargin replaces those rules for one pass. updateFromSolver then copies
 * the solved value into mX or mY and stretches the widget across the parent's other dimension.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Widget that marks a position along one axis of its parent: a fixed offset from the
 * parent's start, a fixed offset from its end, or a fraction of its size.
 */
public final class AnchorConstraint extends ConstraintWidget {

    /**
     * Fraction applied to the parent's end anchor; -1 means unset, and it is used only when both
     * margins are -1.
     */
    public float percent = -1.0F;
    public int orientation = 0;
    /**
     * Offset from the parent's start anchor; -1 means unset. When set it wins over rightMargin and
     * percent.
     */
    public int leftMargin = -1;
    /**
     * Offset back from the parent's end anchor; -1 means unset. Used only when leftMargin is -1.
     */
    public int rightMargin = -1;

    /**
     * The only anchor this widget exposes: mTop for orientation 0 and mLeft for orientation 1.
     * setOrientation keeps mAnchors and mListAnchors pointing at it.
     */
    public ConstraintAnchor anchor = mTop;
    /**
     * Set by setGoneMargin and cleared by the addToSolver call that uses the anchor's fixed value.
     */
    public boolean needsSolving;

    public AnchorConstraint() {
        mAnchors.clear();
        mAnchors.add(anchor);
        for (int i = 0; i < mListAnchors.length; i++) {
            mListAnchors[i] = anchor;
        }
    }

    public final void setOrientation(int orientation) {
        // Returns early when the orientation is unchanged, so calling it with 0 on a new widget
        // keeps mTop.
        if (this.orientation == orientation) {
            return;
        }
        this.orientation = orientation;

        ArrayList list = mAnchors;
        list.clear();
        if (this.orientation == 1) {
            anchor = mLeft;
        } else {
            anchor = mTop;
        }
        list.add(anchor);
        for (int i = 0; i < mListAnchors.length; i++) {
            mListAnchors[i] = anchor;
        }
    }

    @Override
    public final boolean isResolvedHorizontally() {
        return needsSolving;
    }

    @Override
    public final boolean isResolvedVertically() {
        return needsSolving;
    }

    public final void setGoneMargin(int margin) {
        // Pins the anchor to margin and flags the widget, so the next addToSolver adds a fixed
        // equality instead of the margin or percent rule.
        anchor.setFinalValue(margin);
        needsSolving = true;
    }

    @Override
    public final boolean allowedInBarrier() {
        return true;
    }

    @Override
    public final void copy(ConstraintWidget src, HashMap map) {
        super.copy(src, map);
        AnchorConstraint source = (AnchorConstraint) src;
        percent = source.percent;
        leftMargin = source.leftMargin;
        rightMargin = source.rightMargin;
        // Called last so the anchor lists follow the source's orientation. needsSolving is not
        // copied, and src must be an AnchorConstraint or the cast throws.
        setOrientation(source.orientation);
    }

    @Override
    public final ConstraintAnchor getAnchor(int anchor) {
        // Only the two ordinals that match the current orientation return the anchor; every other
        // ordinal gives null.
        int anchorId = EnumOrdinals.of(anchor);
        switch (anchorId) {
            case 1:
            case 3:
                if (orientation == 1) {
                    return this.anchor;
                } else {
                    return null;
                }
            case 2:
            case 4:
                if (orientation == 0) {
                    return this.anchor;
                } else {
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public final void addToSolver(LinearSystem system, boolean optimizeReset) {
        ConstraintWidgetContainer parent = (ConstraintWidgetContainer) mParent;
        if (parent == null) {
            return;
        }
        // parent's start and end anchors along the axis this widget is placed on
        ConstraintAnchor left = parent.getAnchor(2);
        ConstraintAnchor right = parent.getAnchor(4);
        // When the parent wraps its content along this widget's axis, extra bounds keep the anchor
        // inside the parent.
        boolean parentWrapContent = mParent != null
                && mParent.mListDimensionBehaviors[0] == DimensionBehaviour.WRAP_CONTENT;
        if (orientation == 0) {
            left = parent.getAnchor(3);
            right = parent.getAnchor(5);
            parentWrapContent = mParent != null
                    && mParent.mListDimensionBehaviors[1] == DimensionBehaviour.WRAP_CONTENT;
        }

        // This path runs only when the anchor really holds a final value; otherwise a flagged
        // widget falls through to the margin rules.
        if (needsSolving && anchor.mHasFinalValue) {
            SolverVariable var = system.createObjectVariable(anchor);
            system.addEquality(var, anchor.getFinalValue());

            if (leftMargin != -1) {
                if (parentWrapContent) {
                    system.addGreaterThan(system.createObjectVariable(right), var, 0, 5);
                }
            } else if (rightMargin != -1) {
                if (parentWrapContent) {
                    SolverVariable parentRight = system.createObjectVariable(right);
                    system.addGreaterThan(var, system.createObjectVariable(left), 0, 5);
                    system.addGreaterThan(parentRight, var, 0, 5);
                }
            }
            needsSolving = false;
            return;
        }

        if (leftMargin != -1) {
            SolverVariable var = system.createObjectVariable(anchor);
            system.addEquality(var, system.createObjectVariable(left), leftMargin, 8);
            if (parentWrapContent) {
                system.addGreaterThan(system.createObjectVariable(right), var, 0, 5);
            }
        } else if (rightMargin != -1) {
            SolverVariable var = system.createObjectVariable(anchor);
            SolverVariable parentRight = system.createObjectVariable(right);
            // The end offset is subtracted: rightMargin 20 with the parent's end at 400 puts the
            // anchor at 380, at strength 8.
            system.addEquality(var, parentRight, -rightMargin, 8);
            if (parentWrapContent) {
                system.addGreaterThan(var, system.createObjectVariable(left), 0, 5);
                system.addGreaterThan(parentRight, var, 0, 5);
            }
        } else if (percent != -1.0F) {
            SolverVariable var = system.createObjectVariable(anchor);
            SolverVariable parentRight = system.createObjectVariable(right);
            float percent = this.percent;
            // The row gives the anchor coefficient -1 and the parent's end coefficient percent, so
            // percent 0.25 with the end at 400 balances with the anchor at 100.
            ArrayRow row = system.createRow();
            row.variables.put(var, -1.0F);
            row.variables.put(parentRight, percent);
            system.addConstraint(row);
        }
    }

    @Override
    public final void updateFromSolver(LinearSystem system, boolean optimizeReset) {
        if (mParent == null) {
            return;
        }

        // Orientation 1 sets x with the parent's full height and zero width; orientation 0 sets y
        // with the parent's full width and zero height.
        int value = system.getObjectVariableValue(anchor);
        if (orientation == 1) {
            this.mX = value;
            this.mY = 0;
            this.setHeight(mParent.getHeight());
            this.setWidth(0);
        } else {
            this.mX = 0;
            this.mY = value;
            this.setWidth(mParent.getWidth());
            this.setHeight(0);
        }
    }
}
