// Stands in for React Native's TurboModule definition mode option.
package config;

public enum DefinitionMode {
    DEFINED_BY_JAVASCRIPT
}
