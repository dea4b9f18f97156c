// Stands in for React Native's TurboModule type definition mode option.
package config;

public enum TypeDefinitionMode {
    DEFINED_BY_JAVASCRIPT
}
