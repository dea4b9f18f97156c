package app.cast;

/**
 * Builds a Cast route category: the category, then "/" and the receiver's application id, then "/"
 * and the options when there are any.
 */
public final class CategoryBuilder {
    public final String category;
    public String applicationId;
    public String options;

    public CategoryBuilder() {
        // Every part starts null, and toCategory on it gives "null/null".
        this(null, null, null);
    }

    public CategoryBuilder(String category, String applicationId, String options) {
        this.category = category;
        this.applicationId = applicationId;
        this.options = options;
    }

    public static String toCategory(CategoryBuilder builder) {
        String category = builder.category + "/" + builder.applicationId;
        // Category c, id ABC and options x give c/ABC/x; null options give c/ABC, but empty
        // options still add a trailing "/".
        return builder.options == null ? category : category + "/" + builder.options;
    }
}
