/*
 * Walks the modifier-node tree below a focus-properties node with an explicit stack and calls
 * invalidateFocusTarget on each FocusTargetNode it reaches. Chains whose aggregate kind set lacks
 * the focus-target bit are not scanned; only their layout children are queued. DelegatingNode
 * chains are unfolded so that targets held behind delegates are found as well.
 */
package androidx.compose.ui.focus

import androidx.compose.material3.d6
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.collection.mutableVectorOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.NodeKind
import androidx.compose.ui.node.addLayoutNodeChildren
import androidx.compose.ui.node.pop

/**
 * Invalidates every [FocusTargetNode] that is a descendant of `this`.
 */
fun FocusPropertiesModifierNode.invalidateFocusProperties() {
    // This is the FocusTargetNode kind mask, and every filter below tests node kind sets against
    // it.
    val kindSet = NodeKind<FocusTargetNode>(1024).mask
    check(node.isAttached) { "visitChildren called on an unattached node" }
    val stack = mutableVectorOf<Modifier.Node>()
    val child = node.child
    // When the node has no child in its own chain, the search starts from its layout children
    // instead.
    if (child == null) {
        stack.addLayoutNodeChildren(node, false)
    } else {
        stack.add(child)
    }
    while (stack.isNotEmpty()) {
        val next = d6.i(stack, 1) as Modifier.Node
        // Nothing further down this chain carries the target kind, so the chain is skipped and
        // only its layout children are queued.
        if ((next.aggregateChildKindSet and kindSet) == 0) {
            stack.addLayoutNodeChildren(next, false)
            continue
        }
        var delegate: Modifier.Node? = next
        while (delegate != null) {
            if ((delegate.kindSet and kindSet) != 0) {
                var lastDelegate: MutableVector<Modifier.Node>? = null
                while (delegate != null) {
                    if (delegate is FocusTargetNode) {
                        delegate.invalidateFocusTarget()
                    } else if ((delegate.kindSet and kindSet) != 0 &&
                        delegate is DelegatingNode
                    ) {
                        // Counts the delegates that carry the kind. Exactly one is followed in
                        // place without any allocation, while two or more, together with the
                        // first, are collected into lastDelegate and handled in turn.
                        var count = 0
                        var inner = delegate.delegate
                        while (inner != null) {
                            if ((inner.kindSet and kindSet) != 0) {
                                count += 1
                                if (count == 1) {
                                    // first delegate
                                    delegate = inner
                                } else {
                                    // second and more delegates
                                    if (lastDelegate == null) {
                                        lastDelegate = mutableVectorOf()
                                    }
                                    if (delegate != null) {
                                        lastDelegate.add(delegate)
                                        delegate = null
                                    }
                                    lastDelegate.add(inner)
                                }
                            }
                            inner = inner.child
                        }
                        if (count == 1) {
                            // Goes back to the top of the inner loop to examine the single
                            // matching delegate.
                            continue // try again
                        }
                    }
                    // Takes the next collected delegate; the inner loop ends once delegate is
                    // null.
                    delegate = lastDelegate.pop()
                }
                // Ends the walk of this chain at its first node of the target kind. Later nodes in
                // the same chain and this branch's layout children are not queued.
                break
            }
            // Nodes without the kind are passed over by moving down the chain.
            delegate = delegate.child
        }
    }
}
