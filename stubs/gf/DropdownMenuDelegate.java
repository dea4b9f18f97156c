// Stands in for Material's dropdown menu end icon delegate (outside code, shrunk name).
package gf;

import android.view.View;
import android.widget.AutoCompleteTextView;

public class DropdownMenuDelegate {
    public AutoCompleteTextView textView;
    public View endIconView;
    public boolean popupShowing;

    public void setChecked(boolean checked) {
    }
}
