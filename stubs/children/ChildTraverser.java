// Stands in for Pendo's child traverser (outside code under an invented name): hands a view group's children to the walker.
package children;

import android.view.View;

import org.json.JSONObject;

import walker.ViewTraverser;

public interface ChildTraverser {
    void traverseChildren(View view, JSONObject args, ViewTraverser traverser, boolean shouldSortZ, boolean traverseInline);
}
