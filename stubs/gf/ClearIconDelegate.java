// Stands in for Material's clear text end icon delegate (outside code, shrunk name).
package gf;

public class ClearIconDelegate {
    /**
     * Empty here, unlike Material's delegate, which animates the clear icon in or out.
     */
    public void animateIcon(boolean show) {
    }
}
