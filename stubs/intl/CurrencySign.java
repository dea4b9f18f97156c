// Stands in for Hermes Intl's currencySign option.
package intl;

public enum CurrencySign {
    STANDARD,
    ACCOUNTING
}
