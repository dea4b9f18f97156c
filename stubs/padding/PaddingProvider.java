// Stands in for Material's extended FAB padding source (outside code under an invented name).
package padding;

public interface PaddingProvider {
    int getPadding();

    int getCollapsedPadding2();
}
