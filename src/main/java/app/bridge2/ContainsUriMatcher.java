/*
 * Matches a URI by plain substring test against a fixed, non-null pattern string, and uses that
 * pattern for equality, hashing and display.
 */
package app.bridge2;

import android.net.Uri;

import java.util.Objects;

public final class ContainsUriMatcher implements UriFilter {
  public final String pattern;

  public ContainsUriMatcher(String pattern) {
    this.pattern = Objects.requireNonNull(pattern);
  }

  @Override
  public String getPattern() {
    return pattern;
  }

  @Override
  public boolean matches(Uri uri) {
    // The test runs pattern.contains(uriString), so the whole URI text must appear inside the
    // pattern: pattern "x/a/b/y" matches a URI whose string is "a/b".
    return pattern.contains(uri.toString());
  }

  @Override
  public boolean isWildcard() {
    return false;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }

    if (!(o instanceof ContainsUriMatcher)) {
      return false;
    }

    ContainsUriMatcher that = (ContainsUriMatcher) o;
    return pattern.equals(that.pattern);
  }

  @Override
  public int hashCode() {
    return pattern.hashCode();
  }

  @Override
  public String toString() {
    return pattern;
  }
}
