// Stands in for React Native's TurboModule execution target option.
package config;

public enum ExecutionTarget {
    JAVASCRIPT
}
