// Stands in for a crash reporter's list of files with an optional name.
package support;

import java.util.List;

public final class FileSet {
    public final List files;
    public final String name;

    public FileSet(List files, String name) {
        this.files = files;
        this.name = name;
    }
}
