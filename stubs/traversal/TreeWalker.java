// Stands in for Pendo's view tree walker (outside code under an invented name): visits one view with the traverser of its children.
package traversal;

import android.view.View;

import children.ChildTraverser;

import org.json.JSONObject;

import walker.ViewTraverser;

public interface TreeWalker extends ViewTraverser {
    void visit(View view, ChildTraverser children, JSONObject args, boolean traverseInline);
}
