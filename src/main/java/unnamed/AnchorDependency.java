/*
 * Resolves a single position node for an AnchorConstraint along one axis. connectAnchors picks the
 * axis from orientation (1 is horizontal, anything else vertical), makes the node depend on one
 * anchor of the widget, and makes the widget's own start and end nodes depend on the node. update
 * then derives the node's value from that anchor scaled by percent, and applyResolvedPosition
 * copies the value back onto the widget. connectAnchors has to run first, because update reads the
 * first target it adds.
 */
package unnamed;

public final class AnchorDependency extends WidgetRule {

    @Override
    public final void update(Dependency caller) {
        DependencyNode node = this.node;
        // Until the node is marked resolved, update leaves it untouched.
        if(!node.resolved) {
            return;
        }

        if(!node.stale) {
            AnchorConstraint widget = (AnchorConstraint)this.widget;
            // Rounds half up for non-negative values: a target value of 101 with percent 0.5 gives
            // 50.5 + 0.5 = 51.0, stored as 51.
            node.setResolvedOffset((int)((float)((DependencyNode)node.targets.get(0)).value * widget.percent + 0.5f));
        }
    }

    @Override
    public final void connectAnchors() {
        AnchorConstraint widget = (AnchorConstraint)this.widget;
        final int leftMargin = widget.leftMargin;
        final int rightMargin = widget.rightMargin;
        final int orientation = widget.orientation;
        final DependencyNode node = this.node;
        if(orientation == 1) {
            // A margin of -1 means unset. A set leftMargin takes priority and ties the node to the
            // start anchor. Otherwise a set rightMargin ties it to the end anchor with a negated
            // offset, so rightMargin 16 gives -16.
            if(leftMargin == -1) {
                if(rightMargin == -1) {
                    // With both margins unset, the node follows the end anchor, gets no offset
                    // assigned here, and is flagged pinned.
                    node.pinned = true;
                    node.targets.add(this.widget.anchors.horizontal.end);
                    (this.widget.anchors.horizontal.end).dependents.add(node);
                } else {
                    node.targets.add(this.widget.anchors.horizontal.end);
                    (this.widget.anchors.horizontal.end).dependents.add(node);
                    node.offset = -rightMargin;
                }
            } else {
                node.targets.add(this.widget.anchors.horizontal.start);
                (this.widget.anchors.horizontal.start).dependents.add(node);
                node.offset = leftMargin;
            }
            // These calls make the widget's own start and end nodes depend on this node, the
            // opposite direction from the anchor link above.
            this.connectTo(this.widget.horizontal.start);
            this.connectTo(this.widget.horizontal.end);
        } else {
            if(leftMargin == -1) {
                if(rightMargin == -1) {
                    node.pinned = true;
                    node.targets.add(this.widget.anchors.vertical.end);
                    (this.widget.anchors.vertical.end).dependents.add(node);
                } else {
                    node.targets.add(this.widget.anchors.vertical.end);
                    (this.widget.anchors.vertical.end).dependents.add(node);
                    node.offset = -rightMargin;
                }
            } else {
                node.targets.add(this.widget.anchors.vertical.start);
                (this.widget.anchors.vertical.start).dependents.add(node);
                node.offset = leftMargin;
            }
            this.connectTo(this.widget.vertical.start);
            this.connectTo(this.widget.vertical.end);
        }
    }

    @Override
    public final void applyResolvedPosition() {
        AnchorConstraint widget = (AnchorConstraint)this.widget;
        int orientation = widget.orientation;
        DependencyNode node = this.node;
        if(orientation == 1) {
            widget.resolvedHorizontal = node.value;
        } else {
            widget.resolvedVertical = node.value;
        }
    }

    @Override
    public final void reset() {
        this.node.resolve();
    }

    @Override
    public final boolean isSkipped() {
        return false;
    }

    /**
     * Links in the opposite direction to the anchor wiring: to becomes a dependent of this node
     * and lists this node as a target.
     */
    public final void connectTo(DependencyNode to) {
        DependencyNode from = this.node;
        from.dependents.add(to);
        to.targets.add(from);
    }

    public AnchorDependency(ConstraintWidget widget) {
        super(widget);
    }
}
